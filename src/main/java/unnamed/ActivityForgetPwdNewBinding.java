/*
 * Keeps the forget-password layout in step with a ForgetPwdViewModel in both directions. When a
 * registered observable field changes, onFieldChange sets its dirty bit; setViewModel sets the
 * model bit and invalidateAll the full-refresh bit. executeBindings then takes and clears all bits
 * under the lock and rewrites only the views tied to them. Typing in either EditText goes the
 * other way through the two InverseBindingListeners, which write the text into the matching
 * ObservableField. mDirtyFlags is the state shared by these callbacks and executeBindings, guarded
 * by synchronizing on this.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.ForgetPwdViewModel;

/**
 * Binds the forget-password screen to a ForgetPwdViewModel. Dirty bits: 0x1 mobile, 0x2
 * getCodeText, 0x4 getCodeEnabled, 0x8 verificationCodeInput, 0x10 the view model itself, 0x20
 * full refresh.
 */
public class ActivityForgetPwdNewBinding extends ForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take the slots after the tagged views 0 to 5.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.top lands in slot 6, which the private constructor casts to the Toolbar;
        // ll_forget_mobile takes slot 7.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.ll_forget_mobile, 7);
    }
    // views
    @NonNull
    private final TextView getCodeView;
    /**
     * Verification code input; its text is set from viewModel.verificationCodeInput and written
     * back to it by codeEditandroidTextAttrChanged.
     */
    @NonNull
    private final EditText codeEdit;
    /**
     * Click target for viewModel.verifyCodeClick.
     */
    @NonNull
    private final TextView nextView;
    // Writes the edited text back to viewModel.mobile
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has installed the watcher; if the view
        // model or its mobile field is null, the edit is dropped.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText);
            // Read at edit time rather than captured, so a later setViewModel is picked up without
            // reinstalling the watcher.
            ForgetPwdViewModel viewModel = ActivityForgetPwdNewBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    // Setting the field makes it notify this binding through registration 0, which
                    // marks bit 0x1, so the next rebind writes the same text back into editText.
                    viewModelMobile.set(textString);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.verificationCodeInput
    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the mobile listener, for the code field; a write here marks bit 0x8 through
        // registration 3.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(codeEdit);
            ForgetPwdViewModel viewModel = ActivityForgetPwdNewBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerificationCodeInput = viewModel.verificationCodeInput;
                if (viewModelVerificationCodeInput != null) {
                    viewModelVerificationCodeInput.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-slot array that the private constructor casts
     * to view types.
     */
    public ActivityForgetPwdNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 1, 7, 0 and 6 go to the base class's view fields; slots 3 to 5 are kept here as
     * private fields.
     */
    private ActivityForgetPwdNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields, local field ids 0 to 3.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[6]
            );
        // The views carried tags only so mapBindings could find them; once held as fields those
        // tags are cleared.
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.rightLayout.setTag(null);
        this.getCodeView = (TextView) bindings[3];
        this.getCodeView.setTag(null);
        this.codeEdit = (EditText) bindings[4];
        this.codeEdit.setTag(null);
        this.nextView = (TextView) bindings[5];
        this.nextView.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x20 rather than OR-ing; every mask tested in executeBindings
        // contains 0x20, so a full refresh rewrites every view and installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change callback or setter until the next executeBindings, the only
            // method that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding accepts for the view model; any other id changes nothing and
        // returns false.
        if (7 == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel ViewModel) {
        // Assigned before bit 0x10 is set so the rebind reads the new model; 0x10 is in every
        // model-dependent mask (0x31, 0x32, 0x34, 0x38, 0x30), so all four fields are re-read and
        // re-registered against it and the commands are read again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 mobile, 1
        // getCodeText, 2 getCodeEnabled, 3 verificationCodeInput. true means a bit was set;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCodeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCodeEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCodeInput((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends when set; changes reported
        // under any other id set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeText(ObservableField<String> ViewModelGetCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeEnabled(ObservableBoolean ViewModelGetCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeInput(ObservableField<String> ViewModelVerificationCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the rest of this method
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass uses the same model even if setViewModel runs
        // meanwhile.
        ForgetPwdViewModel viewModel = this.viewModel;
        String viewModelMobileGet = null;
        String viewModelGetCodeTextGet = null;
        boolean viewModelGetCodeEnabledGet = false;
        String viewModelVerificationCodeInputGet = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelGetCodeClick = null;
        BindingCommand viewModelVerifyCodeClick = null;

        // 0x3f is the union of all six bits; with none set the read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Entered when mobile changed, the model changed or on a full refresh; e.g. with only
            // 0x8 set, 0x8 & 0x31 is 0 and mobile is neither re-read nor rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> viewModelMobile = null;
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Called even with null, which drops the listener on the previous model's
                    // field, so only the current model's field reaches onFieldChange.
                    updateRegistration(0, viewModelMobile);

                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelGetCodeText = null;
                    if (viewModel != null) {
                        // read viewModel.getCodeText
                        viewModelGetCodeText = viewModel.getCodeText;
                    }
                    updateRegistration(1, viewModelGetCodeText);

                    if (viewModelGetCodeText != null) {
                        // read viewModel.getCodeText.get()
                        viewModelGetCodeTextGet = viewModelGetCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableBoolean viewModelGetCodeEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getCodeEnabled
                        viewModelGetCodeEnabled = viewModel.getCodeEnabled;
                    }
                    updateRegistration(2, viewModelGetCodeEnabled);

                    if (viewModelGetCodeEnabled != null) {
                        // read viewModel.getCodeEnabled.get()
                        viewModelGetCodeEnabledGet = viewModelGetCodeEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> viewModelVerificationCodeInput = null;
                    if (viewModel != null) {
                        // read viewModel.verificationCodeInput
                        viewModelVerificationCodeInput = viewModel.verificationCodeInput;
                    }
                    updateRegistration(3, viewModelVerificationCodeInput);

                    if (viewModelVerificationCodeInput != null) {
                        // read viewModel.verificationCodeInput.get()
                        viewModelVerificationCodeInputGet = viewModelVerificationCodeInput.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backOnBackPressedCommand
                        viewModelBackCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.getCodeClick
                        viewModelGetCodeClick = viewModel.getCodeClick;
                        // read viewModel.verifyCodeClick
                        viewModelVerifyCodeClick = viewModel.verifyCodeClick;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.getCodeView, viewModelGetCodeClick, true, false);
            CommandBindingAdapter.onClickCommand(this.nextView, viewModelVerifyCodeClick, true, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null model or field the value stays null and editText is given null text.
            TextViewBindingAdapter.setText(this.editText, viewModelMobileGet);
        }
        // The text watchers are installed only on a full refresh; they read the view model at edit
        // time.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.getCodeView, viewModelGetCodeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Defaults to false when the model or field is null, so the get-code button becomes
            // disabled.
            this.getCodeView.setEnabled(viewModelGetCodeEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelVerificationCodeInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.getCodeText
        flag 2 (0x4L): viewModel.getCodeEnabled
        flag 3 (0x8L): viewModel.verificationCodeInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
