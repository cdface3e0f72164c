/*
 * Concrete data binding for a fragment layout holding a root linear layout, a refresh layout with
 * a recycler view, and an image view. It tracks pending work as bits in a dirty-flag mask: setters
 * and observable-field callbacks set bits and request a rebind. executeBindings then takes and
 * clears the mask under a lock and re-reads only the view model values those bits affect. The
 * isEmptyState boolean decides which of two ObservableInt values goes to the image and which to
 * the refresh layout, so the two views always get the pair in swapped order.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SxtWodeZjFragmentBindingImpl extends SxtWodeZjFragmentBinding  {

    /**
     * No included layouts and no views found by id alone, so mapBindings locates every bound view
     * through its tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The image view has no id, so it is reachable only through this field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SxtWodeZjFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array indexed by tag; the indexes used
        // below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SxtWodeZjFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable fields registered, matching local field ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The tags only served mapBindings in finding these views, so they are cleared once the
        // views are held.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, layout manager
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every group mask in
                // executeBindings and so forces every group to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by binding variable id; any other id returns false, so the caller knows this
        // layout has no such variable.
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
            // Bit 0x10 falls only in the 0x72 group, so a new adapter reapplies the list binding
            // but leaves visibilities and the drawable alone.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the adapter variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in the 0x72, 0x6d and 0x60 masks, so a new view model refreshes the
            // list, both visibilities and the drawable, but not the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids: 0 listVisibility, 1 albumRows, 2
        // isEmptyState, 3 emptyVisibility; returning true asks for a rebind.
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
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only a whole-value change notification (field id 0) counts; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM> ViewModelObservableList, int fieldId) {
        // Bit 0x2 belongs only to the 0x72 group, so list changes reapply the adapter binding and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Bit 0x4 is in 0x6d, which recomputes both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        // Bit 0x8 is also in 0x6d, so a new emptyVisibility value recomputes both views, as does
        // bit 0x1 for listVisibility.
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
            // The mask is copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableInt viewModelVisibleVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean viewModelIsEmptyGet = false;
        com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM viewModel = mViewModel;
        int mboundView1Visibility = 0;
        android.graphics.drawable.Drawable viewModelEmptyImgSrc = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        android.databinding.ObservableList viewModelObservableList = null;
        int smartRefreshLayoutVisibility = 0;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        android.databinding.ObservableInt viewModelVisibleGone = null;

        // 0x7f covers the seven directly set bits 0 to 6; the higher bits are derived below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x72 is albumRows 0x2, adapter 0x10, view model 0x20 and full invalidation 0x40.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.albumRows;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.rowItemBinding;
                    }
                    // Moves the list listener to the current list, or drops it when the list is
                    // null, so a replaced list stops being observed.
                    updateRegistration(1, viewModelObservableList);
            }
            // 0x6d is 0x1, 0x4, 0x8, 0x20 and 0x40: every change that can alter either visibility.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmptyState;
                    }
                    // With a null view model this registers null, which removes any earlier
                    // listener on id 2.
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x6dL) != 0) {
                    // True sets derived bits 0x100 and 0x400, false sets 0x80 and 0x200; for
                    // example false gives 0x280, which matches 0x300 through 0x200 and 0x480
                    // through 0x80, so both ints are read in either case.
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
            // emptyDrawable is a plain field, so only a new view model or full invalidation
            // re-reads it; changing it on the same model does not update the image.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyImgSrc
                        viewModelEmptyImgSrc = viewModel.emptyDrawable;
                    }
            }
        }
        // Reached only through a derived bit, so listVisibility is read only when the 0x6d group
        // ran.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.listVisibility;
                }
                // Registration 0 makes later changes to listVisibility set bit 0x1.
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        // Same pattern for emptyVisibility, read through bit 0x400 or 0x80.
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.emptyVisibility;
                }
                // Registration 3 makes later changes to emptyVisibility set bit 0x8.
                updateRegistration(3, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // For example with listVisibility 0 and emptyVisibility 8, an empty state gives the image
        // 0 and the refresh layout 8, and a non-empty state gives the reverse.
        if ((dirtyFlags & 0x6dL) != 0) {
                // read viewModel.isEmpty.get() ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
                mboundView1Visibility = ((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet));
                // read viewModel.isEmpty.get() ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
                smartRefreshLayoutVisibility = ((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model leaves the drawable null, which clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelEmptyImgSrc);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.refreshLayout.setVisibility(smartRefreshLayoutVisibility);
        }
        // Bit 0x40 is set only by invalidateAll, so the linear layout manager is applied on the
        // first bind and on full invalidations, not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Passes the view model's item binding and list with the adapter variable; with a null
            // view model both the list and item binding passed are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleVisible
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.visibleGone
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all (invalidateAll)
        flag 7 (0x80L): viewModel.isEmpty.get() == false
        flag 8 (0x100L): viewModel.isEmpty.get() == true
        flag 9 (0x200L): viewModel.isEmpty.get() == false
        flag 10 (0x400L): viewModel.isEmpty.get() == true
    flag mapping end*/
}
