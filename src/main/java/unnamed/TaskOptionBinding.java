/*
 * Binds a single answer option: a LinearLayout with two text views, the first showing the view
 * model's selectedText and the second the option entity's title. Both text views are two-way: an
 * inverse listener copies edited text back, into the selectedText field for the first and into the
 * option entity's title for the second, and each view also runs a click command. Observed fields
 * (slot 0 option, slot 1 selectedText) and setViewModel set dirty bits and request a rebind;
 * executeBindings snapshots the bits and updates only the affected views. Bits: 0x1 option, 0x2
 * selectedText, 0x4 view model, 0x8 full invalidation.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TaskOptionBinding extends OptSpellWordsItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedText
            //         is viewModel.selectedText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.selectedText != null
            boolean viewModelSelectedTextJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM viewModel = TaskOptionBinding.this.viewModel;
            // viewModel.selectedText
            android.databinding.ObservableField<java.lang.String> viewModelSelectedText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedText = viewModel.selectedText;

                viewModelSelectedTextJavaLangObjectNull = (viewModelSelectedText) != (null);
                if (viewModelSelectedTextJavaLangObjectNull) {




                    viewModelSelectedText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * For mboundView2 the text is written with setTitle on the entity held in viewModel.option,
     * not by replacing the field's value; a null anywhere on the path viewModel, option,
     * option.get() drops the text.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.option.title
            //         is viewModel.option.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.option.get()
            com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity viewModelOptionGet = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM viewModel = TaskOptionBinding.this.viewModel;
            // viewModel.option
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity> viewModelOption = null;
            // viewModel.option != null
            boolean viewModelOptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.option.get() != null
            boolean viewModelOptionGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOption = viewModel.option;

                viewModelOptionJavaLangObjectNull = (viewModelOption) != (null);
                if (viewModelOptionJavaLangObjectNull) {




                    viewModelOptionGet = viewModelOption.get();

                    viewModelOptionGetJavaLangObjectNull = (viewModelOptionGet) != (null);
                    if (viewModelOptionGetJavaLangObjectNull) {




                        viewModelOptionGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public TaskOptionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the root LinearLayout, 1 the selected-text view, 2 the
        // option title view.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registrations: slot 0 for viewModel.option and slot 1 for viewModel.selectedText.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in all masks used by executeBindings (0xf, 0xd, 0xe, 0xc, 0x8),
                // so one assignment forces every step, including attaching both text watchers.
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
        // Only variable id 7 is accepted; for any other id the method returns false and leaves the
        // binding unchanged.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd, 0xe and 0xc: both texts and both click commands refresh, while the
            // watchers stay as attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, which tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSpellValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity> ViewModelEntity, int fieldId) {
        // Both field handlers accept only fieldId 0; the option slot sets 0x1 and the selectedText
        // slot 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpellValue(android.databinding.ObservableField<java.lang.String> ViewModelSpellValue, int fieldId) {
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
            // Copying and zeroing under the lock lets notifications that arrive mid-pass set bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM viewModel = this.viewModel;
        java.lang.String viewModelOptionTitle = null;
        BindingCommand viewModelEmptyCommandS = null;
        BindingCommand viewModelEmptyCommandT = null;
        com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity viewModelOptionGet = null;
        java.lang.String viewModelSelectedTextGet = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity> viewModelOption = null;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedText = null;

        // Inner masks: 0xd reads the option title, 0xe the selected text, 0xc the two commands;
        // e.g. a selectedText change (0x2) passes only 0xe, so the option and commands are not
        // re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.option;
                    }
                    // Registration runs even with a null field, which detaches slot 0 from any
                    // option field observed before.
                    updateRegistration(0, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.get()
                        viewModelOptionGet = viewModelOption.get();
                    }


                    // A missing view model, option field or entity leaves the title null for
                    // mboundView2.
                    if (viewModelOptionGet != null) {
                        // read viewModel.option.title
                        viewModelOptionTitle = viewModelOptionGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedText
                        viewModelSelectedText = viewModel.selectedText;
                    }
                    // Slot 1 follows the current selectedText field, so edits pushed by the
                    // inverse listener and outside set calls both reach
                    // onChangeViewModelSpellValue.
                    updateRegistration(1, viewModelSelectedText);


                    if (viewModelSelectedText != null) {
                        // read viewModel.selectedText.get()
                        viewModelSelectedTextGet = viewModelSelectedText.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyCommandS
                        viewModelEmptyCommandS = viewModel.emptyCommandS;
                        // read viewModel.emptyCommandT
                        viewModelEmptyCommandT = viewModel.emptyCommandT;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached once per full invalidation; a new view model keeps the same
            // listeners, which read the viewModel field when they fire, so they follow the current
            // view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The first text view runs emptyCommandT and the second emptyCommandS; with a null
            // view model both get a null command.
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelEmptyCommandT, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelEmptyCommandS, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only bits 0x1, 0x4 or 0x8 update this text; a selectedText change alone leaves it
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
