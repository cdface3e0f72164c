/*
 * Concrete binding for a layout with a ViewFlipper inside a FrameLayout. It declares no variables
 * and observes nothing. Its only state is a dirty flag that invalidateAll sets and executeBindings
 * clears without applying anything.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.R;

public class ViewFlipperBinding extends ActivityWelcomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps R.id.viewflipper to slot 1, so mapBindings places the ViewFlipper at bindings[1] by
        // id, while slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.viewflipper, 1);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewFlipperBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFlipperBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing on a model is watched and onFieldChange always reports no
        // change.
        super(bindingComponent, root, 0
                , (android.widget.ViewFlipper) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings is false afterwards until the
        // next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
