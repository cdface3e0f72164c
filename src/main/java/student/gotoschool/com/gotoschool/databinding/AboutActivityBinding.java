/*
 * Holds the settings screen's toolbar and four text rows as fields, built once from the inflated
 * root. The static id table tells the library's mapBindings which array slot each view lands in,
 * and the private constructor casts each slot to its field.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/** Binding of mine_about_activity, the settings screen: its toolbar and four rows, no variables. */
public class AboutActivityBinding extends ViewsOnlyBinding {

    /**
     * Maps each layout id to its slot. Slot 0 is kept for the root, so the array needs 6 places
     * for 5 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_cache, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.tv_reset_pass, 4);
        sViewsWithIds.put(R.id.tv_exit, 5);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvResetPass;
    @NonNull
    public final TextView tvExit;

    public AboutActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the highest slot plus one. A new row needs a new id entry, a larger count and a
        // matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (Toolbar) bindings[1];
        tvCache = (TextView) bindings[2];
        tvUpdate = (TextView) bindings[3];
        tvResetPass = (TextView) bindings[4];
        tvExit = (TextView) bindings[5];
        setRootTag(root);
    }
}
