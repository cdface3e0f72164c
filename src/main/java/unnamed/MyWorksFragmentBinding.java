/*
 * Binds a works-list fragment layout to its view model and keeps it current. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views that depend on them. The view model
 * supplies the item binding and observable item list for a three-column grid, an isEmpty flag, two
 * observable visibility ints, a back command and an empty-state drawable. isEmpty decides which
 * visibility value goes to the empty image and which to the refresh layout. Every read and write
 * of dirtyFlags happens under the binding's own lock.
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
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksFragmentVM;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM;
import com.lxj.xpopup.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MyWorksFragmentBinding extends FragmentMyWorksLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
    }
    // views
    @NonNull
    private final ImageView imageView;
    // dirty flag
    private long dirtyFlags = -1;
    public MyWorksFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 4 come from tagged views and slot 5 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyWorksFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots registered through updateRegistration, 0 to 3,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (Toolbar) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views; the toolbar has no tag to
        // clear because it was found by id.
        this.ivBack.setTag(null);
        this.layoutContainer.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.recyclerWorks.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment of 0x40 is enough: every top-level mask tested in executeBindings
            // contains 0x40, and the two derived visibility masks are reached through the bits the
            // isEmpty step adds.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((MyWorksFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        // Only 0x10 is marked, so the next pass re-runs just the adapter block under mask 0x74,
        // not the visibility or command work.
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyWorksFragmentVM ViewModel) {
        // Marks 0x20, which is in every view-model mask, so a new view model refreshes the list,
        // visibility, drawable and back command together.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<MyWorksItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id reported by the observable is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MyWorksItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = this.adapter;
        MyWorksFragmentVM viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        boolean viewModelIsEmptyGet = false;
        BindingCommand viewModelBackCommand = null;
        Drawable viewModelEmptyDrawable = null;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        int imageViewVisibility = 0;
        int refreshLayoutVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // Registering a null list still drops the listener on the list that was in this
                // slot, so a replaced view model's list can no longer mark this binding dirty.
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x6bL) != 0) {
                ObservableBoolean viewModelIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(1, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // the empty state decides which visibility value each view reads
                if (viewModelIsEmptyGet) {
                        // Example: isEmpty true with dirtyFlags 0x2 becomes 0x502. 0x100 then
                        // matches mask 0x300 and 0x400 matches 0x480, so both visibility ints are
                        // read.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        // Example: isEmpty false turns 0x2 into 0x282. 0x200 matches 0x300 and
                        // 0x80 matches 0x480, so either branch reads both ints.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // These two are not observed, so they are read only when the view model itself changed
            // or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backOnBackPressedCommand;
                // read viewModel.emptyDrawable
                viewModelEmptyDrawable = viewModel.emptyDrawable;
            }
        }
        // Reached only through bit 0x100 or 0x200 from the isEmpty step. With a null view model
        // the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {
            ObservableInt viewModelVisibleVisible = null;
            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisible = viewModel.contentVisibility;
            }
            // Slot 0 is re-pointed at the current contentVisibility, so a change to it sets bit
            // 0x1, which falls inside mask 0x6b.
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone = viewModel.emptyVisibility;
            }
            updateRegistration(3, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // With isEmpty true the image takes contentVisibility and the refresh layout takes
            // emptyVisibility; with false the two swap.
            imageViewVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            refreshLayoutVisibility = viewModelIsEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only on a view-model change or a full rebind, so a different back command or
            // drawable takes effect only through a new view model.
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelEmptyDrawable);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The three-column grid manager is set only on a full rebind, so adapter or list
                // changes never replace it.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerWorks, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x74L) != 0) {
                // Runs when the adapter, the items or the view model changed. The item binding and
                // list were read together in the 0x74 block, so they always come from the same
                // view model.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerWorks, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
