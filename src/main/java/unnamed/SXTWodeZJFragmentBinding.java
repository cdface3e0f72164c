/*
 * Binds a fragment screen holding a SmartRefreshLayout with a vertical RecyclerView of album rows
 * and an ImageView for the empty state. The view model supplies the row list, row item binding,
 * empty drawable, an empty flag and two visibility values; the adapter is a separate variable.
 * Four observable slots (0 list visibility, 1 album rows, 2 empty flag, 3 empty visibility) and
 * the two setters only set dirty bits and request a rebind. executeBindings reads what those bits
 * need and then uses the empty flag to decide which visibility goes to the image and which to the
 * refresh layout.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SXTWodeZJFragmentBinding extends SxtWodeZjFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public SXTWodeZJFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 the root LinearLayout, 1 the refresh layout, 2 the RecyclerView
        // (all passed to the superclass) and 3 the empty-state image kept here.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SXTWodeZJFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 after root is the number of observable registrations, matching slots 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every top-level mask executeBindings tests (0x72, 0x6d, 0x60, 0x40),
                // so it forces a full pass including the linear layout manager.
                mDirtyFlags = 0x40L;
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
        // Id 4 sets the adapter and id 7 the view model; they may arrive in either order, since
        // each setter only sets its own bit.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x72, so a new adapter re-runs setAdapter with the current
            // rows but touches no visibility or drawable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in 0x72, 0x6d and 0x60, so a new view model refreshes the list, both
            // visibilities and the empty drawable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: 0 listVisibility to 0x1, 1 albumRows to 0x2, 2 isEmptyState
        // to 0x4, 3 emptyVisibility to 0x8; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes arriving while views are updated set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM viewModel = mViewModel;
        int viewModelVisibleGet = 0;
        android.graphics.drawable.Drawable viewModelEmptyDrawable = null;
        android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM> viewModelAlbumRows = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM> viewModelRowItemBinding = null;
        android.databinding.ObservableInt viewModelVisible = null;
        android.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelIsEmptyGetViewModelVisibleGetViewModelEmptyVisibilityGet = 0;
        int viewModelIsEmptyGetViewModelEmptyVisibilityGetViewModelVisibleGet = 0;
        int viewModelEmptyVisibilityGet = 0;

        // 0x7f covers the seven stored bits; the bits 0x80 to 0x400 are never stored and are only
        // added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.albumRows
                        viewModelAlbumRows = viewModel.albumRows;
                        // read viewModel.rowItemBinding
                        viewModelRowItemBinding = viewModel.rowItemBinding;
                    }
                    updateRegistration(1, viewModelAlbumRows);
            }
            // 0x6d is every stored bit that can change a visibility: view model, full
            // invalidation, the empty flag and either visibility field, but not the rows list or
            // adapter.
            if ((dirtyFlags & 0x6dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmptyState;
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // Either branch adds one bit from 0x300 and one from 0x480, so both visibility
                // fields are read whenever this block runs; the branch only records which value
                // each view receives.
                if((dirtyFlags & 0x6dL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyDrawable
                        viewModelEmptyDrawable = viewModel.emptyDrawable;
                    }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.listVisibility;
                }
                // Re-registering keeps slot 0 (and slot 3 below) on the current visibility fields;
                // with a null view model null is registered and observation stops.
                updateRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(3, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // the image and the refresh layout swap their visibilities depending on isEmpty
            if(viewModelIsEmptyGet) {
                // Example: with isEmptyState true, listVisibility holding View.VISIBLE and
                // emptyVisibility holding View.GONE, the image becomes visible and the refresh
                // layout gone; with isEmptyState false the same values hide the image and show the
                // list.
                viewModelIsEmptyGetViewModelVisibleGetViewModelEmptyVisibilityGet = viewModelVisibleGet;
                viewModelIsEmptyGetViewModelEmptyVisibilityGetViewModelVisibleGet = viewModelEmptyVisibilityGet;
            }
            else {
                viewModelIsEmptyGetViewModelVisibleGetViewModelEmptyVisibilityGet = viewModelEmptyVisibilityGet;
                viewModelIsEmptyGetViewModelEmptyVisibilityGetViewModelVisibleGet = viewModelVisibleGet;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only bits 0x40 or 0x20 refresh the drawable; a null view model clears it.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelEmptyDrawable);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // With a null view model both visibility values stay 0, which is View.VISIBLE, so the
            // image and the refresh layout are both shown.
            this.mboundView3.setVisibility(viewModelIsEmptyGetViewModelVisibleGetViewModelEmptyVisibilityGet);
            this.refreshLayout.setVisibility(viewModelIsEmptyGetViewModelEmptyVisibilityGetViewModelVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The linear layout manager is installed only on full invalidation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // The adapter variable is passed even when the view model is null; the rows and item
            // binding are then null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelRowItemBinding, viewModelAlbumRows, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
