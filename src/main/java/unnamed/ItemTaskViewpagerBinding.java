/*
 * Abstract data-binding class for item_task_viewpager with no variables or bound child views, so
 * the subclass supplies only the root. Its static inflate and bind overloads all reach
 * ViewDataBinding with this layout id. The overloads that lack a binding component use
 * DataBindingUtil's default.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemTaskViewpagerBinding extends android.databinding.ViewDataBinding {

    protected ItemTaskViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count comes from the concrete subclass; this class observes no fields of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTaskViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the inflated view is returned unattached.
        return android.databinding.ViewDataBinding.<ItemTaskViewpagerBinding>inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_task_viewpager, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTaskViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, root must be non-null for the view to be added to it.
        return android.databinding.ViewDataBinding.<ItemTaskViewpagerBinding>inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_task_viewpager, root, attachToRoot, bindingComponent);
    }
    public static ItemTaskViewpagerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskViewpagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout.
        return (ItemTaskViewpagerBinding)bind(bindingComponent, view, com.calvedex.gotoschoolstu.R.layout.item_task_viewpager);
    }
}
