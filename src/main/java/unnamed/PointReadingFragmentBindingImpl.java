/*
 * Keeps a fragment's views in step with its view model. Three RecyclerViews take their items, item
 * layouts and adapters from observable view-model lists. An empty-state image and the main list
 * swap visibility values on an observable flag, and a clickable image is wired to a view-model
 * command. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the view-model
 * members whose bits are set, re-registers listeners on the observables it read, and pushes the
 * values into the views. The constructor calls invalidateAll so the first pass evaluates every
 * expression.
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
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookGroupVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.CategoryItemVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.LevelItemVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadingFragmentVM;
import com.lxj.xpopup.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PointReadingFragmentBindingImpl extends PointReadingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id top to slot 6 of the bindings array so mapBindings finds it by ID;
        // the constructor hands that slot to the superclass as the Toolbar.
        sViewsWithIds.put(R.id.top, 6);
    }

    // views
    @NonNull
    private final ImageView mboundView5;
    // bits of the bindings that must be evaluated again
    private long mDirtyFlags = -1L;

    public PointReadingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns an array of 7 views, found by their binding
        // tags or by the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PointReadingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 given to the superclass is the number of observable slots, matching localFieldId
        // cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6, (ImageView) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[4], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[6]);
        // Each setTag(null) clears the layout-time tag mapBindings used to find the view;
        // setRootTag then links the root back to this binding.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);
        this.listView.setTag(null);
        this.categoryList.setTag(null);
        this.levelList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, including the initial -1L, with the 0x400 bit alone; every mask
            // tested in executeBindings contains 0x400, so this one bit makes every block run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or observable callback means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These IDs match the ones each setter passes to notifyPropertyChanged: 2 level adapter, 1
        // category adapter, 4 list adapter, 7 view model. Any other ID is reported as not set, and
        // a value of the wrong type fails the cast.
        if (2 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (1 == variableId) {
            setCategoryAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((PointReadingFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        this.levelAdapter = LevelAdapter;
        synchronized(this) {
            // 0x40 appears only in the 0x648 mask, so a new level adapter re-runs just the
            // level-list block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCategoryAdapter(@Nullable BindingRecyclerViewAdapter CategoryAdapter) {
        this.categoryAdapter = CategoryAdapter;
        synchronized(this) {
            // 0x80 appears only in the 0x682 mask, which rebinds the category list.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x100 appears only in 0x710, the block that rebinds the list view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PointReadingFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every view-model mask, so a new view model re-reads all members; the
            // list view's layout manager, gated by 0x400 alone, is not reset.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets
        // one dirty bit, 0x1 for slot 0 up to 0x20 for slot 5, and returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCategoryList((ObservableList<CategoryItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableLevelList((ObservableList<LevelItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<BookGroupVM>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0 is acted on; that is the whole-object change an ObservableInt reports on
        // set and an ObservableList reports on any list change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCategoryList(ObservableList<CategoryItemVM> ViewModelObservableCategoryList, int fieldId) {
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
    private boolean onChangeViewModelObservableLevelList(ObservableList<LevelItemVM> ViewModelObservableLevelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<BookGroupVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values used in this pass fixed even if a setter runs meanwhile.
        BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        BindingRecyclerViewAdapter categoryAdapter = this.categoryAdapter;
        BindingRecyclerViewAdapter adapter = this.adapter;
        PointReadingFragmentVM viewModel = this.viewModel;
        ObservableList<CategoryItemVM> viewModelObservableCategoryList = null;
        ItemBinding<CategoryItemVM> viewModelCategoryItemBinding = null;
        ObservableList<BookGroupVM> viewModelObservableList = null;
        ItemBinding<BookGroupVM> viewModelItemBinding = null;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        ObservableList<LevelItemVM> viewModelObservableLevelList = null;
        ItemBinding<LevelItemVM> viewModelLevelItemBinding = null;
        BindingCommand viewModelImageClickCommand = null;
        int viewModelOrientation = 0;
        Drawable viewModelEmptyImage = null;
        LayoutManagers.LayoutManagerFactory layoutManager = null;
        ObservableInt viewModelVisibleVisible = null;
        int viewModelVisibleVisibleGet = 0;
        ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;
        int listViewVisibility = 0;
        int emptyImageVisibility = 0;

        // 0x7ff covers the eleven stored bits, and each nested mask combines 0x400 and 0x200 with
        // the bits of one list or value. Example: a category list change sets 0x2, which matches
        // 0x682 but not 0x710, 0x625, 0x648 or 0x600.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x682L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableCategoryList
                            viewModelObservableCategoryList = viewModel.categoryItems;
                            // read viewModel.categoryItemBinding
                            viewModelCategoryItemBinding = viewModel.categoryItemBinding;
                        }
                        // Moves slot 1's listener to the current list, or drops it when the view
                        // model is null, so later list changes reach onFieldChange.
                        updateRegistration(1, viewModelObservableCategoryList);
                }
                if ((dirtyFlags & 0x710L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.bookGroupItemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.bookGroupItems;
                        }
                        updateRegistration(4, viewModelObservableList);
                }
                // 0x625 includes the two visibility bits 0x1 and 0x20 as well as isEmpty's 0x4,
                // because both computed visibilities depend on all three.
                if ((dirtyFlags & 0x625L) != 0) {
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
                        if((dirtyFlags & 0x625L) != 0) {
                                // These bits exist only in the local copy. True sets 0x1000 and
                                // 0x4000, false sets 0x800 and 0x2000, so either way one bit lands
                                // in 0x3000 and one in 0x4800, and both visibility observables are
                                // read below.
                                if(viewModelIsEmptyGet) {
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x4000L;
                                } else {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                }
                        }
                }

                if ((dirtyFlags & 0x648L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableLevelList
                            viewModelObservableLevelList = viewModel.levelItems;
                            // read viewModel.levelItemBinding
                            viewModelLevelItemBinding = viewModel.levelItemBinding;
                        }
                        updateRegistration(3, viewModelObservableLevelList);
                }
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageClickCommand
                            viewModelImageClickCommand = viewModel.backOnBackPressedCommand;
                            // read viewModel.orientation
                            viewModelOrientation = viewModel.pageIndex;
                            // read viewModel.emptyImage
                            viewModelEmptyImage = viewModel.emptyDrawable;
                        }

                        // viewModel.pageIndex is passed as the orientation of a non-reversed
                        // linear layout manager; with a null view model it stays 0,
                        // LinearLayoutManager's horizontal value.
                        layoutManager = LayoutManagers.linear(viewModelOrientation, ViewDataBinding.safeUnbox(Boolean.FALSE));
                }
        }

        if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.categoryVisibility;
                }
                // Slot 0 tracks categoryVisibility, so its changes mark 0x1, which falls in 0x625
                // and recomputes both visibilities.
                updateRegistration(0, viewModelVisibleVisible);

                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }

        if ((dirtyFlags & 0x4800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.bookVisibility;
                }
                updateRegistration(5, viewModelVisibleGone);

                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }

        if ((dirtyFlags & 0x625L) != 0) {
                // read viewModel.isEmpty ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
                listViewVisibility = ((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet));
                // read viewModel.isEmpty ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
                emptyImageVisibility = ((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Hands backOnBackPressedCommand and two flags to CommandBindingAdapter.onClickCommand
            // for imageView; the category and level lists both get layout managers from the same
            // factory.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelImageClickCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelEmptyImage);
            BindingRecyclerViewAdapters.setLayoutManager(this.categoryList, layoutManager);
            BindingRecyclerViewAdapters.setLayoutManager(this.levelList, layoutManager);
        }
        if ((dirtyFlags & 0x625L) != 0) {
            this.mboundView5.setVisibility(emptyImageVisibility);
            this.listView.setVisibility(listViewVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The list view's default vertical linear layout manager is applied only on a full
            // invalidation.
            BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x710L) != 0) {
            // Each setAdapter call gets the item binding, the list and the optional adapter; when
            // the adapter argument is null the library supplies one.
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.categoryList, viewModelCategoryItemBinding, viewModelObservableCategoryList, categoryAdapter, null, null);
        }
        if ((dirtyFlags & 0x648L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.levelList, viewModelLevelItemBinding, viewModelObservableLevelList, levelAdapter, null, null);
        }
    }
}
