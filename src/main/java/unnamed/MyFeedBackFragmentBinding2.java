/*
 * Two-way binds a feedback form: two edit texts, a submit button and a close area are tied to a
 * view model's content and contact fields and its two commands. View-to-model flow runs through
 * two inverse listeners that copy the current text into the matching ObservableField.
 * Model-to-view flow runs through onFieldChange, which sets dirty bits, and then executeBindings,
 * which writes the text and click commands back. Bits: 0x1 content changed, 0x2 contact changed,
 * 0x4 view model set, 0x8 full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM;

public class MyFeedBackFragmentBinding2 extends MyFeedBackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no bound expression take the last slots, 5 and 6, of the seven-slot
        // array filled by mapBindings; slots 0 to 4 hold the bound views.
        sViewsWithIds.put(R.id.hsl_picture, 5);
        sViewsWithIds.put(R.id.ll_feedback, 6);
    }

    /**
     * rootLayout and phoneEdit are bound views held only in this class, not in the parent binding;
     * the constructor fills them from slots 0 and 2.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText phoneEdit;
    /**
     * Runs when feedbackEdit's text changes and writes the text into viewModel.content only if
     * both the view model and the field are non-null; otherwise the edit is not stored. Setting
     * the field fires onFieldChange with bit 0x1, and the next setText pushes the same text back,
     * which the data binding text adapter skips when the text is unchanged.
     */
    private InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEdit);
            // viewModel.content
            android.databinding.ObservableField<String> viewModelContent = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.content != null
            boolean viewModelContentNotNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM viewModel = mViewModel;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelContent = viewModel.content;

                viewModelContentNotNull = (viewModelContent) != (null);
                if (viewModelContentNotNull) {




                    viewModelContent.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Follows the same rules as the content listener, but reads phoneEdit and writes
     * viewModel.contact, which onFieldChange reports through slot 1 as bit 0x2.
     */
    private InverseBindingListener contactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.contact != null
            boolean viewModelContactNotNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM viewModel = mViewModel;
            // viewModel.contact
            android.databinding.ObservableField<String> viewModelContact = null;
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModelContact = viewModel.contact;

                viewModelContactNotNull = (viewModelContact) != (null);
                if (viewModelContactNotNull) {




                    viewModelContact.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    public MyFeedBackFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyFeedBackFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable registration slots: slot 0 for content and slot 1 for
        // contact.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.submitButton.setTag(null);
        this.feedbackEdit.setTag(null);
        this.leftLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initial flags with 0x8 so the first pass sets both texts, both
        // commands and both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone suffices because every mask tested in executeBindings (0xf, 0xc,
            // 0xd, 0xe and 0x8) contains it.
            mDirtyFlags = 0x8L;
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
        // Only the view model id is handled; any other id returns false, so the variable is
        // reported as not belonging to this layout.
        if (7 == variableId) {
            setViewModel((MyFeedBackFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyFeedBackFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                // Slot 1 holds viewModel.contact, registered in executeBindings, and a change
                // there sets bit 0x2.
                return onChangeViewModelPhone((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(android.databinding.ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(android.databinding.ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Flags are snapshotted and cleared under the lock, so a field change during this pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        BindingCommand closeCommand = null;
        java.lang.String viewModelContentGet = null;
        BindingCommand submitCommand = null;
        com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM viewModel = mViewModel;
        android.databinding.ObservableField<String> viewModelContent = null;
        android.databinding.ObservableField<String> viewModelContact = null;
        java.lang.String viewModelContactGet = null;

        // Commands are reread only on 0xc, content only on 0xd and contact only on 0xe. A typing
        // change to one field (bit 0x1 or 0x2) therefore leaves the other field and the click
        // handlers alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                    // read viewModel.submitCommand
                    submitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registering on each reread moves the listener to the current view model's field.
                // With a null view model, null is registered and the text becomes null.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }
                updateRegistration(1, viewModelContact);


                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }
            }
        }
        // Example: setViewModel alone gives 0x4, which matches 0xc, 0xd and 0xe, so both commands
        // and both texts are refreshed, but the watchers below are not attached again.
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.submitButton, submitCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.leftLayout, closeCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdit, viewModelContentGet);
        }
        // Watchers are attached only on full invalidation. They read mViewModel at change time, so
        // after a new view model is set they already write into its fields.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, null, null, null, contentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, contactandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelContactGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;
}
