/*
 * Binds a comment row, a root LinearLayout plus one TextView, to a comment item view model in both
 * directions. Setting the view model, or a change to its replyText, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then writes replyText into the text view and, when the view
 * model changes, attaches its click and long-click commands to the whole row. The inverse listener
 * is installed on the text view only during a full invalidation, and it copies typed text back
 * into replyText.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EditableCommentBinding extends ShowCommentItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public EditableCommentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root LinearLayout and index 1 is the TextView handed to the superclass as
        // commentText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditableCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field id 0, which holds replyText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidation bit; it alone passes every check in
                // executeBindings, including the one that installs the text watcher.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 returns false and leaves the view model unchanged.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as replaced, which rebinds both commands and rereads
            // replyText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMComment((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMComment(ObservableField<String> ViewModelReplyText, int fieldId) {
        // Only a notification with field id 0 marks replyText dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so bits set by a change
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM viewModel = this.viewModel;
        BindingCommand viewModelCommentClickCommand = null;
        java.lang.String viewModelReplyTextGet = null;
        android.databinding.ObservableField<String> viewModelReplyText = null;
        BindingCommand viewModelDeleteCommentCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Commands are read only when the view model was replaced (0x2) or everything was
                // invalidated (0x4), not when only the text changed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentClickCommand
                        viewModelCommentClickCommand = viewModel.commentClickCommand;
                        // read viewModel.deleteCommentCommand
                        viewModelDeleteCommentCommand = viewModel.deleteCommentCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.replyText
                    viewModelReplyText = viewModel.replyText;
                }
                // Watching slot 0 sends later replyText changes to onFieldChange case 0; with a
                // null view model nothing is observed there.
                updateRegistration(0, viewModelReplyText);

                if (viewModelReplyText != null) {
                    // read viewModel.replyText.get()
                    viewModelReplyTextGet = viewModelReplyText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both commands sit on the root layout, so a long press anywhere on the row runs the
            // delete command and a tap runs the comment command.
            CommandBindingAdapter.onLongClickCommand(this.rootLayout, viewModelDeleteCommentCommand);
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelCommentClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a replyText change alone gives bits 0x1, so only this text update runs, and
            // the commands and watcher stay as they were.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelReplyTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Added only on full invalidation, so the inverse listener is attached once rather
            // than on every text change; the other three callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
    }
    /**
     * Called on text edits: it reads the current text of commentText and stores it in
     * viewModel.replyText, and does nothing when the view model or its replyText field is null.
     */
    private android.databinding.InverseBindingListener inverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.replyText.get()
            //         is viewModel.replyText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentText);
            // localize variables for thread safety
            // viewModel.replyText
            android.databinding.ObservableField<String> viewModelReplyText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.replyText != null
            boolean viewModelReplyTextJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM viewModel = EditableCommentBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReplyText = viewModel.replyText;

                viewModelReplyTextJavaLangObjectNull = (viewModelReplyText) != (null);
                if (viewModelReplyTextJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding through
                    // slot 0, which schedules a pass that writes the same text back to the view.
                    viewModelReplyText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
