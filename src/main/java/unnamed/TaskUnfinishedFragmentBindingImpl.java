/*
 * Binds a RecyclerView of UnfinishedTaskItemVM items and an image to a view model. The list takes
 * its items and item layout from view-model members plus an optional TaskItemBinder adapter, and
 * the image shows the view model's playIcon. The image and the refresh layout swap two observable
 * visibility values depending on an observable isEmpty flag. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads the affected members, re-registers listeners and updates the views. The
 * constructor's invalidateAll makes the first pass evaluate everything, including the four-column
 * grid layout manager.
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

import com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskUnfinishedFragmentBindingImpl extends TaskUnfinishedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no ID-mapped views, so all four views are found by their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // bits of the bindings that must be evaluated again
    private long mDirtyFlags = -1L;

    public TaskUnfinishedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots are 0 root LinearLayout, 1 image, 2 refresh layout and 3 RecyclerView, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskUnfinishedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots match cases 0 to 3 of onFieldChange; only the RecyclerView and
        // refresh layout go to the superclass, while the root and image stay private here.
        super(bindingComponent, root, 4, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every mask in executeBindings includes and which alone applies
            // the grid layout manager.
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
        // Accepts ID 4 for the TaskItemBinder adapter and 7 for the view model, the same IDs the
        // setters notify; other IDs return false.
        if (4 == variableId) {
            setAdapter((TaskItemBinder) variable);
        }
        else if (7 == variableId) {
            setViewModel((TaskUnfinishedFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TaskItemBinder Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x10 appears only in 0x72, so a new adapter re-runs just the list block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TaskUnfinishedFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in 0x72, 0x6d and 0x60, so a new view model re-reads the list, the
            // visibilities and the icon, but not the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration below: 0 progressVisibility, 1 items, 2
        // isEmpty, 3 emptyVisibility. Each handler sets the bit 1 shifted left by its slot and
        // returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<UnfinishedTaskItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change an observable reports when it is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<UnfinishedTaskItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelEmptyVisibility, int fieldId) {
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
            // Clearing under the same lock the setters use means a change during this pass starts
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItemBinder adapter = this.adapter;
        TaskUnfinishedFragmentVM viewModel = this.viewModel;
        ObservableList<UnfinishedTaskItemVM> viewModelItems = null;
        ItemBinding<UnfinishedTaskItemVM> viewModelItemBinding = null;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        Drawable viewModelPlayIcon = null;
        ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        int imageVisibility = 0;
        int refreshLayoutVisibility = 0;

        // Example: an items change sets 0x2, which matches only 0x72, so just the RecyclerView
        // adapter is rebound; an emptyVisibility change sets 0x8, which matches 0x6d and
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x72L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves slot 1's listener to the current list, or unregisters it when the
                        // view model is null.
                        updateRegistration(1, viewModelItems);
                }
                if ((dirtyFlags & 0x6dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty;
                        }
                        updateRegistration(2, viewModelIsEmpty);

                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }

                        // mark which visibility values are read for the current isEmpty state
                        if((dirtyFlags & 0x6dL) != 0) {
                                // These bits exist only locally. True sets 0x100 and 0x400, false
                                // sets 0x80 and 0x200, so either way one bit hits 0x300 and one
                                // hits 0x480, and both visibility observables are read below.
                                if(viewModelIsEmptyGet) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                } else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                        }
                }

                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playIcon
                            viewModelPlayIcon = viewModel.playIcon;
                        }
                }
        }

        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                // Keeps slot 0 listening to progressVisibility so later set calls mark 0x1.
                updateRegistration(0, viewModelProgressVisibility);

                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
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
                // read viewModel.isEmpty ? viewModel.progressVisibility.get() : viewModel.emptyVisibility.get()
                imageVisibility = ((viewModelIsEmptyGet) ? (viewModelProgressVisibilityGet) : (viewModelEmptyVisibilityGet));
                // read viewModel.isEmpty ? viewModel.emptyVisibility.get() : viewModel.progressVisibility.get()
                refreshLayoutVisibility = ((viewModelIsEmptyGet) ? (viewModelEmptyVisibilityGet) : (viewModelProgressVisibilityGet));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Runs only when the view model changed or on full invalidation; a null view model
                // clears the drawable.
                ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelPlayIcon);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            this.mboundView1.setVisibility(imageVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A four-span grid is set only on a full invalidation; replacing the view model does
            // not reapply it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // When the adapter argument is null, the library supplies its own adapter for the item
            // binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
    }
}
