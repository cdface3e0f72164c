/*
 * Concrete data binding for a list screen: it maps the inflated views, holds an adapter and a
 * ShowListActivityVM, and writes view-model values into the views. Setters and observable change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates just the views whose inputs changed. Four observables of the view model
 * (contentVisibility, isEmpty, items and loadingVisibility) occupy listener slots 0 to 3 and are
 * re-registered each time they are read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.lxj.xpopup.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ShowListActivityBindingImpl extends GrowthRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions. Each value is its slot in the array filled by
        // mapBindings: 5 is the toolbar and 6 is the title image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_czx_title, 6);
    }

    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout emptyLayout;

    /**
     * Bits 0x1 to 0x8 mark the observables in slots 0 to 3, 0x10 the adapter, 0x20 the view model
     * and 0x40 a full refresh. Bits 0x80 to 0x400 are only set locally inside executeBindings. The
     * starting value -1 is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShowListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array. Indices 0 to 4 are the views
        // carrying binding tags, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShowListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (SmartRefreshLayout) bindings[3]
        , (Toolbar) bindings[5]
        );
        // The binding tags were only needed for mapBindings to find these views, so they are
        // cleared once the views are held.
        this.leftImage.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings applies every value, including the
        // one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone still makes every group in executeBindings run,
            // because each top-level mask includes it, and the 0x6b group then sets the derived
            // bits that the 0x300 and 0x480 groups test.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows nothing was set.
        if (4 == variableId) {
            setAdapter((ItemBindingAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((ShowListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ItemBindingAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 falls in mask 0x74, so the next pass calls setAdapter on the RecyclerView again
        // without touching visibilities.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShowListActivityVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in masks 0x74, 0x6b and 0x60, so a new view model re-reads the list, item
            // binding, isEmpty, both visibilities and the back command. It does not repeat the
            // layout manager setup, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A true
        // result means the change was recorded as a dirty bit. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<GrowthShowItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0 is treated as a change of the whole value. Any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<GrowthShowItemVM> ViewModelObservableList, int fieldId) {
        // Bit 0x4 leads to setAdapter being reapplied with the current list and item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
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
            // Takes the snapshot and resets it under the lock. Bits set by changes that arrive
            // while binding runs are then kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleVisibleGetValue = 0;
        int viewModelVisibleGoneGet = 0;
        boolean viewModelIsEmptyGet = false;
        ObservableList<GrowthShowItemVM> viewModelObservableList = null;
        int viewModelVisibleVisibleViewVISIBLEViewGONE = 0;
        BindingCommand viewModelBackCommand = null;
        ItemBinding<GrowthShowItemVM> adapterViewModelItemBinding = null;
        ItemBindingAdapter adapter = this.adapter;
        ObservableInt viewModelVisibleGone = null;
        ShowListActivityVM viewModel = this.viewModel;
        ObservableBoolean viewModelIsEmpty = null;
        int viewModelVisibleVisibleViewVISIBLEViewGoneViewViewVISIBLEViewVISIBLE = 0;
        ObservableInt viewModelVisibleVisible = null;

        // 0x7f covers every request bit. The inner masks choose which inputs each group depends
        // on.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x74 means a full refresh, a new view model, a new adapter or a list change.
            // updateRegistration moves slot 2 to the current list even when it is null, so a
            // replaced list stops being observed.
            if ((dirtyFlags & 0x74L) != 0) {
                    if (viewModel != null) {
                        adapterViewModelItemBinding = viewModel.itemBinding;
                        viewModelObservableList = viewModel.items;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // 0x6b means a full refresh, a new view model, an isEmpty change or a change to either
            // visibility. Visibility changes land here because which layout gets each value
            // depends on isEmpty, so isEmpty is re-read first.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // Each branch sets one bit from 0x300 and one from 0x480, so whenever this group
                // runs, both visibility values below are read. Example: a loadingVisibility change
                // (0x8) with isEmpty false adds 0x80 and 0x200.
                if((dirtyFlags & 0x6bL) != 0) {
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
            // 0x60 refreshes the back command only on a full refresh or a new view model, never on
            // observable changes.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelBackCommand = viewModel.backOnBackPressedCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    viewModelVisibleVisible = viewModel.contentVisibility;
                }
                // Registers contentVisibility in slot 0. Without a view model, the null
                // registration drops the listener and the value stays 0.
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    viewModelVisibleVisibleGetValue = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    viewModelVisibleGone = viewModel.loadingVisibility;
                }
                // Registers loadingVisibility in slot 3. As with slot 0, a null view model leaves
                // the value at 0.
                updateRegistration(3, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // Empty list: emptyLayout takes contentVisibility and refreshLayout takes
        // loadingVisibility; a non-empty list swaps them. With a null view model every value stays
        // 0, which is View.VISIBLE, so both layouts show.
        if ((dirtyFlags & 0x6bL) != 0) {
                // the two layouts swap visibilities depending on whether the list is empty
                viewModelVisibleVisibleViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGetValue) : (viewModelVisibleGoneGet));
                viewModelVisibleVisibleViewVISIBLEViewGoneViewViewVISIBLEViewVISIBLE = ((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGetValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Rebinds the back command to leftImage. A null command is passed when there is no
                // view model.
                CommandBindingAdapter.onClickCommand(this.leftImage, viewModelBackCommand, false, true);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
                this.emptyLayout.setVisibility(viewModelVisibleVisibleViewVISIBLEViewGONE);
                this.refreshLayout.setVisibility(viewModelVisibleVisibleViewVISIBLEViewGoneViewViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Runs only under 0x40, that is after invalidateAll, so the linear layout manager
                // and vertical line manager are set once rather than on each data change.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
                ViewAdapter.setLineManager(this.recyclerView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x74L) != 0) {
                // Passes item binding, list and adapter to the RecyclerView together. With a null
                // view model, both the item binding and the list are null here.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, adapterViewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
