/*
 * Binds a login pager item's views to a PagerItemLoginVM. Nine observable fields of the view model
 * each own one bit in mDirtyFlags; their change callbacks set that bit, and executeBindings later
 * reads only the dirty values and pushes them into the views. Bit 0x200 marks a new view model and
 * 0x400 a full invalidation, and every update mask contains both, so either one rereads every
 * value. Four inverse listeners, attached only on a full invalidation, copy typed text back into
 * the captcha, password and mobile fields. Command objects from the view model become click and
 * focus handlers whenever the view model changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemLoginVM;
import com.calvedex.gotoschoolstu.view.widget.ClearEditText;

public class LoginPagerItemBinding extends PagerItemLoginBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 14 to 16 of the array
     * mapBindings returns, so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.ll_password, 15);
        sViewsWithIds.put(R.id.tv_agreement, 16);
    }

    /**
     * The views in these five fields are held only by this subclass; the constructor takes them
     * from slots 0, 10, 2, 5 and 8 of the mapped array.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView pwdToggleImage;
    @NonNull
    private final ClearEditText codeLoginPhoneInput;
    @NonNull
    private final TextView backText;
    @NonNull
    private final ClearEditText pwdLoginPhoneInput;
    /**
     * Holds one bit per pending change, read and written only under synchronized(this). It starts
     * as -1, but the constructor's invalidateAll replaces that with 0x400 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public LoginPagerItemBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 17 views, so indices
        // 0 to 16 are the valid slots the private constructor reads.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
    }

    private LoginPagerItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The 9 here is the number of observable slots, matching localFieldId 0 to 8 in
        // onFieldChange and the slots given to updateRegistration in executeBindings.
        super(bindings, root, 9
                , (EditText) bindingComponent[3]
                , (EditText) bindingComponent[9]
                , (ImageView) bindingComponent[6]
                , (TextView) bindingComponent[4]
                , (ImageView) bindingComponent[13]
                , (LinearLayout) bindingComponent[1]
                , (LinearLayout) bindingComponent[14]
                , (LinearLayout) bindingComponent[15]
                , (LinearLayout) bindingComponent[7]
                , (TextView) bindingComponent[16]
                , (TextView) bindingComponent[11]
                , (TextView) bindingComponent[12]
        );

        // Once each view is held in a field, the tag that let mapBindings locate it is cleared.
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.imageViewA.setTag(null);
        this.textViewA.setTag(null);
        this.imageViewB.setTag(null);
        this.linearLayoutA.setTag(null);
        this.linearLayoutD.setTag(null);
        this.rootLayout = (RelativeLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        this.pwdToggleImage = (ImageView) bindingComponent[10];
        this.pwdToggleImage.setTag(null);
        this.codeLoginPhoneInput = (ClearEditText) bindingComponent[2];
        this.codeLoginPhoneInput.setTag(null);
        this.backText = (TextView) bindingComponent[5];
        this.backText.setTag(null);
        this.pwdLoginPhoneInput = (ClearEditText) bindingComponent[8];
        this.pwdLoginPhoneInput.setTag(null);
        this.textViewC.setTag(null);
        this.textViewD.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which also attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x400 alone matches every mask
            // in executeBindings and forces a full reread.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the 0x400 that invalidateAll sets before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable id this binding accepts. Any other id leaves the state
        // unchanged and returns false.
        if (7 == variableId) {
            setViewModel((PagerItemLoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PagerItemLoginVM viewModel) {
        // The field is set before the flag, so the next pass sees the new instance. Bit 0x200 is
        // in every update mask, so all nine values are reread, and each updateRegistration call
        // moves its listener to the new view model's observables, or drops it when the view model
        // is null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        // notifyPropertyChanged(7) tells observers of this binding that its variable changed;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration. Slot k sets
        // bit 1<<k; for example, slot 5 (password) sets 0x20. Slots outside 0 to 8 return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckNum((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCheckBtn((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSentSmsBtnClick((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPwdVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelPwdState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelLlPwdLoginVisibility((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelLlCodeLoginVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckNum(ObservableField<String> viewModelCheckNum, int fieldId) {
        // A value change on the observable arrives as fieldId 0, which sets the bit and returns
        // true so a rebind follows. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckBtn(ObservableField<String> viewModelCheckBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSentSmsBtnClick(ObservableBoolean viewModelSentSmsBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwdVisibility(ObservableInt viewModelPwdVisibility, int fieldId) {
        // clearIconVisibility sits in slot 3; its bit 0x8 later drives pwdToggleImage's
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwdState(ObservableBoolean viewModelPwdState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNum(ObservableField<String> viewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLlPwdLoginVisibility(ObservableInt viewModelLlPwdLoginVisibility, int fieldId) {
        // Slot 7 holds codeVisibility; its bit 0x80 later drives linearLayoutD's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLlCodeLoginVisibility(ObservableInt viewModelLlCodeLoginVisibility, int fieldId) {
        // Slot 8 holds codeLayoutVisibility; its bit 0x100 later drives linearLayoutA's
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        PagerItemLoginVM viewModel = this.viewModel;
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its observables is null.
        String viewModelCheckNumGet = null;
        String viewModelCheckBtnGet = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelLoginByCodeCommand = null;
        BindingCommand viewModelForgetPwdCommand = null;
        BindingCommand viewModelRegisterLoginCommand = null;
        BindingCommand<Boolean> viewModelClearMobileCommand = null;
        BindingCommand viewModelTogglePasswordCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        BindingCommand viewModelBackCommand = null;
        boolean viewModelSentSmsBtnClickGet = false;
        int viewModelPwdVisibilityGet = 0;
        boolean viewModelPwdStateGet = false;
        String viewModelPasswordGet = null;
        String viewModelPhoneNumGet = null;
        int viewModelLlPwdLoginVisibilityGet = 0;
        int viewModelLlCodeLoginVisibilityGet = 0;

        // 0x7ff covers bits 0x1 to 0x400. Bits 0x800 and 0x1000 are never stored in mDirtyFlags;
        // they are added to the local copy only during this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Example: a checkNum change sets 0x1. Since 0x1 & 0x601 is nonzero, only checkNum is
            // reread and only editTextFirst's text is set; the other blocks are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelCheckNum = null;
                if (viewModel != null) {
                    viewModelCheckNum = viewModel.captcha;
                }
                // Re-registering slot 0 keeps its listener on the current view model's captcha
                // field; passing null removes the listener.
                updateRegistration(0, viewModelCheckNum);
                if (viewModelCheckNum != null) {
                    viewModelCheckNumGet = viewModelCheckNum.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelCheckBtn = null;
                if (viewModel != null) {
                    viewModelCheckBtn = viewModel.sendCodeText;
                }
                updateRegistration(1, viewModelCheckBtn);
                if (viewModelCheckBtn != null) {
                    viewModelCheckBtnGet = viewModelCheckBtn.get();
                }
            }
            // The commands are plain fields, not observables, so they are refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelLoginCommand = viewModel.loginCommand;
                    viewModelLoginByCodeCommand = viewModel.loginByCodeCommand;
                    viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                    viewModelRegisterLoginCommand = viewModel.registerLoginCommand;
                    viewModelClearMobileCommand = viewModel.clearMobileCommand;
                    viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
            // sendCodeEnabled sits in slot 2; its value becomes textViewA's clickable state.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelSentSmsBtnClick = null;
                if (viewModel != null) {
                    viewModelSentSmsBtnClick = viewModel.sendCodeEnabled;
                }
                updateRegistration(2, viewModelSentSmsBtnClick);
                if (viewModelSentSmsBtnClick != null) {
                    viewModelSentSmsBtnClickGet = viewModelSentSmsBtnClick.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelPwdVisibility = null;
                if (viewModel != null) {
                    viewModelPwdVisibility = viewModel.clearIconVisibility;
                }
                updateRegistration(3, viewModelPwdVisibility);
                if (viewModelPwdVisibility != null) {
                    viewModelPwdVisibilityGet = viewModelPwdVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelPwdState = null;
                if (viewModel != null) {
                    viewModelPwdState = viewModel.passwordVisible;
                }
                updateRegistration(4, viewModelPwdState);
                if (viewModelPwdState != null) {
                    viewModelPwdStateGet = viewModelPwdState.get();
                }
                // remember which eye icon has to be read below
                if (viewModelPwdStateGet) {
                    // Only one icon is fetched per pass. For example, passwordVisible true adds
                    // 0x1000 so closeEyeIcon is read; false adds 0x800 so openEyeIcon is read.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(5, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // The mobile value feeds both phone inputs, code login and password login.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelPhoneNum = null;
                if (viewModel != null) {
                    viewModelPhoneNum = viewModel.mobile;
                }
                updateRegistration(6, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            // Despite the local name, this reads codeVisibility, which ends up as linearLayoutD's
            // visibility.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelLlPwdLoginVisibility = null;
                if (viewModel != null) {
                    viewModelLlPwdLoginVisibility = viewModel.codeVisibility;
                }
                updateRegistration(7, viewModelLlPwdLoginVisibility);
                if (viewModelLlPwdLoginVisibility != null) {
                    viewModelLlPwdLoginVisibilityGet = viewModelLlPwdLoginVisibility.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableInt viewModelLlCodeLoginVisibility = null;
                if (viewModel != null) {
                    viewModelLlCodeLoginVisibility = viewModel.codeLayoutVisibility;
                }
                updateRegistration(8, viewModelLlCodeLoginVisibility);
                if (viewModelLlCodeLoginVisibility != null) {
                    viewModelLlCodeLoginVisibilityGet = viewModelLlCodeLoginVisibility.get();
                }
            }
        }

        Drawable viewModelOpenEyeIcon = null;
        // The icons are plain drawables. With a null view model both stay null, and pwdToggleImage
        // gets a null drawable.
        if ((dirtyFlags & 0x800L) != 0 && viewModel != null) {
            viewModelOpenEyeIcon = viewModel.openEyeIcon;
        }
        Drawable viewModelCloseEyeIcon = null;
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            viewModelCloseEyeIcon = viewModel.closeEyeIcon;
        }
        Drawable viewModelPwdStateEyeIcon = null;
        // Worked case: passwordVisible false sets local bit 0x800, so openEyeIcon is read and
        // shown on pwdToggleImage.
        if ((dirtyFlags & 0x610L) != 0) {
            if (viewModelPwdStateGet) {
                viewModelPwdStateEyeIcon = viewModelCloseEyeIcon;
            } else {
                viewModelPwdStateEyeIcon = viewModelOpenEyeIcon;
            }
        }

        if ((dirtyFlags & 0x601L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its content already equals
            // the value. Because of that, the echo from checkNumListener writing captcha does not
            // reset the text.
            TextViewBindingAdapter.setText(this.editTextFirst, viewModelCheckNumGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watchers are attached only on a full invalidation. The listeners read
            // this.viewModel each time they fire, so they follow a later setViewModel without
            // being reattached.
            TextViewBindingAdapter.setTextWatcher(this.editTextFirst, null, null, null, checkNumListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextSecond, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.codeLoginPhoneInput, null, null, null, codeLoginPhoneNumListener);
            TextViewBindingAdapter.setTextWatcher(this.pwdLoginPhoneInput, null, null, null, pwdLoginPhoneNumListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.editTextSecond, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // editTextSecond gets clearMobileCommand as a focus-change command. Among the click
            // bindings, only textViewA and pwdToggleImage pass true as the third argument; the
            // rest pass false.
            CommandBindingAdapter.onFocusChangeCommand(this.editTextSecond, viewModelClearMobileCommand);
            CommandBindingAdapter.onClickCommand(this.imageViewA, viewModelRegisterLoginCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.textViewA, viewModelSendCodeCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CommandBindingAdapter.onClickCommand(this.imageViewB, viewModelLoginCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.pwdToggleImage, viewModelTogglePasswordCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CommandBindingAdapter.onClickCommand(this.backText, viewModelBackCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.textViewC, viewModelLoginByCodeCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.textViewD, viewModelForgetPwdCommand, false, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The send-code text stays clickable only while sendCodeEnabled is true; with no view
            // model it becomes false.
            this.textViewA.setClickable(viewModelSentSmsBtnClickGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.textViewA, viewModelCheckBtnGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.linearLayoutA.setVisibility(viewModelLlCodeLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.linearLayoutD.setVisibility(viewModelLlPwdLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.pwdToggleImage, viewModelPwdStateEyeIcon);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.pwdToggleImage.setVisibility(viewModelPwdVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Both phone inputs show the same mobile value. Typing in one writes mobile through
            // its listener, which sets 0x40, and the next pass copies the text into the other
            // input.
            TextViewBindingAdapter.setText(this.codeLoginPhoneInput, viewModelPhoneNumGet);
            TextViewBindingAdapter.setText(this.pwdLoginPhoneInput, viewModelPhoneNumGet);
        }
    }

    /**
     * Copies editTextFirst's text into captcha. The input is dropped when there is no view model
     * or captcha is null.
     */
    private InverseBindingListener checkNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkNum.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFirst);
            PagerItemLoginVM viewModel = LoginPagerItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCheckNum = viewModel.captcha;
                if (viewModelCheckNum != null) {
                    viewModelCheckNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies editTextSecond's text into password, under the same null guards.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSecond);
            PagerItemLoginVM viewModel = LoginPagerItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the code-login phone input into mobile, which pwdLoginPhoneInput also displays.
     */
    private InverseBindingListener codeLoginPhoneNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeLoginPhoneInput);
            PagerItemLoginVM viewModel = LoginPagerItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNum = viewModel.mobile;
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the password-login phone input into the same mobile field, keeping both inputs in
     * step.
     */
    private InverseBindingListener pwdLoginPhoneNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pwdLoginPhoneInput);
            PagerItemLoginVM viewModel = LoginPagerItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNum = viewModel.mobile;
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
}
