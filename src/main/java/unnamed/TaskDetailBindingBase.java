/*
 * Abstract data binding for an unfinished-task row. It keeps the row's icon and status text as
 * final views, filled once by the constructor, and holds a bindable view model whose setter the
 * concrete binding supplies.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM;

/**
 * Abstract binding for item_task_unfinished_layout. TaskItemBinder sets the state icon and the
 * remaining-time text itself; TaskDetailItemBinding implements setViewModel.
 */
public abstract class TaskDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView statusText;

    @Bindable
    protected UnfinishedTaskItemVM mViewModel;

    protected TaskDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView statusText) {
        // ViewDataBinding needs the binding component, the root view and the count of observed
        // local fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable UnfinishedTaskItemVM viewModel);
}
