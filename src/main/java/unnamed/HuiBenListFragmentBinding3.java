/*
 * Binds HuiBenListFragmentVM and two RecyclerView adapters to a list screen made of a back image,
 * a category list, a level list, a refresh layout and an empty-state image. The setters and
 * onFieldChange only set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * later snapshots and clears those bits and pushes only the affected values into the views. Bits
 * 0x1 to 0x10 mark changes in observables registered in slots 0 to 4, 0x20 to 0x80 mark the three
 * variables, and 0x100 marks a full rebind. Bits 0x200 to 0x1000 never come from the setters;
 * executeBindings adds them to its local copy.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM;
import com.calvedex.gotoschoolstu.ui.huiben.vm.HuiBenListFragmentVM;
import com.calvedex.gotoschoolstu.ui.huiben.vm.LevelItemVM;
import com.lxj.xpopup.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HuiBenListFragmentBinding3 extends HuiBenListFragmentBinding2  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.top to slot 6 of the bindings array; that view is handed to the superclass as
        // the toolbar and is given no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mImageView;

    /**
     * mapBindings fills a 7-slot array, one slot per view the layout binds or references.
     */
    public HuiBenListFragmentBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HuiBenListFragmentBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching the localFieldId cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[6]
            );
        // The tags are cleared after the views are located; then the root is tagged so the binding
        // can be found from it, and invalidateAll schedules the first full bind.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[5];
        this.mImageView.setTag(null);
        this.categoryList.setTag(null);
        this.levelList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-rebind bit 0x100, which every mask in executeBindings
                // includes, so the next pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a setter before its rebind ran, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises only variable ids 2, 1 and 7; any other id returns false so the caller knows
        // this binding has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (1 == variableId) {
            setCategoryAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((HuiBenListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        // Each setter stores its value, ORs in its own bit (0x20 here, 0x40 and 0x80 below),
        // raises the matching property id and asks for a rebind, so several calls in a row are
        // merged into one executeBindings pass.
        this.levelAdapter = LevelAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCategoryAdapter(@Nullable BindingRecyclerViewAdapter CategoryAdapter) {
        this.categoryAdapter = CategoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HuiBenListFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration inside executeBindings; slot 0 is
        // listVisibility, 1 levelItems, 2 isEmpty, 3 bookItems, 4 emptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCategoryList((android.databinding.ObservableList<BookLevelItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableLevelList((android.databinding.ObservableList<LevelItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0 marks this observable dirty with bit 0x1; any other id returns false and
        // causes no rebind. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8
        // and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableCategoryList(android.databinding.ObservableList<BookLevelItemVM> ViewModelObservableCategoryList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableLevelList(android.databinding.ObservableList<LevelItemVM> ViewModelObservableLevelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The flags are read and zeroed under the lock, so a change arriving while the views
        // update sets fresh bits and brings on another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        BindingRecyclerViewAdapter categoryAdapter = this.categoryAdapter;
        HuiBenListFragmentVM viewModel = this.viewModel;
        LayoutManagers.LayoutManagerFactory layoutManagerLinear = null;
        BindingCommand viewModelClickCommand = null;
        ObservableList<BookLevelItemVM> viewModelObservableCategoryList = null;
        ItemBinding viewModelCategoryItemBinding = null;
        ObservableList<LevelItemVM> viewModelObservableLevelList = null;
        ItemBinding viewModelLevelItemBinding = null;
        Drawable viewModelEmptyImage = null;
        boolean viewModelIsEmptyBoolean = false;
        int viewModelVisibleVisibleValue = 0;
        int viewModelVisibleGoneValue = 0;
        int viewModelIsEmptyVisibleVisibleGone = 0;
        int viewModelIsEmptyGoneVisibleVisible = 0;

        // 0x1ff covers every bit the setters, observables and invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c2 is full rebind, viewModel, categoryAdapter or levelItems content; the category
            // list takes its data from viewModel.levelItems and its item layout from
            // viewModel.levelItemBinding.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableCategoryList
                        viewModelObservableCategoryList = viewModel.levelItems;
                        // read viewModel.categoryItemBinding
                        viewModelCategoryItemBinding = viewModel.levelItemBinding;
                    }
                    // Re-registers slot 1 against the current list, so content changes in it reach
                    // onFieldChange; with a null view model the value passed is null.
                    updateRegistration(1, viewModelObservableCategoryList);
            }
            // 0x195 is full rebind, viewModel, emptyVisibility, isEmpty or listVisibility, because
            // both visibilities depend on all three observables.
            if ((dirtyFlags & 0x195L) != 0) {

                    ObservableBoolean viewModelIsEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyBoolean = viewModelIsEmpty.get();
                    }
                // Each branch sets one bit inside 0xc00 and one inside 0x1200, so both visibility
                // observables are read on every pass that reaches here. With isEmpty true the
                // local copy gains 0x400 and 0x1000.
                if((dirtyFlags & 0x195L) != 0) {
                    if(viewModelIsEmptyBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x1a8 is full rebind, viewModel, levelAdapter or bookItems content; the level list
            // takes its data from viewModel.bookItems and its item layout from
            // viewModel.bookItemBinding.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableLevelList
                        viewModelObservableLevelList = viewModel.bookItems;
                        // read viewModel.levelItemBinding
                        viewModelLevelItemBinding = viewModel.bookItemBinding;
                    }
                    updateRegistration(3, viewModelObservableLevelList);
            }
            // 0x180 is full rebind or a new viewModel; the back command, the offset and the empty
            // image are plain fields, so only a new model refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {

                    int viewModelOffset = 0;
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.offset
                        viewModelOffset = viewModel.offset;
                        // read viewModel.emptyImage
                        viewModelEmptyImage = viewModel.emptyImage;
                    }

                    // read LayoutManagers.linear(viewModel.offset, false)
                    layoutManagerLinear = LayoutManagers.linear(viewModelOffset, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
        }
        // Reached only through the bits added above, so listVisibility is read and registered in
        // slot 0 just when the visibilities are recomputed.
        if ((dirtyFlags & 0xc00L) != 0) {

                ObservableInt viewModelVisibleVisible = null;
                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.listVisibility;
                }
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleValue = viewModelVisibleVisible.get();
                }
        }
        // Same pattern for emptyVisibility in slot 4.
        if ((dirtyFlags & 0x1200L) != 0) {

                ObservableInt viewModelVisibleGone = null;
                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.emptyVisibility;
                }
                updateRegistration(4, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneValue = viewModelVisibleGone.get();
                }
        }

        // isEmpty picks which value goes where. Example: isEmpty true, listVisibility 0,
        // emptyVisibility 8 gives the empty image 0 and the refresh layout 8; false swaps them.
        // With a null view model both stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x195L) != 0) {

                // read viewModel.isEmpty.get() ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
                viewModelIsEmptyVisibleVisibleGone = ((viewModelIsEmptyBoolean) ? (viewModelVisibleVisibleValue) : (viewModelVisibleGoneValue));
                // read viewModel.isEmpty.get() ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
                viewModelIsEmptyGoneVisibleVisible = ((viewModelIsEmptyBoolean) ? (viewModelVisibleGoneValue) : (viewModelVisibleVisibleValue));
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // Binds the view model's back command to the back image view; the two extra arguments
            // are fixed at false and true.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelClickCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewBindingAdapter.setImageDrawable(this.mImageView, viewModelEmptyImage);
            // The category list layout manager depends on the view model offset, so it is rebuilt
            // whenever the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.categoryList, layoutManagerLinear);
        }
        if ((dirtyFlags & 0x195L) != 0) {

            this.mImageView.setVisibility(viewModelIsEmptyVisibleVisibleGone);
            this.refreshLayout.setVisibility(viewModelIsEmptyGoneVisibleVisible);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.categoryList, viewModelCategoryItemBinding, viewModelObservableCategoryList, categoryAdapter, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The level list layout manager is a default linear one with no model input, so only a
            // full rebind sets it.
            BindingRecyclerViewAdapters.setLayoutManager(this.levelList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.levelList, viewModelLevelItemBinding, viewModelObservableLevelList, levelAdapter, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
