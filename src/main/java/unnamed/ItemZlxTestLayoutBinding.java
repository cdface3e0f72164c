/*
 * Binds item_zlx_test_layout and carries a ZLXListItemVM view model. Subclasses must implement
 * setViewModel, while getViewModel returns whatever mViewModel holds, which may be null. The
 * static bind and inflate overloads cast the result of ViewDataBinding.bind or inflateInternal
 * with this layout id. They use DataBindingUtil's default component unless a deprecated overload
 * receives one explicitly.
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
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM;

public abstract class ItemZlxTestLayoutBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setViewModel can store into it; getViewModel
     * only reads it.
     */
    @Bindable
    protected ZLXListItemVM mViewModel;

    /**
     * Passes the component, root and local field count to the base class and stores no views.
     */
    protected ItemZlxTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public static ItemZlxTestLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZlxTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ZLXListItemVM viewModel);

    @Nullable
    public ZLXListItemVM getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ItemZlxTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemZlxTestLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_zlx_test_layout);
    }

    @Deprecated
    @NonNull
    public static ItemZlxTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemZlxTestLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zlx_test_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ItemZlxTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZlxTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemZlxTestLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zlx_test_layout, null, false, component);
    }
}
