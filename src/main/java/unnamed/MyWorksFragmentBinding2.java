/*
 * Concrete data binding that pushes a MyWorksFragmentVM and a BindingRecyclerViewAdapter into the
 * views of the layout handled by FragmentMyWorksLayoutBinding: a back button, an empty-state
 * image, a title, a refresh layout and a grid list. All change tracking goes through the bit set
 * mDirtyFlags. Setters and observable-change callbacks OR in bits and request a rebind, and
 * executeBindings later takes and clears the bits, reads only the view-model parts those bits
 * require, and applies them to the views. Four observable view-model fields are registered under
 * local ids 0 to 3, so their changes come back through onFieldChange. The flag mapping at the end
 * of the class lists the bits.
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
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksFragmentVM;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.lxj.xpopup.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MyWorksFragmentBinding2 extends FragmentMyWorksLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
    }
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextViewFont titleText;

    public MyWorksFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, one slot for each view the bindings
        // array covers, from the layout's binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyWorksFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four observable registrations (ids 0 to
        // 3) handled in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (Toolbar) bindings[7]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.ivBack.setTag(null);
        this.layoutContainer.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleText = (TextViewFont) bindings[4];
        this.titleText.setTag(null);
        this.recyclerWorks.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links root to this binding so that later lookups on the view find it.
        setRootTag(root);
        // Forces one complete binding pass before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only full invalidation sets 0x40 (flag 6), and every mask in executeBindings
                // includes it, so all sections run. Plain assignment drops earlier bits without
                // loss, because that full pass covers them anyway. 0x40 is also the only bit that
                // sets the grid layout manager.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 7 are the variable ids this binding also uses in notifyPropertyChanged for the
        // adapter and the view model. Any other id returns false to report that the variable does
        // not belong to this layout.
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
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x74 (besides 0x7f), so a new adapter re-runs only the
            // setAdapter step at the end of executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyWorksFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x60, 0x74 and 0x6b, so a new view model causes its commands,
            // drawable, items and visibilities to be read again. The grid layout manager is not
            // reset.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. A false return
        // tells the framework that the change needs no rebind.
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
        // Only fieldId 0 (the whole observable changed) marks flag 0, and that bit falls in mask
        // 0x6b, which recomputes both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Flag 1 falls in mask 0x6b, so a change to isEmpty recomputes both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MyWorksItemVM> ViewModelObservableList, int fieldId) {
        // Flag 2 falls in mask 0x74, so a list change passes the list to the RecyclerView adapter
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        // Flag 3 falls in mask 0x6b, like contentVisibility.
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
        // The bits are taken and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentVisibilityGetVisibility0 = 0;
        int viewModelEmptyVisibilityGetVisibility0 = 0;
        ObservableBoolean viewModelIsEmpty = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelDetailCommand = null;
        int viewModelIsEmptyViewModelContentVisibilityGetVisibilityViewModelEmptyVisibilityGetVisibility = 0;
        boolean viewModelIsEmptyGet = false;
        BindingRecyclerViewAdapter adapter = this.adapter;
        MyWorksFragmentVM viewModel = this.viewModel;
        ObservableInt viewModelContentVisibility = null;
        ItemBinding itemBindingViewModel = null;
        ObservableInt viewModelEmptyVisibility = null;
        Drawable viewModelEmptyDrawable = null;
        int viewModelIsEmptyViewModelEmptyVisibilityGetVisibility = 0;
        ObservableList<MyWorksItemVM> viewModelObservableList = null;

        // 0x7f covers flags 0 to 6. Flags 7 to 10 are derived and only set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands and the drawable are plain fields, not observables, so they are read
            // again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.emptyDrawable
                        viewModelEmptyDrawable = viewModel.emptyDrawable;
                    }
            }
            // updateRegistration(2, ...) moves the change listener to the current list, or drops
            // it when the list is null, so later list changes set flag 2.
            if ((dirtyFlags & 0x74L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBindingViewModel = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x6bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Registers isEmpty as local field 1. The value stays false when the view
                    // model or the field is null.
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x6bL) != 0) {
                    // Both branches set one bit inside 0x300 and one inside 0x480 (0x100 and
                    // 0x400, or 0x200 and 0x80), so both visibility values below are read whatever
                    // isEmpty holds.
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
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    // Registers contentVisibility as local field 0. The value stays 0 when it is
                    // missing.
                    updateRegistration(0, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGetVisibility0 = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x480L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Registers emptyVisibility as local field 3. The value stays 0 when it is
                    // missing.
                    updateRegistration(3, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGetVisibility0 = viewModelEmptyVisibility.get();
                    }
            }
        }
        // The two visibilities are swapped according to isEmpty. With isEmpty true, refreshLayout
        // gets emptyVisibility and containerLayout gets contentVisibility; with false,
        // refreshLayout gets contentVisibility and containerLayout gets emptyVisibility.
        if ((dirtyFlags & 0x6bL) != 0) {

                // read viewModel.isEmpty ? viewModel.emptyVisibility.get() : viewModel.contentVisibility.get()
                viewModelIsEmptyViewModelEmptyVisibilityGetVisibility = ((viewModelIsEmptyGet) ? (viewModelEmptyVisibilityGetVisibility0) : (viewModelContentVisibilityGetVisibility0));
                // read viewModel.isEmpty ? viewModel.contentVisibility.get() : viewModel.emptyVisibility.get()
                viewModelIsEmptyViewModelContentVisibilityGetVisibilityViewModelEmptyVisibilityGetVisibility = ((viewModelIsEmptyGet) ? (viewModelContentVisibilityGetVisibility0) : (viewModelEmptyVisibilityGetVisibility0));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both click bindings and the image are applied only under view-model or full
            // invalidation. With no view model they receive null commands and a null drawable.
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelEmptyDrawable);
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelDetailCommand, false, false);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            this.containerLayout.setVisibility(viewModelIsEmptyViewModelContentVisibilityGetVisibilityViewModelEmptyVisibilityGetVisibility);
            this.refreshLayout.setVisibility(viewModelIsEmptyViewModelEmptyVisibilityGetVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Mask 0x40 holds only on full invalidation, so the three-column grid is set once
            // rather than on each data change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerWorks, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The item binding, list and adapter are applied together whenever any of them or the
            // view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerWorks, itemBindingViewModel, viewModelObservableList, adapter, null, null);
        }
    }
    /**
     * The all-ones starting value is overwritten with 0x40 by invalidateAll() in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.emptyVisibility
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.isEmpty
        flag 8 (0x100L): viewModel.isEmpty
        flag 9 (0x200L): !viewModel.isEmpty
        flag 10 (0x400L): viewModel.isEmpty
    flag mapping end*/
}
