/*
 * Binds a list screen to a HuiBenListFragmentVM plus two RecyclerView adapters supplied from
 * outside. Setters and observable callbacks only mark bits in mDirtyFlags, and executeBindings
 * clears them and updates just the affected views. The model's levelItems fill the categoryList
 * RecyclerView and its bookItems fill levelList. The isEmpty flag decides which of two visibility
 * values goes to refreshLayout and which to the ivBackground image. The back command, the empty
 * image and categoryList's linear layout manager, whose orientation comes from the model's offset,
 * are rebound when the model changes.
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

import com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM;
import com.calvedex.gotoschoolstu.ui.huiben.vm.HuiBenListFragmentVM;
import com.calvedex.gotoschoolstu.ui.huiben.vm.LevelItemVM;
import com.lxj.xpopup.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HuiBenListFragmentBinding extends HuiBenListFragmentBinding2   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 6 of the bindings array receives the view with this id, which has no binding
        // expression of its own.
        sViewsWithIds.put(R.id.top, 6);
    }
    // views
    @NonNull
    private final ImageView ivBackground;

    /**
     * Bits: 0x1 listVisibility, 0x2 levelItems, 0x4 isEmpty, 0x8 bookItems, 0x10 emptyVisibility,
     * 0x20 levelAdapter, 0x40 categoryAdapter, 0x80 viewModel, 0x100 full refresh. 0x200 through
     * 0x1000 are set only on the local copy in executeBindings. The all-ones start is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HuiBenListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: tagged views in 0 to 5 and the view from sViewsWithIds in
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HuiBenListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (Toolbar) bindings[6]
                );
        // The tags used to locate views at inflation are cleared once the fields hold the views.
        // The root is then re-tagged and a first full bind is queued.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.ivBackground = (ImageView) bindings[5];
        this.ivBackground.setTag(null);
        this.categoryList.setTag(null);
        this.levelList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies in every mask tested in executeBindings, and it is the only bit
                // that sets levelList's layout manager.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 7 are the same ids the matching setters pass to notifyPropertyChanged. An
        // unknown id returns false.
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
    public void setCategoryAdapter(@Nullable BindingRecyclerViewAdapter CategoryAdapter) {
        this.categoryAdapter = CategoryAdapter;
        synchronized(this) {
            // Bit 0x40 sits only in mask 0x1c2, so a new category adapter re-runs just the
            // categoryList setAdapter call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        this.levelAdapter = LevelAdapter;
        synchronized(this) {
            // Bit 0x20 sits only in mask 0x1a8, so a new level adapter re-runs just the levelList
            // setAdapter call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HuiBenListFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every top-level mask. A new model therefore re-reads all its fields
            // and re-registers all five observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 listVisibility, 1 levelItems, 2
        // isEmpty, 3 bookItems, 4 emptyVisibility. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCategoryList((ObservableList<BookLevelItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableLevelList((ObservableList<LevelItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisible, int fieldId) {
        // Only fieldId 0, the whole-object change, is acted on here and in the handlers below. Bit
        // 0x1 is in mask 0x195, so a new listVisibility recomputes both visibilities.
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
    private boolean onChangeViewModelObservableCategoryList(ObservableList<BookLevelItemVM> ViewModelObservableCategoryList, int fieldId) {
        // List changes on levelItems arrive with fieldId 0 and set bit 0x2. That re-runs
        // setAdapter for categoryList with the same list.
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
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
    private boolean onChangeViewModelObservableLevelList(ObservableList<LevelItemVM> ViewModelObservableLevelList, int fieldId) {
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
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisible, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change made while binding runs
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelVisibleVisibleGet = 0;
        boolean viewModelIsEmptyGet = false;
        BindingRecyclerViewAdapter categoryAdapter = this.categoryAdapter;
        BindingCommand viewModelCutListener = null;
        ObservableList viewModelObservableCategoryList = null;
        BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        ItemBinding<BookLevelItemVM> viewModelCategoryItem = null;
        int viewModelVisibleGoneGet = 0;
        Drawable viewModelEmptyImage = null;
        HuiBenListFragmentVM viewModel = this.viewModel;
        ObservableList viewModelObservableLevelList = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        ItemBinding<LevelItemVM> viewModelLevelItem = null;
        int ivBackgroundVisibility = 0;
        int refreshLayoutVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x1c2 reads levelItems and its item binding when the model, the category
            // adapter, that list, or everything changed.
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (viewModel != null) {
                    viewModelObservableCategoryList = viewModel.levelItems;
                    viewModelCategoryItem = viewModel.levelItemBinding;
                }
                // Slot 1 watches the list for changes. A null list, as with no model, drops the
                // earlier listener.
                updateRegistration(1, viewModelObservableCategoryList);
            }
            if ((dirtyFlags & 0x195L) != 0) {
                ObservableBoolean viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(2, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // mark both visibility values as needed for the chosen branch
                if (viewModelIsEmptyGet) {
                    // Both branches set one bit from 0xc00 and one from 0x1200. So listVisibility
                    // and emptyVisibility are always both read whenever isEmpty is evaluated, and
                    // the branch only decides how they are paired below.
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x1a8L) != 0) {
                if (viewModel != null) {
                    viewModelObservableLevelList = viewModel.bookItems;
                    viewModelLevelItem = viewModel.bookItemBinding;
                }
                updateRegistration(3, viewModelObservableLevelList);
            }
            if ((dirtyFlags & 0x180L) != 0) {
                int viewModelOrientation = 0;
                if (viewModel != null) {
                    viewModelCutListener = viewModel.backOnBackPressedCommand;
                    // offset becomes the orientation passed to LayoutManagers.linear with reverse
                    // layout off. A null model leaves 0, which RecyclerView treats as horizontal.
                    viewModelOrientation = viewModel.offset;
                    viewModelEmptyImage = viewModel.emptyImage;
                }
                viewModelLayoutManager = LayoutManagers.linear(viewModelOrientation, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            ObservableInt viewModelVisibleVisible = null;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.listVisibility;
            }
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.emptyVisibility;
            }
            updateRegistration(4, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        if ((dirtyFlags & 0x195L) != 0) {
            // Example: isEmpty true, listVisibility View.VISIBLE and emptyVisibility View.GONE
            // give refreshLayout GONE and ivBackground VISIBLE. With isEmpty false the two values
            // swap between the views.
            refreshLayoutVisibility = !viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            ivBackgroundVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null model passes a null command, a null drawable and a horizontal layout manager
            // here.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelCutListener, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewBindingAdapter.setImageDrawable(this.ivBackground, viewModelEmptyImage);
            BindingRecyclerViewAdapters.setLayoutManager(this.categoryList, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x195L) != 0) {
            this.ivBackground.setVisibility(ivBackgroundVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // The last two optional arguments of setAdapter are passed as null. Without the model,
            // the item binding and list are null as well.
            BindingRecyclerViewAdapters.setAdapter(this.categoryList, viewModelCategoryItem, viewModelObservableCategoryList, categoryAdapter, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // levelList gets a plain LayoutManagers.linear() only on a full refresh, so replacing
            // the view model leaves its layout manager as it was.
            BindingRecyclerViewAdapters.setLayoutManager(this.levelList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.levelList, viewModelLevelItem, viewModelObservableLevelList, levelAdapter, null, null);
        }
    }

}
