/*
 * Concrete binding that ties a BookGroupVM to a RecyclerView. Whenever the model or its bookItems
 * list changes, it re-runs setAdapter with the model's item binding, list and click command; on a
 * full rebind it also installs a five-column grid layout manager. Its only state is one dirtyFlags
 * bit mask guarded by synchronized(this). setViewModel, the list callback and invalidateAll set
 * bits; executeBindings takes and clears them, then applies only the parts whose bits are set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PointListBinding extends ItemBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bits: 0x1 means the bookItems list changed, 0x4 the view model was replaced, 0x8 a full
     * rebind. The starting value -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public PointListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views: index 0 is the root RelativeLayout, index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PointListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot; slot 0 observes viewModel.bookItems.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone is enough, because 0x8 is both the layout manager bit and part of
            // the 0xd mask, so one pass rebuilds everything.
            dirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the adapter and id 7 the view model; any other id returns false to show it was
        // not consumed.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.pointreading.vm.BookGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.pointreading.vm.BookItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.pointreading.vm.BookItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other field ids are ignored and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.pointreading.vm.BookGroupVM viewModel = mViewModel;
        android.databinding.ObservableList viewModelBookItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelBookItemBinding = null;
        PointReadingItemBinder viewModelItemClickCommand = null;
        // 0xd is 0x1|0x4|0x8: a list change, a new model or a full rebind. With a null model, all
        // three values stay null and slot 0 is re-pointed at null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelItemClickCommand = viewModel.itemClickCommand;
                viewModelBookItems = viewModel.bookItems;
                viewModelBookItemBinding = viewModel.bookItemBinding;
            }
            updateRegistration(0, viewModelBookItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, so a list update keeps the existing grid of 5 spans.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBookItemBinding, viewModelBookItems, viewModelItemClickCommand, null, null);
        }
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.BookGroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read all three model fields, and property id 7 is
            // announced before the rebind is requested.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
}
