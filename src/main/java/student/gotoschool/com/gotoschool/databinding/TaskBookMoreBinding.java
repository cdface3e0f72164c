/*
 * Holds the task category screen's toolbar, title, tab strip and pager, looked up once by id. It
 * binds no variable, so ViewsOnlyBinding supplies the rebind methods as no-ops and the screen
 * drives the views itself.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of layout main_task_more_activity: one task category (TaskBookMoreActivity): title
 * and tabs. Its views are found by id; slot 0 is the root.
 */
public class TaskBookMoreBinding extends ViewsOnlyBinding {
    /**
     * Slots 1 to 4 must match the indexes the constructor reads; slot 0 is the root, hence an
     * array of 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public TaskBookMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TaskBookMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tabLayout = (SmartTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // Tags the root so the binding can be found again from the view. invalidateAll then only
        // requests a rebind, and executeBindings does nothing.
        setRootTag(root);
        invalidateAll();
    }
}
