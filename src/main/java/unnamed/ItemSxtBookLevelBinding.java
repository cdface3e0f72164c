/*
 * Abstract data-binding class for the book-level item layout. It holds an AlbumLevelItemVM that
 * subclasses receive through setViewModel. Every inflate and bind factory goes through
 * ViewDataBinding for this layout. Overloads without a component argument use DataBindingUtil's
 * default component, while the deprecated ones let the caller supply it.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.AlbumLevelItemVM;

public abstract class ItemSxtBookLevelBinding extends ViewDataBinding {
    @Bindable
    protected AlbumLevelItemVM viewModel;

    protected ItemSxtBookLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static ItemSxtBookLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A root with attachToRoot false gives layout parameters without adding the view to the
        // parent.
        return ViewDataBinding.<ItemSxtBookLevelBinding>inflateInternal(inflater, R.layout.item_sxt_book_level_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSxtBookLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSxtBookLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return ViewDataBinding.<ItemSxtBookLevelBinding>inflateInternal(inflater, R.layout.item_sxt_book_level_layout, null, false, component);
    }

    @NonNull
    public static ItemSxtBookLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSxtBookLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast succeeds only if the view came from the book-level
        // layout.
        return (ItemSxtBookLevelBinding) bind(component, view, R.layout.item_sxt_book_level_layout);
    }

    public static ItemSxtBookLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AlbumLevelItemVM viewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public AlbumLevelItemVM getViewModel() {
        return viewModel;
    }
}
