/*
 * Abstract data-binding class for the my-works item layout. It exposes the layout's CardView and
 * holds a MyWorksItemVM that subclasses receive through setViewModel. All inflate and bind
 * factories go through ViewDataBinding for that layout. Those without a component argument take
 * DataBindingUtil's default component, and the deprecated overloads accept one explicitly.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM;

public abstract class ItemMyWorksBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, from the view the subclass resolved in the layout.
     */
    @NonNull
    public final CardView card;
    @Bindable
    protected MyWorksItemVM viewModel;

    protected ItemMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    @Deprecated
    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<ItemMyWorksBinding>inflateInternal(inflater, R.layout.item_my_works_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemMyWorksBinding>inflateInternal(inflater, R.layout.item_my_works_layout, null, false, component);
    }

    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the my-works item layout.
        return (ItemMyWorksBinding) bind(component, view, R.layout.item_my_works_layout);
    }

    public static ItemMyWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable MyWorksItemVM viewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public MyWorksItemVM getViewModel() {
        return viewModel;
    }
}
