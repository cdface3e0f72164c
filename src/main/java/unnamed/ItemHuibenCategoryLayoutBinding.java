/*
 * Abstract data-binding class for the item_huiben_category_layout layout. It exposes the bindable
 * view model field through a getter and leaves the setter to a concrete subclass. Each static
 * inflate and bind overload funnels into ViewDataBinding, which builds or attaches the binding for
 * that layout id. The overloads without a binding component fill in DataBindingUtil's default
 * component.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemHuibenCategoryLayoutBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM mViewModel;

    protected ItemHuibenCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed
        // fields by it.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM viewModel);
    @Nullable
    public com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHuibenCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuibenCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the view is not added to any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHuibenCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ItemHuibenCategoryLayoutBinding>inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_huiben_category_layout, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemHuibenCategoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ItemHuibenCategoryLayoutBinding>inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_huiben_category_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemHuibenCategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHuibenCategoryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout; the cast relies on ViewDataBinding
        // returning a binding made for this layout id.
        return (ItemHuibenCategoryLayoutBinding)bind(bindingComponent, view, com.calvedex.gotoschoolstu.R.layout.item_huiben_category_layout);
    }
}
