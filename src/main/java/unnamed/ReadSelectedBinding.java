/*
 * Entry points for the binding of R.layout.fragment_read_selected_layout. Overloads without a
 * component use DataBindingUtil's default component, and every path casts the binding the library
 * returns for that layout to this type.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;

public abstract class ReadSelectedBinding extends ViewDataBinding {
    @NonNull
    public static ReadSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReadSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated view is not added to root.
        return (ReadSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_selected_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReadSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReadSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the view is inflated detached.
        return (ReadSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_selected_layout, null, false, bindingComponent);
    }
    public static ReadSelectedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReadSelectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is not a ReadSelectedBinding.
        return (ReadSelectedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_read_selected_layout);
    }

    /**
     * localFieldCount is the number of observables a subclass registers; this class declares no
     * views or variables of its own.
     */
    protected ReadSelectedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
