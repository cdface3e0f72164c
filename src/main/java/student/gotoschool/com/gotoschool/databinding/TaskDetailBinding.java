/*
 * Holds the task paper screen's toolbar, question list and next button, looked up once by id. With
 * no bound variable, every update to these views comes from the screen through the public fields.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of layout main_task_detail_activity: a task paper (TaskDetailActivity): the question
 * pages and the next button. Its views are found by id; slot 0 is the root.
 */
public class TaskDetailBinding extends ViewsOnlyBinding {
    /**
     * Ids map to slots 1 to 3, matching the constructor's casts; a view of another type under one
     * of these ids would fail its cast with a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button nextButton;

    public TaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.nextButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
