package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the RecyclerView and SmartRefreshLayout of fragment_task_unfinished, plus a TaskItemBinder
 * and a view model, both nullable.
 */
public abstract class TaskUnfinishedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected TaskItemBinder adapter;
    @Bindable
    protected com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM viewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected TaskUnfinishedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Abstract so the concrete binding can flag the change and schedule a rebind. getAdapter
     * returns whatever was last set.
     */
    public abstract void setAdapter(@Nullable TaskItemBinder adapter);
    @Nullable
    public TaskItemBinder getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM viewModel);
    @Nullable
    public com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TaskUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TaskUnfinishedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while fragment_task_unfinished is mapped to a subclass of this type.
        return (TaskUnfinishedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_unfinished, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TaskUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root comes back without parent layout params.
        return (TaskUnfinishedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_unfinished, null, false, bindingComponent);
    }
    @Deprecated
    public static TaskUnfinishedFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TaskUnfinishedFragmentBinding)bind(bindingComponent, view, R.layout.fragment_task_unfinished);
    }
}
