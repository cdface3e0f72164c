/*
 * Keeps the views of one text option of an error-book question in step with an
 * ErrorBookOptionItemVM. setViewModel and the two observable callbacks only set dirty bits under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, reads
 * just the view-model values the bits call for, and writes them to the letter, the text, the tap
 * handler and the background. Each read of optionEntity or selected also re-registers that field,
 * so a later change to it sets bit 0x1 or 0x2 and starts another pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

/**
 * Binds one text option of an error-book question: its letter and text, a tap that answers with
 * it, and the option background, correctIcon once chosen and emptyAnswerIcon before.
 * Dirty bits: 0x1 optionEntity, 0x2 selected, 0x4 viewModel, 0x8 full rebind. 0x10 and 0x20 exist
 * only inside executeBindings, to choose a drawable.
 */
public class ItemOptTextErrorBookBinding extends ItemOptTextErrorBookLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every slot through the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Shows the option letter, read from OptionEntity.getMyOption.
     */
    @NonNull
    private final TextView myOptionView;
    /**
     * Shows the option text, read from OptionEntity.getTitle.
     */
    @NonNull
    private final TextView titleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOptTextErrorBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, option box at 1, letter at 2 and text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The option box in slot 1 goes to the superclass, which holds it as linearLayout; the other
     * three views are kept here.
     */
    private ItemOptTextErrorBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is viewModel.optionEntity and 1 is viewModel.selected.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers that were used to find the views.
        this.linearLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myOptionView = (TextView) bindings[2];
        this.myOptionView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass after construction is therefore a full rebind that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: bit 0x8 alone passes every mask in executeBindings (0xf,
                // 0xd, 0xc, 0xe), so no other bit needs to be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one added since the last pass, means executeBindings
            // has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is the view model; any other id returns false, and a value of the wrong type
        // for id 7 fails the cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes masks 0xd, 0xc and 0xe, so a new view model rereads the texts, the
            // command and the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for optionEntity and 1 for
        // selected; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionEntity((ObservableField<ErrorDatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionEntity(ObservableField<ErrorDatiEntity.OptionEntity> ViewModelOptionEntity, int fieldId) {
        // fieldId 0 is the notice for the whole value, as sent when the field is set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorBookOptionItemVM viewModel = mViewModel;
        ObservableField<ErrorDatiEntity.OptionEntity> viewModelOptionEntity = null;
        ErrorDatiEntity.OptionEntity viewModelOptionEntityGet = null;
        String viewModelOptionEntityMyOption = null;
        String viewModelOptionEntityTitle = null;
        BindingCommand viewModelChooseCommand = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        Drawable viewModelEmptyAnswerIcon = null;
        Drawable viewModelCorrectIcon = null;
        Drawable viewModelSelectedViewModelCorrectIconViewModelEmptyAnswerIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd leaves out bit 0x2, so a change of selected alone skips the texts: flags
            // 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionEntity
                    viewModelOptionEntity = viewModel.optionEntity;
                }
                // Registering a null here, when there is no view model, drops the listener held
                // for an earlier optionEntity.
                updateRegistration(0, viewModelOptionEntity);

                if (viewModelOptionEntity != null) {
                    // read viewModel.optionEntity.get()
                    viewModelOptionEntityGet = viewModelOptionEntity.get();
                }

                // With no entity both strings stay null, and the two TextViews are emptied.
                if (viewModelOptionEntityGet != null) {
                    // read viewModel.optionEntity.get().myOption
                    viewModelOptionEntityMyOption = viewModelOptionEntityGet.getMyOption();
                    // read viewModel.optionEntity.get().title
                    viewModelOptionEntityTitle = viewModelOptionEntityGet.getTitle();
                }
            }
            // chooseCommand is a plain field, so only a new view model or a full rebind (mask 0xc)
            // rereads it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chooseCommand
                    viewModelChooseCommand = viewModel.chooseCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Slot 1 keeps selected watched, so toggling it sets bit 0x2 and redraws the
                // background.
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                // Only the drawable of the branch taken is read.
                if(viewModelSelectedGet) {
                        // Example: selected true adds 0x20, so below only correctIcon is read and
                        // emptyAnswerIcon stays null.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyAnswerIcon
                viewModelEmptyAnswerIcon = viewModel.emptyAnswerIcon;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.correctIcon
                viewModelCorrectIcon = viewModel.correctIcon;
            }
        }

        // With no view model, selected reads as false and emptyAnswerIcon as null, so the
        // background is cleared.
        if ((dirtyFlags & 0xeL) != 0) {
            // viewModel.selected.get() ? viewModel.correctIcon : viewModel.emptyAnswerIcon
            viewModelSelectedViewModelCorrectIconViewModelEmptyAnswerIcon = ((viewModelSelectedGet) ? (viewModelCorrectIcon) : (viewModelEmptyAnswerIcon));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole root row is the tap target for chooseCommand.
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelChooseCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.myOptionView, viewModelOptionEntityMyOption);
            TextViewBindingAdapter.setText(this.titleView, viewModelOptionEntityTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon becomes the background of the option box, not of the row.
            ViewBindingAdapter.setBackground(this.linearLayout, viewModelSelectedViewModelCorrectIconViewModelEmptyAnswerIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.optionEntity
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selected.get() is false, viewModel.emptyAnswerIcon is shown
        flag 5 (0x20L): viewModel.selected.get() is true, viewModel.correctIcon is shown
    flag mapping end*/
}
