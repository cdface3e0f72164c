/*
 * Binds a layout with an empty-state image, a level list and a main list inside a refresh layout
 * to an SXTQuanBuKBFragmentVM and two caller-supplied recycler adapters. Setters and observable
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits,
 * re-reads just the model members tied to them and pushes the results to the views. The showEmpty
 * flag decides which of two observable visibility values goes to the list area and which to the
 * empty image, so those three observables are re-read together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.ui.music.vm.AlbumLevelItemVM;
import com.calvedex.gotoschoolstu.ui.music.vm.AlbumRowVM;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTQuanBuKBFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Stored bits are 0x1 recyclerVisibility, 0x2 showEmpty, 0x4 levelItems, 0x8 bookItems and 0x10
 * emptyVisibility, which are slots 0 to 4. Then come 0x20 levelAdapter, 0x40 adapter, 0x80
 * viewModel and 0x100 full invalidation. Bits 0x200 to 0x1000 exist only in executeBindings' local
 * copy.
 */
public class SXTQuanBuKBFragmentBinding2 extends SXTQuanBuKBFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-mapped views, mapBindings finds all five views through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageView imageView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public SXTQuanBuKBFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SXTQuanBuKBFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observable slot count here and the view count in mapBindings. Index 4, the
        // empty-state image, is kept private to this class.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]
        );
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.levelRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 matches every mask in executeBindings, and it is the only bit that installs
            // the main list's layout manager.
            mDirtyFlags = 0x100L;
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
        // Ids 2, 4 and 7 are levelAdapter, adapter and viewModel, the same ids each setter passes
        // to notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (7 == variableId) {
            setViewModel((SXTQuanBuKBFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        this.levelAdapter = LevelAdapter;
        synchronized (this) {
            // 0x20 falls only in mask 0x1a4 and the catch-all 0x1ff, so a new level adapter
            // re-binds just the level list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // 0x40 falls in mask 0x1c8, so a new adapter re-binds just the main list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SXTQuanBuKBFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the case order must match the
        // slots used in executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelObservableLevelList((ObservableList<AlbumLevelItemVM>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<AlbumRowVM>) object, fieldId);
            case 4:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the value dirty; returning true asks the
        // base class for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableLevelList(ObservableList<AlbumLevelItemVM> ViewModelObservableLevelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<AlbumRowVM> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock lets a change that arrives mid-pass set a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        boolean viewModelIsEmptyGet = false;
        ItemBinding viewModelLevelItemBinding = null;
        int viewModelVisibleVisibleGet = 0;
        ObservableList<AlbumRowVM> viewModelObservableList = null;
        ObservableList<AlbumLevelItemVM> viewModelObservableLevelList = null;
        ObservableInt viewModelVisibleGone = null;
        ObservableInt viewModelVisibleVisible = null;
        Drawable viewModelEmptyImage = null;
        int viewModelLoadCount = 0;
        LayoutManagers.LayoutManagerFactory viewModelLevelLayoutManager = null;
        int viewModelRecyclerVisibility = 0;
        int viewModelVisibleGoneGet = 0;
        ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibility = 0;
        ObservableBoolean viewModelIsEmpty = null;
        SXTQuanBuKBFragmentVM viewModel = this.viewModel;
        BindingRecyclerViewAdapter adapter = this.adapter;

        if (((dirtyFlags & 0x1ffL) != 0)) {


            // 0x1c8 means bookItems changed, the adapter was replaced, a new model arrived or a
            // full rebind is due. Only the list gets a listener, because the item binding is a
            // plain field.
            if (((dirtyFlags & 0x1c8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.bookItemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.bookItems;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            // 0x193 joins showEmpty with both visibility observables, because the swap below needs
            // all three current values whichever one changed.
            if (((dirtyFlags & 0x193L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // Each branch sets one bit from 0xc00 and one from 0x1200, so both visibility
                // observables are read and registered whichever way showEmpty points.
                if((dirtyFlags & 0x193L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (((dirtyFlags & 0x1a4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.observableLevelList
                        viewModelObservableLevelList = viewModel.levelItems;
                        // read viewModel.levelItemBinding
                        viewModelLevelItemBinding = viewModel.levelItemBinding;
                    }
                    updateRegistration(2, viewModelObservableLevelList);
            }
            // These members have no listener, so loadCount, emptyImage and the level layout
            // manager refresh only on a new model or a full rebind.
            if (((dirtyFlags & 0x180L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loadCount
                        viewModelLoadCount = viewModel.loadCount;
                        // read viewModel.emptyImage
                        viewModelEmptyImage = viewModel.emptyImage;
                    }

                        // read LayoutManagers.linear(viewModel.loadCount, false)
                        viewModelLevelLayoutManager = LayoutManagers.linear(viewModelLoadCount, ViewDataBinding.safeUnbox(false));
            }
        }
        // The 0xc00 and 0x1200 bits are set only by the showEmpty block above, so these reads
        // happen only when that block ran.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.recyclerVisibility;
                }
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x1200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.emptyVisibility;
                }
                updateRegistration(4, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        if (((dirtyFlags & 0x193L) != 0)) {

                // Example: with recyclerVisibility holding 0 (View.VISIBLE) and emptyVisibility
                // holding 8 (View.GONE), showEmpty true gives the refresh layout 8 and the image
                // 0, and false gives the reverse. A null viewModel leaves both at 0, so both views
                // show.
                viewModelRecyclerVisibility = viewModelIsEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
                viewModelEmptyVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        if (((dirtyFlags & 0x180L) != 0)) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelEmptyImage);
            BindingRecyclerViewAdapters.setLayoutManager(this.levelRecyclerView, viewModelLevelLayoutManager);
        }
        if (((dirtyFlags & 0x193L) != 0)) {

            this.imageView.setVisibility(viewModelEmptyVisibility);
            this.refreshLayout.setVisibility(viewModelRecyclerVisibility);
        }
        if (((dirtyFlags & 0x100L) != 0)) {

            // Runs only on full invalidation, so the main list's default vertical linear layout
            // manager is set once rather than on every model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());

        }
        if (((dirtyFlags & 0x1c8L) != 0)) {

            // The current items, item binding and adapter are passed together, and the two nulls
            // leave item ids and the view holder factory unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if (((dirtyFlags & 0x1a4L) != 0)) {

            BindingRecyclerViewAdapters.setAdapter(this.levelRecyclerView, viewModelLevelItemBinding, viewModelObservableLevelList, levelAdapter, null, null);
        }
    }
}
