/*
 * Holds the task book screen's views, looked up once by id, and two values, isExpanded and
 * cancelText. Their setters mark a dirty bit and ask for a rebind. The data binding runtime later
 * calls executeBindings, which takes and clears the bits under the lock and applies only the
 * values that changed. isExpanded sets the visibility of the search field and list and the
 * button's start icon, and cancelText sets the button's text. Construction marks everything dirty,
 * so the first pass applies both values.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of layout main_task_activity: the task book (TaskBookActivity): tabs, and a search
 * panel that isExpanded opens with its list; cancelText labels the button that opens and closes
 * it, which shows the search art only while the panel is closed. Its views are found by id;
 * slot 0 is the root.
 */
public class TaskBookBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. The numbers must match the
     * indexes the constructor reads, and slot 0 is kept for the root, so 7 ids need an array of 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.expand_button, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.panel, 5);
        sViewsWithIds.put(R.id.search_edit, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView expandButton;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    private boolean isExpanded;
    private String cancelText;
    /**
     * Bit 0x1 stands for isExpanded and 0x2 for cancelText. Starting at -1 makes
     * hasPendingBindings true before the constructor's invalidateAll sets the real mask.
     */
    private long mDirtyFlags = -1L;

    public TaskBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TaskBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, since neither value is observable, so
        // there are no observed fields for onFieldChange to report.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.expandButton = (TextView) bindings[2];
        this.tabLayout = (SmartTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.panel = (LinearLayout) bindings[5];
        this.searchEdit = (EditText) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
        // The bit is set under the same lock that executeBindings takes, so a value set during a
        // pass is kept for the next pass instead of being cleared.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setCancelText(@Nullable String cancelText) {
        this.cancelText = cancelText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so the generic variable path binds nothing; callers must use
     * setIsExpanded and setCancelText.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock; any change made after this
        // point sets bits again and schedules a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: setIsExpanded(true) shows both views and passes 0 as the start drawable,
            // which removes the search icon. false hides them with GONE, which also frees their
            // space, and puts the icon back.
            this.searchEdit.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            this.expandButton.setCompoundDrawablesRelativeWithIntrinsicBounds(isExpanded ? 0 : R.drawable.old_task_search, 0, 0, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null cancelText leaves the button with empty text.
            this.expandButton.setText(cancelText);
        }
    }
}
