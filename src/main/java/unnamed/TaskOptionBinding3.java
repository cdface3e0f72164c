/*
 * Binds an option row to a ZLXOptionItemVM: a TextView shows the option's text and is styled by
 * the selected state, and an ImageView and the TextView get click commands. Changes reach the
 * views through dirty bits: setViewModel sets 0x4, changes to the observed option and selected
 * fields arrive through onFieldChange as 0x1 and 0x2, invalidateAll sets the initial-bind bit 0x8,
 * and executeBindings consumes them, re-registering the observed fields and updating only the
 * views whose inputs changed. Text typed into the TextView flows back to the option entity through
 * textChangeListener.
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

import com.calvedex.gotoschoolstu.entity.DatiEntity;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM;

public class TaskOptionBinding3 extends ItemOptVoiceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    /**
     * Two-way path: on each text change, reads the TextView's current text and writes it into the
     * option entity held by the current view model.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.option.myOption
            //         is viewModel.option.setMyOption((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel
            ZLXOptionItemVM viewModel = mViewModel;

            // Walks view model, option field and entity in turn; if any link is null the edit is
            // dropped and nothing is stored.
            if (viewModel != null) {
                // viewModel.option
                ObservableField<DatiEntity.OptionEntity> viewModelOption = viewModel.option;

                if (viewModelOption != null) {
                    DatiEntity.OptionEntity optionEntity = viewModelOption.get();
                    if (optionEntity != null) {
                        optionEntity.setMyOption(callbackArg_0);
                    }
                }
            }
        }
    };

    // dirty flags: 0x1 viewModel.option, 0x2 viewModel.selected, 0x4 viewModel, 0x8 initial bind,
    // 0x10..0x80 branches of viewModel.selected.get()
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills three slots: root layout at 0, text view at 1, icon at 2.
     */
    public TaskOptionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskOptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is viewModel.option and slot 1 is
        // viewModel.selected, matching onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the initial-bind bit, which every mask in
        // executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 7 is the view model; any other id is refused with false.
        if (7 == variableId) {
            setViewModel((ZLXOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZLXOptionItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 7 so observers of this binding see the new view model, then schedules
        // a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the option field, 1 for the
        // selected flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<DatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<DatiEntity.OptionEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks 0x1; returning true lets the
        // framework schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChanged(ObservableBoolean ViewModelSelectedChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ZLXOptionItemVM viewModel = mViewModel;
        // viewModel.option.myOption
        String optionMyOption = null;
        // viewModel.selected.get()
        boolean viewModelSelectedGet = false;
        // viewModel.onClickOptionC
        BindingCommand viewModelOnClickOptionC = null;
        // viewModel.playMusicCommand
        BindingCommand viewModelPlayMusicCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers option, view model and initial bind; updateRegistration moves the slot-0
            // listener to the current option field, or drops it when that is null.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.option
                ObservableField<DatiEntity.OptionEntity> viewModelOption = null;
                if (viewModel != null) {
                    viewModelOption = viewModel.option;
                }
                updateRegistration(0, viewModelOption);

                DatiEntity.OptionEntity optionEntity = null;
                if (viewModelOption != null) {
                    optionEntity = viewModelOption.get();
                }
                if (optionEntity != null) {
                    // read viewModel.option.myOption
                    optionMyOption = optionEntity.getMyOption();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.selected
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }

                // Extra bits record which branch the later reads need: true adds 0x20 and 0x80,
                // false adds 0x10 and 0x40; they exist only in this local copy.
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }

            // Commands are reread only when the view model is replaced or on the first pass.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onClickOptionC
                viewModelOnClickOptionC = viewModel.onClickOptionC;
                // read viewModel.playMusicCommand
                viewModelPlayMusicCommand = viewModel.playMusicCommand;
            }
        }
        // viewModel.transparentDrawable
        Drawable viewModelTransparentDrawable = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.transparentDrawable : null;
        // viewModel.colorWhite
        int viewModelColorWhite = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.colorWhite : 0;
        // viewModel.colorBlack
        int viewModelColorBlack = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.colorBlack : 0;
        // viewModel.blueCircleDrawable
        Drawable viewModelBlueCircleDrawable = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.blueCircleDrawable : null;
        // Example: selected true sets 0x20 and 0x80, so only blueCircleDrawable and colorWhite
        // were read above; the ternaries pick them, and the reused variables now hold the chosen
        // background and text color.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.selected.get() ? viewModel.blueCircleDrawable : viewModel.transparentDrawable
            viewModelBlueCircleDrawable = ((viewModelSelectedGet) ? (viewModelBlueCircleDrawable) : (viewModelTransparentDrawable));
            // read viewModel.selected.get() ? viewModel.colorWhite : viewModel.colorBlack
            viewModelColorWhite = ((viewModelSelectedGet) ? (viewModelColorWhite) : (viewModelColorBlack));
        } else {
            viewModelBlueCircleDrawable = null;
            viewModelColorWhite = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model both views get null commands.
            CommandBindingAdapter.onClickCommand(this.iconView, viewModelPlayMusicCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CommandBindingAdapter.onClickCommand(this.textView, viewModelOnClickOptionC, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.textView, viewModelBlueCircleDrawable);
            this.textView.setTextColor(viewModelColorWhite);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // On the first pass this runs before the watcher is attached, so the initial text is
            // not written back; setText also skips text equal to what is shown, keeping the
            // two-way path from looping.
            TextViewBindingAdapter.setText(this.textView, optionMyOption);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on the initial bind; the listener reads mViewModel at each change, so
            // it keeps working after setViewModel.
            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
}
