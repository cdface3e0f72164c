/*
 * Two-way binds a password reset screen: two password edit texts, their eye images and the
 * visibility of those images, a back image and a reset image are tied to a view model. Six
 * observables are registered in slots 0 to 5. A change sets one bit: 0x1 new-password icon
 * visibility, 0x2 confirm icon visibility, 0x4 confirm visible, 0x8 confirm text, 0x10 new visible
 * and 0x20 new text; 0x40 marks a new view model and 0x80 a full invalidation. executeBindings
 * takes those bits and derives extra local bits from the two visibility booleans to pick which eye
 * drawables to read, then updates only the affected views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

public class ResetPwdActivityBinding extends ResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids without a bound expression take slots 7 to 9 of the ten-slot array built by
        // mapBindings; the toolbar and the two password rows are passed to the parent binding, but
        // no expression here touches them.
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.ll_password_1, 8);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.ll_password_2, 9);
    }

    /**
     * The two eye images and the reset image are bound views held only in this class, filled from
     * slots 3, 5 and 6 in the constructor.
     */
    @NonNull
    private final android.widget.ImageView newPasswordEyeImage;
    @NonNull
    private final android.widget.ImageView confirmPasswordEyeImage;
    @NonNull
    private final android.widget.ImageView resetImage;
    // Writes the edited text back to viewModel.newPassword
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // If the view model or its newPassword field is null, the typed text is not stored.
        // Otherwise setting the field fires slot 5 and sets bit 0x20, and the following setText
        // leaves the edit text as it is when the text is unchanged.
        @Override
        public void onChange() {
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<String> viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(textString);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.confirmPassword
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the new-password listener for confirmPasswordEditText, reaching onFieldChange
        // through slot 3 and bit 0x8.
        @Override
        public void onChange() {
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(textString);
                }
            }
        }
    };

    public ResetPwdActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ResetPwdActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.support.v7.widget.Toolbar) bindings[7]
        );
        this.newPasswordEditText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.backImage.setTag(null);
        this.imageView.setTag(null);
        this.newPasswordEyeImage = (android.widget.ImageView) bindings[3];
        this.newPasswordEyeImage.setTag(null);
        this.confirmPasswordEyeImage = (android.widget.ImageView) bindings[5];
        this.confirmPasswordEyeImage.setTag(null);
        this.resetImage = (android.widget.ImageView) bindings[6];
        this.resetImage.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x80 so the first pass binds every view and attaches
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone reaches every update because each stored-bit mask in executeBindings
            // (0xff, 0xc0 to 0xe0 and 0x80) contains it; the 0x500 and 0xa00 blocks are reached
            // through the derived bits set from 0xc4 and 0xd0.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every mask from 0xc0 up, so a new view model rereads all six
            // observables, all commands and both eye icons, but does not attach the text watchers
            // again, which only 0x80 does.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings, and each case
        // casts to the type registered in that slot, so the slot order and these casts must change
        // together.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPwd1Visibility((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPwd2Visibility((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelPwdState2((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPassword2((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPwdState1((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelPassword((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPwd1Visibility(android.databinding.ObservableInt ViewModelNewPasswordIconVisibility, int fieldId) {
        // All six handlers follow one rule: only fieldId 0 sets the slot's bit and returns true;
        // other ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, viewModel.confirmPasswordIconVisibility; a change sets bit 0x2.
     */
    private boolean onChangeViewModelPwd2Visibility(android.databinding.ObservableInt ViewModelConfirmPasswordIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, viewModel.confirmPasswordVisible; bit 0x4 also decides which drawable the confirm
     * eye image shows.
     */
    private boolean onChangeViewModelPwdState2(android.databinding.ObservableBoolean ViewModelConfirmPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, viewModel.confirmPassword; a change sets bit 0x8 and rewrites the confirm edit text.
     */
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, viewModel.newPasswordVisible; bit 0x10 also decides which drawable the new-password
     * eye image shows.
     */
    private boolean onChangeViewModelPwdState1(android.databinding.ObservableBoolean ViewModelNewPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, viewModel.newPassword; bit 0x20 is set both by model changes and by the inverse
     * listener storing typed text.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits 0x100 to 0x800 added later exist only in this local copy and are never
            // written back to mDirtyFlags.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelConfirmPassword = null;
        int viewModelConfirmPasswordIconVisibilityGet = 0;
        BindingCommand toggleConfirmPasswordCommand = null;
        boolean viewModelNewPasswordVisibleGet = false;
        boolean viewModelConfirmPasswordVisibleGet = false;
        BindingCommand resetCommand = null;
        android.databinding.ObservableInt viewModelNewPasswordIconVisibility = null;
        int viewModelNewPasswordIconVisibilityGet = 0;
        android.graphics.drawable.Drawable viewModelOpenEyeIcon = null;
        android.databinding.ObservableBoolean viewModelConfirmPasswordVisible = null;
        BindingCommand<java.lang.Boolean> newPasswordClearCommand = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPasswordGet = null;
        android.databinding.ObservableField<String> viewModelNewPassword = null;
        BindingCommand<java.lang.Boolean> confirmPasswordClearCommand = null;
        android.databinding.ObservableInt viewModelConfirmPasswordIconVisibility = null;
        BindingCommand backCommand = null;
        BindingCommand toggleNewPasswordCommand = null;
        android.databinding.ObservableBoolean viewModelNewPasswordVisible = null;
        android.graphics.drawable.Drawable viewModelNewPasswordEyeIcon = null;
        android.graphics.drawable.Drawable viewModelCloseEyeIcon = null;
        android.graphics.drawable.Drawable viewModelConfirmPasswordEyeIcon = null;

        // 0xff covers every stored bit, so any pending change enters here. Each inner mask is the
        // slot's own bit plus 0xc0, so a new view model or a full invalidation refreshes every
        // slot.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordIconVisibility
                    viewModelNewPasswordIconVisibility = viewModel.newPasswordIconVisibility;
                }
                // Registering even when the value is null drops the listener on the previous view
                // model's observable; the int then stays 0, which setVisibility treats as
                // View.VISIBLE.
                updateRegistration(0, viewModelNewPasswordIconVisibility);


                if (viewModelNewPasswordIconVisibility != null) {
                    // read viewModel.newPasswordIconVisibility.get()
                    viewModelNewPasswordIconVisibilityGet = viewModelNewPasswordIconVisibility.get();
                }
            }
            // Commands depend on no observable, so only 0xc0 reaches them; with a null view model
            // each stays null and null is passed to the adapters.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleNewPasswordCommand
                    toggleNewPasswordCommand = viewModel.toggleNewPasswordCommand;
                    // read viewModel.toggleConfirmPasswordCommand
                    toggleConfirmPasswordCommand = viewModel.toggleConfirmPasswordCommand;
                    // read viewModel.backCommand
                    backCommand = viewModel.backOnBackPressedCommand;
                    // read viewModel.resetCommand
                    resetCommand = viewModel.resetCommand;
                    // read viewModel.newPasswordClearCommand
                    newPasswordClearCommand = viewModel.newPasswordClearCommand;
                    // read viewModel.confirmPasswordClearCommand
                    confirmPasswordClearCommand = viewModel.confirmPasswordClearCommand;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordIconVisibility
                    viewModelConfirmPasswordIconVisibility = viewModel.confirmPasswordIconVisibility;
                }
                updateRegistration(1, viewModelConfirmPasswordIconVisibility);


                if (viewModelConfirmPasswordIconVisibility != null) {
                    // read viewModel.confirmPasswordIconVisibility.get()
                    viewModelConfirmPasswordIconVisibilityGet = viewModelConfirmPasswordIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordVisible
                    viewModelConfirmPasswordVisible = viewModel.confirmPasswordVisible;
                }
                updateRegistration(2, viewModelConfirmPasswordVisible);


                if (viewModelConfirmPasswordVisible != null) {
                    // read viewModel.confirmPasswordVisible.get()
                    viewModelConfirmPasswordVisibleGet = viewModelConfirmPasswordVisible.get();
                }
                // Encodes the current confirm-visibility value as 0x800 when shown or 0x400 when
                // hidden, so the icon reads below fetch only the drawable that is needed.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelConfirmPasswordVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(3, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordVisible
                    viewModelNewPasswordVisible = viewModel.newPasswordVisible;
                }
                updateRegistration(4, viewModelNewPasswordVisible);


                if (viewModelNewPasswordVisible != null) {
                    // read viewModel.newPasswordVisible.get()
                    viewModelNewPasswordVisibleGet = viewModelNewPasswordVisible.get();
                }
                // Uses the same encoding for the new password: 0x200 when shown, 0x100 when
                // hidden.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelNewPasswordVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(5, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
        }
        // 0x500 means at least one field is hidden, so closeEyeIcon is needed; 0xa00 below means
        // at least one is shown, so openEyeIcon is needed. Example: a new view model with
        // newPasswordVisible true and confirmPasswordVisible false yields 0x40|0x200|0x400 =
        // 0x640, which matches both masks; the new eye gets the open icon and the confirm eye the
        // close icon.
        if ((dirtyFlags & 0x500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeEyeIcon
                    viewModelCloseEyeIcon = viewModel.closeEyeIcon;
                }
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openEyeIcon
                    viewModelOpenEyeIcon = viewModel.openEyeIcon;
                }
        }
        // Example: only newPasswordVisible turns false, giving 0x10|0x100 = 0x110. 0xd0 matches
        // here and 0x500 matched above, so closeEyeIcon was read; the confirm branch is skipped
        // because 0xc4 does not match. A null view model leaves both drawables null.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModelNewPasswordVisibleGet) {
                        viewModelNewPasswordEyeIcon = viewModelOpenEyeIcon;
                } else {
                        viewModelNewPasswordEyeIcon = viewModelCloseEyeIcon;
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModelConfirmPasswordVisibleGet) {
                        viewModelConfirmPasswordEyeIcon = viewModelOpenEyeIcon;
                } else {
                        viewModelConfirmPasswordEyeIcon = viewModelCloseEyeIcon;
                }
        }

        // The new-password text is written only on 0xe0, so visibility or icon changes never
        // rewrite what the user typed.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPasswordGet);
        }
        // Focus-change commands go to both edit texts and click commands to four images; all six
        // are bound again whenever 0xc0 matches.
        if ((dirtyFlags & 0xc0L) != 0) {

            CommandBindingAdapter.onFocusChangeCommand(this.newPasswordEditText, newPasswordClearCommand);
            CommandBindingAdapter.onFocusChangeCommand(this.confirmPasswordEditText, confirmPasswordClearCommand);
            CommandBindingAdapter.onClickCommand(this.backImage, backCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.newPasswordEyeImage, toggleNewPasswordCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.confirmPasswordEyeImage, toggleConfirmPasswordCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.resetImage, resetCommand, false, false);
        }
        // Watchers are attached only on full invalidation; the listeners read mViewModel when
        // fired, so after setViewModel they write into the new view model's fields without being
        // attached again.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, null, null, null, passwordEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, confirmPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.newPasswordEyeImage, viewModelNewPasswordEyeIcon);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int is passed straight to setVisibility, so the view model is expected to hold
            // View.VISIBLE, View.INVISIBLE or View.GONE in that field.
            this.newPasswordEyeImage.setVisibility(viewModelNewPasswordIconVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.confirmPasswordEyeImage, viewModelConfirmPasswordEyeIcon);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.confirmPasswordEyeImage.setVisibility(viewModelConfirmPasswordIconVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
