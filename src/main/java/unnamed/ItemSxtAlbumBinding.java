/*
 * Keeps one album-list row in step with an ItemAlbumViewModel. setViewModel and changes to the
 * observed items list set dirty bits and request a rebind. executeBindings takes and clears the
 * bits, gives the RecyclerView a three-column grid layout manager on a full rebind, and hands it
 * the item binding and the items on any change. Registering items in slot 0 is what lets list
 * changes reach this row.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds one row of the music home album list: an ItemAlbumViewModel's albums in a three-column
 * grid. Dirty bits: 0x1 items, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemSxtAlbumBinding extends ViewDataBinding {

    /**
     * There are no included layouts or id-only views, so both views are found by their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    // variables
    @Nullable
    private ItemAlbumViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSxtAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the album grid at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The root LinearLayout is in slot 0 and the RecyclerView in slot 1; their tags are cleared
     * once they are found.
     */
    private ItemSxtAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.items in slot 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full rebind (bit 0x4) sets the grid layout manager, so invalidateAll is
                // the one path that applies it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 7 is the only variable; any other id reports false.
        if (7 == variableId) {
            setViewModel((ItemAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes mask 0x7 but not 0x4, so a new view model changes the adapter data
            // without resetting the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<AlbumItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<AlbumItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items dirty; the return value tells the base class whether to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAlbumViewModel viewModel = mViewModel;
        ItemBinding<AlbumItemViewModel> viewModelItemBinding = null;
        ObservableList<AlbumItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Passing null when there is no view model drops the listener on any earlier list.
            updateRegistration(0, viewModelItems);
        }
        // Skipped on a view-model or list change, so those keep the layout manager already set.
        if ((dirtyFlags & 0x4L) != 0) {
            // A row holds at most three albums, one per column.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit; the item binding and the list are both null when there is no
            // view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
