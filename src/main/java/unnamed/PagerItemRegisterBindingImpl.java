/*
 * Concrete binding for the register page that keeps the phone, verification code and send-code
 * views in step with a PagerItemRegisterVM in both directions. A change to a view model observable
 * sets a bit in mDirtyFlags, and requestRebind schedules executeBindings. That pass reads,
 * re-registers and applies only the parts whose bits are set. Text typed into the three text views
 * flows back to the view model through the InverseBindingListeners. The bits are 0x1 password, 0x2
 * sendCodeText, 0x4 sendCodeEnabled, 0x8 mobile, 0x10 view model swap and 0x20 full invalidation.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemRegisterVM;
import com.calvedex.gotoschoolstu.view.widget.ClearEditText;

public class PagerItemRegisterBindingImpl extends PagerItemRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_cod_login, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ClearEditText phoneEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String text = TextViewBindingAdapter.getTextString(editText);
            // Reads mViewModel once per change; with no view model or a null password field, the
            // typed text is dropped, not queued.
            PagerItemRegisterVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCheckNum = viewModel.password;
                if (viewModelCheckNum != null) {
                    viewModelCheckNum.set(text);
                }
            }
        }
    };
    /**
     * Mirrors the send-code TextView's text back into sendCodeText, so text set on that view is
     * also written to the view model.
     */
    private InverseBindingListener checkBtnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText.get()
            String text = TextViewBindingAdapter.getTextString(textView);
            PagerItemRegisterVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCheckBtn = viewModel.sendCodeText;
                if (viewModelCheckBtn != null) {
                    viewModelCheckBtn.set(text);
                }
            }
        }
    };
    /**
     * Writes the phone field's text into viewModel.mobile, the reverse half of the binding whose
     * forward half is applied under bit 0x8.
     */
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            PagerItemRegisterVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNum = viewModel.mobile;
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.set(text);
                }
            }
        }
    };
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public PagerItemRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array; slots 0 to 4 hold the tagged
        // views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagerItemRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed view model fields, matching local ids 0 to 3 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        // Clearing the tags removes the binding markers the layout put on each view once the views
        // have been mapped.
        this.editText.setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[1];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // Sets 0x20 and schedules the first executeBindings, which installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, because bit 0x20 alone matches every mask tested
                // in executeBindings, so pending partial bits are not needed.
                mDirtyFlags = 0x20L;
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
        // Only variable id 7 is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (7 == variableId) {
            setViewModel((PagerItemRegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PagerItemRegisterVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every fetch mask, so a new view model causes a re-read of all four
            // observables and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 password, 1 sendCodeText, 2
        // sendCodeEnabled, 3 mobile; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBtn((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSentSmsBtnClick((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckNum(ObservableField<String> viewModelCheckNum, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; other property ids leave the flags
        // untouched and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBtn(ObservableField<String> viewModelCheckBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSentSmsBtnClick(ObservableBoolean viewModelSentSmsBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<String> viewModelPhoneNum, int fieldId) {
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
        // Snapshot and clear the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCheckNumGet = null;
        ObservableBoolean viewModelSentSmsBtnClick = null;
        String viewModelCheckBtnGet = null;
        boolean viewModelSentSmsBtnClickGet = false;
        // localize variables for thread safety
        PagerItemRegisterVM viewModel = mViewModel;
        BindingCommand registerCommand = null;
        BindingCommand sendSmsCommand = null;
        String viewModelPhoneNumGet = null;
        ObservableField<String> viewModelCheckBtn = null;
        ObservableField<String> viewModelPhoneNum = null;
        ObservableField<String> viewModelCheckNum = null;

        // 0x3f covers every defined bit, so nothing is read when the flags are zero.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a password change gives flags 0x1, which matches 0x31 here and at the
                // setText below but fails 0x38, 0x32, 0x34 and 0x30, so only the code EditText is
                // updated.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            viewModelCheckNum = viewModel.password;
                        }
                        // Re-registering under slot 0 moves the listener to the current view
                        // model's field, or drops it when the field is null.
                        updateRegistration(0, viewModelCheckNum);


                        if (viewModelCheckNum != null) {
                            viewModelCheckNumGet = viewModelCheckNum.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            viewModelPhoneNum = viewModel.mobile;
                        }
                        updateRegistration(3, viewModelPhoneNum);


                        if (viewModelPhoneNum != null) {
                            viewModelPhoneNumGet = viewModelPhoneNum.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            viewModelCheckBtn = viewModel.sendCodeText;
                        }
                        updateRegistration(1, viewModelCheckBtn);


                        if (viewModelCheckBtn != null) {
                            viewModelCheckBtnGet = viewModelCheckBtn.get();
                        }
                }
                // sendCodeEnabled decides whether the send-code TextView is clickable; a null view
                // model or field leaves the value false.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            viewModelSentSmsBtnClick = viewModel.sendCodeEnabled;
                        }
                        updateRegistration(2, viewModelSentSmsBtnClick);


                        if (viewModelSentSmsBtnClick != null) {
                            viewModelSentSmsBtnClickGet = viewModelSentSmsBtnClick.get();
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {


                    // The commands are plain fields, not observables, so they are re-read only on
                    // a view model swap or a full invalidation.
                    if (viewModel != null) {
                        registerCommand = viewModel.registerCommand;
                        sendSmsCommand = viewModel.sendSmsCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelCheckNumGet);
        }
        // Text watchers are attached only on full invalidation, since the listeners read
        // mViewModel at each change and need no rebinding when it is swapped.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, checkNumListener);
            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, checkBtnListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.textView.setClickable(viewModelSentSmsBtnClickGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelCheckBtnGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The send-code text view and the image view each get a view model command as their
            // click handler; a null view model passes null commands.
            CommandBindingAdapter.onClickCommand(this.textView, sendSmsCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.imageView, registerCommand, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumGet);
        }
    }
}
