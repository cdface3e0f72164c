/*
 * Binding for a layout with a sliding tab bar, a read area with left and right images, a pager and
 * an image, mapped into the view fields of HomeReadBinding. No variables or observable fields are
 * bound: executeBindings only clears the dirty bits. The class therefore serves to locate the
 * views once, at construction.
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

public class TabLayoutBinding extends HomeReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots so mapBindings can find views that carry no binding tag.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_9, 1);
        sViewsWithIds.put(R.id.rl_read, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.img, 6);
    }

    public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The argument order follows the base constructor's parameters, not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4]
            , (RelativeLayout) bindings[0], (RelativeLayout) bindings[2], (SlidingTabLayout) bindings[1]
            , (ViewPager) bindings[5]
            );
        this.relativeLayoutA.setTag(null);
        setRootTag(root);
        // Sets a pending bit so the first pass runs and then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, yet it stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
