/*
 * Binds a fragment layout to its view model: an image, a text view and a recycler view get
 * visibilities, a click command and a list adapter from the view model's fields. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads just the view-model fields the bits
 * select, re-registers listeners on the observables and pushes values to the views. The
 * constructor locates views and clears their tags before invalidateAll schedules the first full
 * bind.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyMessageFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class MyMessageFragmentBinding2 extends MyMessageFragmentBinding {
  /**
   * There are no included layouts and no views found by id, so mapBindings locates every view
   * through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Only this class holds these views; the recycler view is passed up to the superclass
   * constructor instead.
   */
  @NonNull
  private final LinearLayout linearLayout;

    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
  private final com.calvedex.gotoschoolstu.view.widget.TextViewFont textView;

  // all bits set: everything is dirty until the first rebind
  private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

  public MyMessageFragmentBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings fills a 4-slot array: slot 0 is the root linear layout, 1 the image, 2 the
      // text view and 3 the recycler view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private MyMessageFragmentBinding2(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[3]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    // Clearing each tag removes the binding marker mapBindings used to find the view.
    this.linearLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.textView = (TextViewFont) bindings[2];
    this.textView.setTag(null);
    this.recyclerView.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later, for example
    // through DataBindingUtil.getBinding.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x40 and schedules the first bind. Every block of
    // executeBindings runs then, because 0x40 is in each primary mask and the isEmpty branch sets
    // the derived bits.
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. This loses nothing, because
                // 0x40 alone selects every update.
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
        // Ids 4 and 7 must match the ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((MyMessageFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in the list mask 0x72, so a new adapter re-runs just the
            // recycler view's setAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyMessageFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x72, 0x60 and 0x6d, so a new view model re-reads every field
            // and moves the listeners to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 progressVisibility, 1 items, 2
        // isEmpty, 3 emptyViewVisibility. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from notifyChange. Only then
        // is the bit set, and the bit falls inside mask 0x6d.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.calvedex.gotoschoolstu.ui.usercenter.vm.NoticeItemViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the list arrives with fieldId 0 and sets 0x2, which selects only the list
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // 0x4 selects the visibility block, because isEmpty decides which visibility value each
        // view receives.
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
            // Taking and clearing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.mAdapter;
        android.databinding.ObservableList viewModelObservableList = null;
        com.calvedex.gotoschoolstu.ui.usercenter.vm.MyMessageFragmentVM viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListItemBinding = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        BindingCommand viewModelReadAllCommand = null;
        android.databinding.ObservableInt viewModelVisibleVisible = null;
        android.databinding.ObservableInt viewModelVisibleGone = null;

        // 0x7f covers every stored bit from 0x1 to 0x40. The derived bits 0x80 to 0x400 are only
        // ever set below, on the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.observableList
                        viewModelObservableList = viewModel.items;
                        // read ViewModel.itemBinding
                        viewModelObservableListItemBinding = viewModel.itemBinding;
                    }
                    // With no view model this registers null, which drops the listener on the
                    // previous list so an old model no longer triggers rebinds.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.readAllCommand
                        viewModelReadAllCommand = viewModel.readAllCommand;
                    }
            }
            // 0x6d is 0x40|0x20|0x8|0x4|0x1. A change to either visibility or to isEmpty re-reads
            // isEmpty, since all three views depend on it.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // isEmpty true sets 0x100 and 0x400, and false sets 0x80 and 0x200. Either way one
                // bit of 0x300 and one of 0x480 is set, so both visibility ints are read whenever
                // this block ran.
                if((dirtyFlags & 0x6dL) != 0) {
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
        }
        // This block is reached only through the derived bits above.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.progressVisibility;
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
                    viewModelVisibleGone = viewModel.emptyViewVisibility;
                }
                updateRegistration(3, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read ViewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // Example: with isEmpty true, progressVisibility VISIBLE and emptyViewVisibility GONE, the
        // image shows while the text and list hide; with isEmpty false they swap. With no view
        // model every int stays 0, which is View.VISIBLE, so all three views show.
        if ((dirtyFlags & 0x6dL) != 0) {

            this.imageView.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet)));
            this.textView.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet)));
            this.recyclerView.setVisibility(((viewModelIsEmptyGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only on a new view model or a full invalidate. A null command is passed through
            // when there is no view model.
            CommandBindingAdapter.onClickCommand(this.textView, viewModelReadAllCommand, false, false);
        }
        // The layout manager and line manager depend on no variable, so they are applied only
        // after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Runs when the list, its item binding or the adapter may have changed; the last two
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, adapter, null, null);
        }
    }

}
