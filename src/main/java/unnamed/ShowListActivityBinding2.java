/*
 * Binds an activity layout to its view model. A linear layout and a refresh layout swap
 * visibilities on isEmpty, two image buttons get click commands, and a recycler view gets a layout
 * manager, a line manager and an item adapter. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * re-reads only the selected view-model fields, re-registers their listeners and updates the
 * views. Here isEmpty uses slot 1 (bit 0x2) and the list uses slot 2 (bit 0x4), so the masks
 * differ from a binding that orders them the other way.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.lxj.xpopup.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowListActivityBinding2 extends ShowListActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Two views have no binding tag and are found by resource id instead, landing in slots 6 and 7
   * of the bindings array.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.top, 6);
    viewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_czx_title, 7);
  }

  /**
   * Only this class holds the recycler view and the linear layout; the other views are passed to
   * the superclass constructor.
   */
  @NonNull
  private final RecyclerView recyclerView;

  // all bits set: everything is dirty until the first rebind
  private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    private final LinearLayout linearLayout;

  public ShowListActivityBinding2(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      // The 8 slots are: 0 the root relative layout, 1 and 2 image buttons, 3 the linear layout, 4
      // the refresh layout, 5 the recycler view, 6 the toolbar and 7 the title image.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private ShowListActivityBinding2(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (SmartRefreshLayout) bindings[4]
        , (Toolbar) bindings[6]
        );
    // Clearing tags removes the markers mapBindings matched. Slots 6 and 7 are skipped here
    // because those views were found by id.
    this.backImage.setTag(null);
    this.addImage.setTag(null);
    this.linearLayout = (LinearLayout) bindings[3];
    this.linearLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[5];
    this.recyclerView.setTag(null);
    this.contentLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x40 and schedules the first bind, in which every block of executeBindings
    // runs.
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, since 0x40 already selects every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 7 must match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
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
    public void setAdapter(@Nullable ItemBindingAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in the list mask 0x74, so a new adapter re-runs just the
            // recycler view's setAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShowListActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x74, 0x6b and 0x60, so a new view model re-reads every field,
            // moves the listeners and rebinds both commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 contentVisibility, 1 isEmpty, 2
        // items, 3 loadingVisibility. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // fieldId 0 is the whole-value change reported by notifyChange, and only that case marks
        // the field dirty.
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
    private boolean onChangeViewModelObservableList(ObservableList<com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM> ViewModelObservableList, int fieldId) {
        // Any list change arrives with fieldId 0 and sets 0x4, which selects only the list block.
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
            // Taking and clearing the flags under the lock means a change during the bind sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        ItemBindingAdapter adapter = this.adapter;
        android.databinding.ObservableList viewModelObservableList = null;
        com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListItemBinding = null;
        android.databinding.ObservableInt viewModelVisibleVisible = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        android.databinding.ObservableInt viewModelVisibleGone = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelOpenRecordCommand = null;

        // 0x7f covers the stored bits 0x1 to 0x40. Bits 0x80 to 0x400 are derived below, on the
        // local copy only.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.observableList
                        viewModelObservableList = viewModel.items;
                        // read ViewModel.itemBinding
                        viewModelObservableListItemBinding = viewModel.itemBinding;
                    }
                    // Registering null when there is no view model removes the listener from a
                    // previous list.
                    updateRegistration(2, viewModelObservableList);
            }
            // 0x6b is 0x40|0x20|0x8|0x2|0x1. A change to isEmpty or to either visibility re-reads
            // isEmpty, since both layouts depend on all three.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // isEmpty true sets 0x100 and 0x400, and false sets 0x80 and 0x200. Each outcome
                // hits both 0x300 and 0x480, so both visibility ints are always read after this
                // block.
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
            // The command references are read only on a new view model or a full invalidate;
            // observable changes never reach this block.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backCommand
                        viewModelBackCommand = viewModel.backOnBackPressedCommand;
                        // read ViewModel.openRecordCommand
                        viewModelOpenRecordCommand = viewModel.openRecordCommand;
                    }
            }
        }
        // This block is reached only through the derived bits set above.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.contentVisibility;
                }
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read ViewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.visibleGone
                    viewModelVisibleGone = viewModel.loadingVisibility;
                }
                updateRegistration(3, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read ViewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // Example: with isEmpty true, contentVisibility VISIBLE and loadingVisibility GONE, the
        // linear layout shows and the refresh layout hides; with isEmpty false they swap. With no
        // view model both ints stay 0, which is View.VISIBLE, so both layouts show.
        if ((dirtyFlags & 0x6bL) != 0) {

                this.linearLayout.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet)));
                this.refreshLayout.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the back button passes true as the last flag. safeUnbox(Boolean.TRUE) yields
            // true, and it would yield false for a null Boolean.
            CommandBindingAdapter.onClickCommand(this.backImage, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.addImage, viewModelOpenRecordCommand, false, false);
        }
        // The layout manager and line manager depend on no variable, so they are applied only
        // after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Runs when the list, its item binding or the adapter may have changed; the last two
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, adapter, null, null);
        }
    }

}
