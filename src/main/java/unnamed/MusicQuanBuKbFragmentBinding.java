/*
 * Drives a list screen from an SXTQuanBuKBFragmentVM. Two RecyclerViews show the view model's book
 * rows and level items through bindingcollectionadapter2 adapters, and an image view shows its
 * empty image. The image view and the refresh layout take their visibility from two observable
 * ints, chosen by the showEmpty flag. Each of the three setters (view model, adapter, level
 * adapter) and each of the five observable slots owns one bit of mDirtyFlags, while bit 0x100
 * means rebind all. executeBindings reads only the sources whose masks match, re-registers
 * listeners on the observables it reads, then applies the results; bits 0x200 to 0x1000 are added
 * only during a pass to pick the visibility reads.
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

public class MusicQuanBuKbFragmentBinding extends SXTQuanBuKBFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * This is the fifth bound view (index 4 from mapBindings) and is held here rather than in the
     * base binding.
     */
    @NonNull
    private final android.widget.ImageView imageView;

    public MusicQuanBuKbFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MusicQuanBuKbFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 5, (LinearLayout) bindings[0], (RecyclerView) bindings[3],
                (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[2]);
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
        synchronized(this) {
            // Bit 0x100 is part of every input mask tested in executeBindings, and it is the only
            // bit that sets the book list's layout manager.
            mDirtyFlags = 0x100L;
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
        // Ids 2, 4 and 7 select the level adapter, the adapter and the view model; an unknown id
        // returns false.
        if (2 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((SXTQuanBuKBFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter) {
        this.levelAdapter = levelAdapter;
        synchronized(this) {
            // Bit 0x20 is part only of mask 0x1a4, so a new level adapter rebinds just the level
            // list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Bit 0x40 is part only of mask 0x1c8, so a new adapter rebinds just the book list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SXTQuanBuKBFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x1c8, 0x193, 0x1a4 and 0x180, so a new view model refreshes
            // every binding except the book list's layout manager.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 recyclerVisibility, 1 showEmpty, 2 level
        // list, 3 book list, 4 emptyVisibility. Each handler sets the bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableLevelList((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableLevelList(ObservableList<AlbumLevelItemVM> viewModelObservableLevelList, int fieldId) {
        // Any change to the level list arrives with field id 0, so inserts, removals and moves all
        // mark the level list for rebinding through mask 0x1a4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<AlbumRowVM> viewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt viewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt viewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits raised during this pass start a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        BindingRecyclerViewAdapter adapter = this.adapter;
        SXTQuanBuKBFragmentVM viewModel = this.viewModel;
        boolean viewModelIsEmptyGet = false;
        ItemBinding<AlbumRowVM> viewModelBookItemsItemBinding = null;
        Drawable viewModelEmptyImage = null;
        int viewModelVisibleVisibleGet = 0;
        ItemBinding<AlbumLevelItemVM> viewModelLevelItemsItemBinding = null;
        LayoutManagers.LayoutManagerFactory layoutManagerVLinearVmLoadCountVarTrue = null;
        int viewModelVisibleGoneGet = 0;
        ObservableList<AlbumRowVM> viewModelObservableList = null;
        ObservableList<AlbumLevelItemVM> viewModelObservableLevelList = null;
        int viewModelLoadCount = 0;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableInt viewModelVisibleVisible = null;
        ObservableInt viewModelVisibleGone = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x1c8 matches a full rebind, a new view model, a new adapter or a change to the
            // book list.
            if ((dirtyFlags & 0x1c8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bookItemBinding
                    viewModelBookItemsItemBinding = viewModel.bookItemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.bookItems;
                }
                // Keeps slot 3 on the current book list; with a null view model the listener is
                // dropped.
                updateRegistration(3, viewModelObservableList);
            }

            // Mask 0x193 matches a full rebind, a new view model, or a change to either visibility
            // int or to showEmpty.
            if ((dirtyFlags & 0x193L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // When showEmpty is true, the pass adds 0x400 and 0x1000; when it is false, it
                // adds 0x200 and 0x800. Masks 0xc00 and 0x1200 each hold one bit from both
                // branches, so both visibility ints are read on every visibility pass.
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


                // Mask 0x1a4 matches a full rebind, a new view model, a new level adapter or a
                // change to the level list.
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.levelItemBinding
                        viewModelLevelItemsItemBinding = viewModel.levelItemBinding;
                        // read viewModel.observableLevelList
                        viewModelObservableLevelList = viewModel.levelItems;
                    }
                    updateRegistration(2, viewModelObservableLevelList);
                }


                // Mask 0x180 means only a full rebind or a new view model, since loadCount and
                // emptyImage are plain fields with no observable slot.
                if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadCount
                        viewModelLoadCount = viewModel.loadCount;
                        // read viewModel.emptyImage
                        viewModelEmptyImage = viewModel.emptyImage;
                    }

                        // loadCount goes in as the first argument of LayoutManagers.linear and
                        // false as the second; with a null view model the first argument is 0.
                        layoutManagerVLinearVmLoadCountVarTrue = LayoutManagers.linear(viewModelLoadCount, ViewDataBinding.safeUnbox(Boolean.FALSE));
                }
        }

            // Within a pass, 0xc00 is set only by the showEmpty branch above, so this read happens
            // exactly when the visibility mask matched.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleVisible
                        viewModelVisibleVisible = viewModel.recyclerVisibility;
                    }
                    // Slot 0 follows the current recyclerVisibility, so its later set calls come
                    // back as bit 0x1 and redo the visibility choice.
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
                    // Slot 4 follows the current emptyVisibility, whose changes come back as bit
                    // 0x10.
                    updateRegistration(4, viewModelVisibleGone);

                    if (viewModelVisibleGone != null) {
                        // read viewModel.visibleGone.get()
                        viewModelVisibleGoneGet = viewModelVisibleGone.get();
                    }
            }

        if ((dirtyFlags & 0x180L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelEmptyImage);
                // The level list's layout manager is rebuilt only when loadCount may have changed.
                BindingRecyclerViewAdapters.setLayoutManager(this.levelRecyclerView, layoutManagerVLinearVmLoadCountVarTrue);
        }

        if ((dirtyFlags & 0x193L) != 0) {
            // Example: with showEmpty true, the image view takes recyclerVisibility.get() and the
            // refresh layout takes emptyVisibility.get(); with false the two are swapped. A null
            // view model leaves both ints at 0, which is View.VISIBLE, for both views.
            this.imageView.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet)));
            this.refreshLayout.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet)));
        }


            if ((dirtyFlags & 0x100L) != 0) {
                // This layout manager depends on no input, so it is set only on a full rebind.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            }

            if ((dirtyFlags & 0x1c8L) != 0) {
                // The book list is rebound whenever its item binding, its list or the supplied
                // adapter may have changed; the last two arguments are passed as null.
                BindingRecyclerViewAdapters.<AlbumRowVM>setAdapter(this.recyclerView, viewModelBookItemsItemBinding, viewModelObservableList, adapter, null, null);
            }

            if ((dirtyFlags & 0x1a4L) != 0) {
                // The same call applies to the level list, driven by mask 0x1a4 and the level
                // adapter.
                BindingRecyclerViewAdapters.<AlbumLevelItemVM>setAdapter(this.levelRecyclerView, viewModelLevelItemsItemBinding, viewModelObservableLevelList, levelAdapter, null, null);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
