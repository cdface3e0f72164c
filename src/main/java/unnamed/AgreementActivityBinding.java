/*
 * Binds the agreement screen's layout to a BaseViewModel. The constructor maps the views, hands
 * the image, toolbar, title text and web view to the parent, and schedules a first bind. After
 * that, only setViewModel and invalidateAll change anything: each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and, if either bit is set,
 * wires the image view's click to the view model's back command. No observable fields are
 * registered, so nothing else starts a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.R;

public class AgreementActivityBinding extends WebAgreementBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are located by view id; slots 0 and 1 hold the root layout and the image
        // view, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.tv_agreement_title, 3);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.webview, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The all-ones start keeps
     * hasPendingBindings true, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AgreementActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the highest slot index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AgreementActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[4]
        );
        // The image view is the only one of the parent's four views that carries an expression, so
        // it is the only one whose tag is cleared here.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because
            // 0x2 is still inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.BaseViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnBackPressedCommand = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the command
        // is read. A null view model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelBackOnBackPressedCommand = viewModel.backOnBackPressedCommand;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on either bit, so a new view model and a full invalidation both rebind the
            // click, even when the command passed is null.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelBackOnBackPressedCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }
}
