/*
 * Holds the views of the task list fragment layout and a bindable TaskListFragmentVM. A concrete
 * subclass supplies setViewModel and the binding logic. The static inflate and bind methods let
 * callers build an instance from a LayoutInflater or an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskListFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public abstract class TaskListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final TextViewFont leftTabTitle;
    @NonNull
    public final TextViewFont rightTabTitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; it is null until one is
     * set.
     */
    @Bindable
    protected TaskListFragmentVM viewModel;

    protected TaskListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RelativeLayout loadingLayout, TextViewFont leftTabTitle
        , TextViewFont rightTabTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.leftTabTitle = leftTabTitle;
        this.rightTabTitle = rightTabTitle;
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the concrete binding, which is expected to store the value in viewModel and
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TaskListFragmentVM viewModel);

    @Nullable
    public TaskListFragmentVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_task_list with the default component. When attachToRoot is true, the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return (TaskListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the view itself.
        return (TaskListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_list, null, false, bindingComponent);
    }
    public static TaskListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaskListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_task_list in its binding.
        return (TaskListFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_task_list);
    }
}
