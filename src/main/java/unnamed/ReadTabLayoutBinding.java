/*
 * Holds the views of a tab-and-pager layout that has no variables and no observables. Six views
 * are located by id and the root sits in slot 0. After the first pass clears the dirty flag,
 * nothing ever schedules another update.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.view.widget.SlidingTabLayout;

public class ReadTabLayoutBinding extends HomeReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 6 of the 7-view array that mapBindings returns; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tl_9, 1);
        sViewsWithIds.put(R.id.rl_read, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.img, 6);
    }

    private long mDirtyFlags = -1L;

    public ReadTabLayoutBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }

    private ReadTabLayoutBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Zero local fields, because this layout observes nothing.
        super(bindings, root, 0
                , (ImageView) bindingComponent[6]
                , (ImageView) bindingComponent[3]
                , (ImageView) bindingComponent[4]
                , (RelativeLayout) bindingComponent[0]
                , (RelativeLayout) bindingComponent[2]
                , (SlidingTabLayout) bindingComponent[1]
                , (ViewPager) bindingComponent[5]
        );
        // Only relativeLayoutA, the root from slot 0, has its tag cleared here.
        this.relativeLayoutA.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flag, so hasPendingBindings
        // then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
