/*
 * Hands the school book grid screen its views as fields: the toolbar, the title with its
 * indicator, two lists and the loading spinner. Nothing is bound; the screen sets them itself.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of layout main_seft_books_list_activity: the school book grid
 * (SelfBooksListActivity): title, class picker and book grid. Its views are found by id; slot 0
 * is the root.
 */
public class SelfBooksListBinding extends ViewsOnlyBinding {
    /**
     * Slots 1 to 6 come from the ids. The private constructor casts by the same numbers, so a
     * change here needs a matching cast.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.title_indicator, 3);
        sViewsWithIds.put(R.id.book_list, 4);
        sViewsWithIds.put(R.id.class_list, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView titleIndicator;
    @NonNull
    public final RecyclerView bookList;
    @NonNull
    public final RecyclerView classList;
    @NonNull
    public final ProgressBar loading;

    public SelfBooksListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven places: the root at 0 and six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Each cast depends on the layout. If a view with one of these ids had another type, the cast
     * would throw when the screen inflates.
     */
    private SelfBooksListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.titleIndicator = (ImageView) bindings[3];
        this.bookList = (RecyclerView) bindings[4];
        this.classList = (RecyclerView) bindings[5];
        this.loading = (ProgressBar) bindings[6];
        setRootTag(root);
        // Last step, once every field and the root tag are set.
        invalidateAll();
    }
}
