/*
 * Binds an option row to an ErrorBookOptionItemVM. The text view shows and edits the option text
 * of the entity held in the model's observable field, its colour and background follow the model's
 * observable selected flag, and the text view and icon get the confirm and play commands. Changes
 * to the model, the entity field or the flag set bits in mDirtyFlags under a lock. executeBindings
 * takes those bits, derives extra local bits that decide which colour and drawable to read, and
 * updates only the affected views. Typed text flows back through an inverse listener into the
 * current entity.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

public class ErrorOptionBinding extends ErrorOptionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id and every view comes from its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // writes the edited text back into viewModel.entity.myOption
    private InverseBindingListener optionTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
            ErrorBookOptionItemVM viewModel = ErrorOptionBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<ErrorDatiEntity.OptionEntity> viewModelEntity = viewModel.optionEntity;
                if (viewModelEntity != null) {
                    ErrorDatiEntity.OptionEntity viewModelEntityGet = viewModelEntity.get();
                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setMyOption(callbackArg_0);
                    }
                }
            }
        }
    };
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView selectedIcon;

    public ErrorOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root container, 1 for the text view handed to the base
        // class, and 2 for the selected icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 holds the entity field and slot 1 the selected flag.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.selectedIcon = (ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xd, 0xe and 0xc, so it refreshes text, styling and
                // commands. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, and any other id returns false. A value of the wrong type makes the
        // cast throw.
        if (7 == variableId) {
            setViewModel((ErrorBookOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorBookOptionItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so text, selection styling and both commands are
            // read again. It does not reinstall the text watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the entity field and 1 for
        // the selected flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ErrorDatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ErrorDatiEntity.OptionEntity> ViewModelEntity, int fieldId) {
        // Only field id 0, the whole value changing, sets 0x1. Other ids return false and schedule
        // no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChanged(ObservableBoolean ViewModelSelectedChanged, int fieldId) {
        // Sets 0x2 so the next pass reads the flag again and restyles the text view, without
        // touching the text or the commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during this pass
            // queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelSelectedChangedIsSelectedViewModelNeutralIconViewModelTransparentBackground = null;
        boolean ViewModelSelectedChangedIsSelected = false;
        int viewModelSelectedChangedIsSelectedViewModelBlackColorViewModelWhiteColor = 0;
        ObservableBoolean viewModelSelectedChanged = null;
        BindingCommand viewModelPlayMusicCommand = null;
        BindingCommand viewModelConfirmCommand = null;
        String viewModelEntityMyOption = null;
        int viewModelBlackColor = 0;
        Drawable viewModelNeutralIcon = null;
        int viewModelWhiteColor = 0;
        ErrorBookOptionItemVM viewModel = this.viewModel;
        Drawable viewModelTransparentBackground = null;
        ObservableField<ErrorDatiEntity.OptionEntity> viewModelEntity = null;
        ErrorDatiEntity.OptionEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers entity, model and invalidate-all, so a selection-only change (0x2)
            // skips reading the text again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.optionEntity;
                }
                // With a null model this registers null, which drops the previous entity field's
                // listener.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().myOption
                    viewModelEntityMyOption = viewModelEntityGet.getMyOption();
                }
            }
            // Mask 0xe covers selection, model and invalidate-all, the cases where the styling may
            // differ.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedChanged = viewModel.selected;
                }
                updateRegistration(1, viewModelSelectedChanged);


                if (viewModelSelectedChanged != null) {
                    // read viewModel.selected.get()
                    ViewModelSelectedChangedIsSelected = viewModelSelectedChanged.get();
                }
                // Bits 0x10 to 0x80 are set only on this local copy, never stored, and they choose
                // which two of the four model values are read below. Example: selected true adds
                // 0x20 and 0x80, so neutralIcon and whiteColor are read, while false adds 0x10 and
                // 0x40 for transparentBackground and blackColor.
                if(ViewModelSelectedChangedIsSelected) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // The commands depend only on the model or invalidate-all (mask 0xc), never on entity
            // or selection changes.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.playMusicCommand
                    viewModelPlayMusicCommand = viewModel.playMusicCommand;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transparentBackground
                    viewModelTransparentBackground = viewModel.transparentBackground;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.whiteColor
                    viewModelWhiteColor = viewModel.whiteColor;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.blackColor
                    viewModelBlackColor = viewModel.blackColor;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.neutralIcon
                    viewModelNeutralIcon = viewModel.neutralIcon;
                }
        }
        // The pair that was not read keeps its default but is never used. With a null model the
        // flag reads false, so the colour becomes 0 and the background null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModelSelectedChangedIsSelected) {
                        viewModelSelectedChangedIsSelectedViewModelNeutralIconViewModelTransparentBackground = viewModelNeutralIcon;
                }
                else {
                        viewModelSelectedChangedIsSelectedViewModelNeutralIconViewModelTransparentBackground = viewModelTransparentBackground;
                }
                if (ViewModelSelectedChangedIsSelected) {
                        viewModelSelectedChangedIsSelectedViewModelBlackColorViewModelWhiteColor = viewModelWhiteColor;
                }
                else {
                        viewModelSelectedChangedIsSelectedViewModelBlackColorViewModelWhiteColor = viewModelBlackColor;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.textView, viewModelConfirmCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CommandBindingAdapter.onClickCommand(this.selectedIcon, viewModelPlayMusicCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Colour and background are set together, so they always reflect the same reading of
            // the flag.
            this.textView.setTextColor(viewModelSelectedChangedIsSelectedViewModelBlackColorViewModelWhiteColor);
            ViewBindingAdapter.setBackground(this.textView, viewModelSelectedChangedIsSelectedViewModelNeutralIconViewModelTransparentBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows myOption, or null when the model, field or entity is null.
            TextViewBindingAdapter.setText(this.textView, viewModelEntityMyOption);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidate-all, which the constructor triggers, so the inverse listener
            // is attached on the first pass. The before, on and after text callbacks are all null.
            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, optionTextandroidTextAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.transparentBackground
        flag 5 (0x20L): viewModel.neutralIcon
        flag 6 (0x40L): viewModel.blackColor
        flag 7 (0x80L): viewModel.whiteColor
    flag mapping end*/
}
