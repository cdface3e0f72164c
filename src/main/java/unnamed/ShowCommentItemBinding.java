/*
 * Declares the abstract data-binding base for a comment list item that holds one TextView and a
 * bindable CommentItemVM. The static factories inflate R.layout.item_show_comment_layout or bind
 * an existing view of it. The short overloads take the default component from DataBindingUtil and
 * delegate to the deprecated overloads, which take an explicit component and cast the result. The
 * concrete subclass implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM;

public abstract class ShowCommentItemBinding extends ViewDataBinding {
    /**
     * Set once from the subclass constructor to the text view located in the item layout.
     */
    @NonNull
    public final TextView commentText;
    /**
     * Null until the subclass setViewModel stores a model, so getViewModel can return null.
     */
    @Bindable
    protected CommentItemVM viewModel;

    protected ShowCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentText) {
        // _localFieldCount is forwarded unchanged to size the observable registrations of the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);

        this.commentText = commentText;
    }

    /**
     * Left abstract; the concrete binding decides how the model is stored and how the text is
     * refreshed.
     */
    public abstract void setViewModel(@Nullable CommentItemVM viewModel);

    @Nullable
    public CommentItemVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ShowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, root is normally the parent RecyclerView or list, with attachToRoot
        // false so the adapter adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters on the item's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new hierarchy.
     */
    public static ShowCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because the layout id belongs to this binding type.
        return (ShowCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_comment_layout,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShowCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShowCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_comment_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static ShowCommentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The protected ViewDataBinding.bind takes the component first, then the view and the
        // layout id.
        return (ShowCommentItemBinding) bind(bindingComponent, view, R.layout.item_show_comment_layout);
    }

}
