/*
 * Binds a settings screen to a MySetingFragmentVM: a cache-size text, a version text, two password
 * fields with show/hide toggles, and a set of click and focus commands. Each of the eight
 * observables registered in executeBindings maps through onFieldChange to one bit in mDirtyFlags.
 * setViewModel adds 0x100 and invalidateAll sets 0x200; executeBindings then takes and clears the
 * flags, re-reads only the marked parts and writes them to the views. While it runs,
 * executeBindings also derives bits 0x400 to 0x2000 from the two switch states, to choose which
 * toggle drawable to read. Four inverse listeners copy text the user edits back into the matching
 * ObservableField.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM;

/**
 * The parent class receives ten views from the bindings array and holds the mViewModel field. This
 * class keeps four more views plus the listeners that write edits back.
 */
public class MySetingFragmentBinding2 extends MySetingFragmentBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two password rows have ids but no binding expression, so they take slots 12 and 13,
        // after the tagged slots 0 to 11. That gives the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_password_1, 12);
        sViewsWithIds.put(R.id.ll_password_2, 13);
    }
    // views
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final TextView tvVersionName;
    @NonNull
    private final ImageView ivPwdToggleOne;
    @NonNull
    private final ImageView ivPwdToggleTwo;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordOneListener = new InverseBindingListener() {
        // Called after firstEditText's text changes; it copies that text into newPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // mViewModel is read on each call, so after setViewModel the listener writes into the
            // new view model without being reattached.
            MySetingFragmentVM viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            // If the view model or its newPassword field is null, the edit is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    // newPassword is observed as slot 3. set notifies this binding when the value
                    // differs, which sets bit 0x8 and writes the same text back into firstEditText
                    // on the next pass.
                    viewModelNewPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener passwordTwoListener = new InverseBindingListener() {
        // Same null chain as passwordOneListener, but takes secondEditText's text into
        // confirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            MySetingFragmentVM viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    // confirmPassword is observed as slot 1, so a real change here sets bit 0x2
                    // and secondEditText is refreshed.
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener catchSizeListener = new InverseBindingListener() {
        // tvVersionName is the view that shows cacheSize (see the 0x301 block below), so its text
        // is written back into cacheSize.
        @Override
        public void onChange() {
            // Inverse of viewModel.cacheSize
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvVersionName);
            MySetingFragmentVM viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCacheSizeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCacheSize = viewModel.cacheSize;

                viewModelCacheSizeJavaLangObjectNull = (viewModelCacheSize) != (null);
                if (viewModelCacheSizeJavaLangObjectNull) {

                    // cacheSize is slot 0, so this set can set bit 0x1.
                    viewModelCacheSize.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener versionNameListener = new InverseBindingListener() {
        // titleText is the view that shows versionName, so its text is written back into
        // versionName, which is slot 4 with bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            MySetingFragmentVM viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelVersionNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelVersionName = viewModel.versionName;

                viewModelVersionNameJavaLangObjectNull = (viewModelVersionName) != (null);
                if (viewModelVersionNameJavaLangObjectNull) {

                    viewModelVersionName.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flags: 0x1 cacheSize, 0x2 confirmPassword, 0x4 firstSwitchOn, 0x8 newPassword,
    // 0x10 versionName, 0x20 newPasswordVisibility, 0x40 confirmPasswordVisibility,
    // 0x80 secondSwitchOn, 0x100 viewModel, 0x200 all,
    // 0x400/0x800 secondSwitchOn false/true, 0x1000/0x2000 firstSwitchOn false/true
    private long mDirtyFlags = -1L;

    public MySetingFragmentBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots. The private constructor picks views out by index; the order
        // of the parent's arguments does not follow slot order (for example, bindings[4], [9] and
        // [2] for the three buttons).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MySetingFragmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views only served to find them during mapBindings, so each one is
        // cleared once the view is stored.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvVersionName = (android.widget.TextView) bindings[3];
        this.tvVersionName.setTag(null);
        this.ivPwdToggleOne = (android.widget.ImageView) bindings[6];
        this.ivPwdToggleOne.setTag(null);
        this.ivPwdToggleTwo = (android.widget.ImageView) bindings[8];
        this.ivPwdToggleTwo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is set, because the rebind it requests
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask tested in executeBindings (0x3ff and each 0x3xx test). It
                // reaches the drawable reads through the bits that the switch blocks derive, so
                // this one bit forces a full pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means work is pending. mDirtyFlags starts at -1, so a new binding
        // reports pending work at once.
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
        // 7 is the view model's variable id. Any other id returns false, meaning the value was not
        // taken.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every 0x3xx mask, so a new view model causes every field, command
            // and drawable to be read again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 cacheSize, 1 confirmPassword, 2
        // firstSwitchOn, 3 newPassword, 4 versionName, 5 newPasswordVisibility, 6
        // confirmPasswordVisibility, 7 secondSwitchOn. Slot n sets bit 1<<n. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatchSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwdState1((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPwd1Visibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPwd2Visibility((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPwdState2((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelCatchSize(android.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // A nonzero fieldId is ignored and returns false. Only a whole-value change of cacheSize
        // sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Handles confirmPassword and sets bit 0x2 for secondEditText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdState1(android.databinding.ObservableBoolean ViewModelFirstSwitchOn, int fieldId) {
        // Handles firstSwitchOn and sets bit 0x4. That bit chooses ivPwdToggleOne's drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Handles newPassword and sets bit 0x8 for firstEditText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Handles versionName and sets bit 0x10 for titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd1Visibility(android.databinding.ObservableInt ViewModelNewPasswordVisibility, int fieldId) {
        // Handles newPasswordVisibility and sets bit 0x20 for ivPwdToggleOne's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd2Visibility(android.databinding.ObservableInt ViewModelConfirmPasswordVisibility, int fieldId) {
        // Handles confirmPasswordVisibility and sets bit 0x40 for ivPwdToggleTwo's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdState2(android.databinding.ObservableBoolean ViewModelSecondSwitchOn, int fieldId) {
        // Handles secondSwitchOn and sets bit 0x80. That bit chooses ivPwdToggleTwo's drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordGet = null;
        BindingCommand viewModelFirstSwitchCommand = null;
        BindingCommand viewModelCheckUpdateCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        android.graphics.drawable.Drawable viewModelCloseDrawable = null;
        BindingCommand viewModelSecondSwitchCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        BindingCommand viewModelExitCommand = null;
        BindingCommand viewModelClearCacheCommand = null;
        boolean viewModelSecondSwitchOnGet = false;
        BindingCommand<java.lang.Boolean> viewModelNewPasswordFocusCommand = null;
        boolean viewModelFirstSwitchOnGet = false;
        android.graphics.drawable.Drawable viewModelOpenDrawable = null;
        int viewModelNewPasswordVisibilityGet = 0;
        int viewModelConfirmPasswordVisibilityGet = 0;
        android.databinding.ObservableBoolean viewModelSecondSwitchOn = null;
        BindingCommand viewModelAboutCommand = null;
        java.lang.String viewModelVersionNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        BindingCommand<java.lang.Boolean> viewModelConfirmPasswordFocusCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelCacheSizeGet = null;
        BindingCommand viewModelResetPasswordCommand = null;
        android.databinding.ObservableInt viewModelNewPasswordVisibility = null;
        android.databinding.ObservableInt viewModelConfirmPasswordVisibility = null;
        android.databinding.ObservableBoolean viewModelFirstSwitchOn = null;
        com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM viewModel = mViewModel;

        // 0x3ff spans the eight field bits plus 0x100 and 0x200. Each block below runs for its own
        // bit, a new view model or a full pass; for example, dirtyFlags 0x40 runs only the 0x340
        // block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                // Registration runs even when the field is null, so a replaced or removed
                // cacheSize observable stops feeding slot 0.
                updateRegistration(0, viewModelCacheSize);


                if ((viewModelCacheSize) != (null)) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }
            // Commands are plain fields, not observables, so they are read again only with a new
            // view model or on a full pass.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSwitchCommand
                        viewModelFirstSwitchCommand = viewModel.firstSwitchCommand;
                        // read viewModel.checkUpdateCommand
                        viewModelCheckUpdateCommand = viewModel.checkUpdateCommand;
                        // read viewModel.clearCacheCommand
                        viewModelClearCacheCommand = viewModel.clearCacheCommand;
                        // read viewModel.newPasswordFocusCommand
                        viewModelNewPasswordFocusCommand = viewModel.newPasswordFocusCommand;
                        // read viewModel.secondSwitchCommand
                        viewModelSecondSwitchCommand = viewModel.secondSwitchCommand;
                        // read viewModel.aboutCommand
                        viewModelAboutCommand = viewModel.aboutCommand;
                        // read viewModel.resetPasswordCommand
                        viewModelResetPasswordCommand = viewModel.resetPasswordCommand;
                        // read viewModel.exitCommand
                        viewModelExitCommand = viewModel.exitCommand;
                        // read viewModel.confirmPasswordFocusCommand
                        viewModelConfirmPasswordFocusCommand = viewModel.confirmPasswordFocusCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                updateRegistration(1, viewModelConfirmPassword);


                if ((viewModelConfirmPassword) != (null)) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSwitchOn
                        viewModelFirstSwitchOn = viewModel.firstSwitchOn;
                    }
                // firstSwitchOn is observed as slot 2. Without a view model, its boolean stays
                // false.
                updateRegistration(2, viewModelFirstSwitchOn);


                if ((viewModelFirstSwitchOn) != (null)) {
                    // read viewModel.firstSwitchOn.get()
                    viewModelFirstSwitchOnGet = viewModelFirstSwitchOn.get();
                }


                // The local flags record the switch state for the drawable reads below: true adds
                // 0x2000 (read openDrawable) and false adds 0x1000 (read closeDrawable). For
                // example, firstSwitchOn false adds 0x1000, which passes the 0x1400 test.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelFirstSwitchOnGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                updateRegistration(3, viewModelNewPassword);


                if ((viewModelNewPassword) != (null)) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.versionName;
                    }
                updateRegistration(4, viewModelVersionName);


                if ((viewModelVersionName) != (null)) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordVisibility
                        viewModelNewPasswordVisibility = viewModel.newPasswordVisibility;
                    }
                updateRegistration(5, viewModelNewPasswordVisibility);


                if ((viewModelNewPasswordVisibility) != (null)) {
                    // read viewModel.newPasswordVisibility.get()
                    viewModelNewPasswordVisibilityGet = viewModelNewPasswordVisibility.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordVisibility
                        viewModelConfirmPasswordVisibility = viewModel.confirmPasswordVisibility;
                    }
                updateRegistration(6, viewModelConfirmPasswordVisibility);


                if ((viewModelConfirmPasswordVisibility) != (null)) {
                    // read viewModel.confirmPasswordVisibility.get()
                    viewModelConfirmPasswordVisibilityGet = viewModelConfirmPasswordVisibility.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSwitchOn
                        viewModelSecondSwitchOn = viewModel.secondSwitchOn;
                    }
                // secondSwitchOn is observed as slot 7. Without a view model, its boolean stays
                // false.
                updateRegistration(7, viewModelSecondSwitchOn);


                if ((viewModelSecondSwitchOn) != (null)) {
                    // read viewModel.secondSwitchOn.get()
                    viewModelSecondSwitchOnGet = viewModelSecondSwitchOn.get();
                }


                // In the same way, secondSwitchOn true adds 0x800 and false adds 0x400.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelSecondSwitchOnGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // closeDrawable is read only when some switch block ran and found its switch off (0x400 or
        // 0x1000). The drawable is not observed, so a later change to it is not seen until that
        // happens again.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeDrawable
                    viewModelCloseDrawable = viewModel.closeDrawable;
                }
        }

        // openDrawable is read only when a switch block found its switch on (0x800 or 0x2000).
        if ((dirtyFlags & 0x2800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openDrawable
                    viewModelOpenDrawable = viewModel.openDrawable;
                }
        }
        // If both switches are on, closeDrawable is never read and stays null. Each selection
        // below picks only the drawable matching its own switch, so the unread drawable is not
        // used.
        android.graphics.drawable.Drawable viewModelSecondSwitchOnViewModelOpenDrawableViewModelCloseDrawable = null;
        // Picked only when the second switch's block ran. Otherwise the value stays null, and the
        // matching image write is skipped by the same 0x380 mask.
        if (((dirtyFlags & 0x380L) != 0)) {

                if(viewModelSecondSwitchOnGet) {
                        viewModelSecondSwitchOnViewModelOpenDrawableViewModelCloseDrawable = viewModelOpenDrawable;
                }
                else {
                        viewModelSecondSwitchOnViewModelOpenDrawableViewModelCloseDrawable = viewModelCloseDrawable;
                }
        }
        android.graphics.drawable.Drawable viewModelFirstSwitchOnViewModelOpenDrawableViewModelCloseDrawable = null;
        // Example: firstSwitchOn true with a new view model gives 0x2000, so openDrawable is read
        // and chosen here.
        if (((dirtyFlags & 0x304L) != 0)) {

                if(viewModelFirstSwitchOnGet) {
                        viewModelFirstSwitchOnViewModelOpenDrawableViewModelCloseDrawable = viewModelOpenDrawable;
                }
                else {
                        viewModelFirstSwitchOnViewModelOpenDrawableViewModelCloseDrawable = viewModelCloseDrawable;
                }
        }
        // All nine command hookups share mask 0x300, so they change only with a new view model or
        // on a full pass. The two toggle images pass true as the first flag, while the other seven
        // clicks pass false.
        if ((dirtyFlags & 0x300L) != 0) {

            CommandBindingAdapter.onClickCommand(this.firstButton, viewModelClearCacheCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.secondButton, viewModelResetPasswordCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.thirdButton, viewModelCheckUpdateCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.firstCheckBox, viewModelAboutCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.secondCheckBox, viewModelExitCommand, false, false);
            // The two password fields get focus-change commands instead of click commands.
            CommandBindingAdapter.onFocusChangeCommand(this.firstEditText, viewModelNewPasswordFocusCommand);
            CommandBindingAdapter.onFocusChangeCommand(this.secondEditText, viewModelConfirmPasswordFocusCommand);
            CommandBindingAdapter.onClickCommand(this.ivPwdToggleOne, viewModelFirstSwitchCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.ivPwdToggleTwo, viewModelSecondSwitchCommand, true, false);
        }
        // newPassword's text goes into firstEditText; when the text is missing, null is written.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.firstEditText, viewModelNewPasswordGet);
        }
        // Text watchers are attached only on a full pass (0x200). The constructor's invalidateAll
        // makes sure this happens once.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordOneListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.tvVersionName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, catchSizeListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, versionNameListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.secondEditText, viewModelConfirmPasswordGet);
        }
        // tvVersionName displays cacheSize, not versionName.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvVersionName, viewModelCacheSizeGet);
        }
        // ivPwdToggleOne shows openDrawable when firstSwitchOn is true and closeDrawable when it
        // is false. Without a view model, both drawables are null, so the image is set to null.
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPwdToggleOne, viewModelFirstSwitchOnViewModelOpenDrawableViewModelCloseDrawable);
        }
        // Without a view model the visibility int stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x320L) != 0) {

            this.ivPwdToggleOne.setVisibility(viewModelNewPasswordVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // ivPwdToggleTwo follows secondSwitchOn in the same way that ivPwdToggleOne follows
            // firstSwitchOn.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPwdToggleTwo, viewModelSecondSwitchOnViewModelOpenDrawableViewModelCloseDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // confirmPasswordVisibility controls only this toggle image, not secondEditText.
            this.ivPwdToggleTwo.setVisibility(viewModelConfirmPasswordVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // titleText displays versionName, and versionNameListener writes that text back.
            TextViewBindingAdapter.setText(this.titleText, viewModelVersionNameGet);
        }
    }
}
