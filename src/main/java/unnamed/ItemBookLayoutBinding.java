/*
 * Abstract base for the book item layout binding. It holds the card and image views from that
 * layout and the BookItemVM bound to them, while a subclass supplies setViewModel and the binding
 * work. The short inflate and bind methods fill in DataBindingUtil's default component and
 * delegate to the deprecated forms, which hand the layout id to the library.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookItemVM;

public abstract class ItemBookLayoutBinding extends android.databinding.ViewDataBinding {

	@Bindable
    protected BookItemVM mViewModel;

    protected ItemBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable BookItemVM viewModel);
    @Nullable
    public BookItemVM getViewModel() {
        return mViewModel;
    }
	
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBookLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, so the caller must add the
        // binding's root to a parent itself.
        return (ItemBookLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_book_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemBookLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of creating one; the cast requires that
        // view to come from the item book layout.
        return (ItemBookLayoutBinding)bind(bindingComponent, view, com.calvedex.gotoschoolstu.R.layout.item_book_layout);
    }
}
