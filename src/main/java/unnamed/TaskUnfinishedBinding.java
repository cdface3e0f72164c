/*
 * Keeps the unfinished-task grid, its refresh layout and an image in step with a view model and an
 * item adapter through a dirty-bit mask. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears the mask, reads the
 * view-model fields whose bits are set, re-registers observers and updates the views. Bits 0x1 to
 * 0x8 are the four observed fields, 0x10 the adapter, 0x20 the view model, 0x40 a full
 * invalidation, and 0x80 to 0x400 are set only inside executeBindings to choose which visibility
 * fields to read.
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

public class TaskUnfinishedBinding extends TaskUnfinishedFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  /**
   * Null, with no included layouts either, so all four views are located through binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout linearLayout;
  @NonNull
  private final ImageView imageView;

  public TaskUnfinishedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings fills 4 slots, matching the indices 0 to 3 cast in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, TaskUnfinishedBinding.sIncludedLayouts, TaskUnfinishedBinding.sViewsWithIds));
  }

  private TaskUnfinishedBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 4 is the local field count for the observed ids 0 to 3 used in onFieldChange.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
    );
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.setRootTag(root);
    // Sets bit 0x40 so the first pass fills every view, including the grid layout manager that
    // only that bit triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x40 is in each group mask (0x72, 0x6d, 0x60), so other pending
      // bits add nothing.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Id 4 goes to setAdapter and 7 to setViewModel; any other id returns false so the caller
    // knows this layout lacks the variable.
    boolean variableSet = true;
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
  public void setAdapter(@Nullable final TaskItemBinder Adapter) {
    // Bit 0x10 appears only in mask 0x72, so a new adapter rebinds just the RecyclerView's
    // adapter.
    this.adapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final TaskUnfinishedFragmentVM ViewModel) {
    // Bit 0x20 is in every group mask, so a new view model rereads every field and rebinds every
    // view.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local ids match the updateRegistration calls: 0 progressVisibility, 1 items, 2 isEmpty, 3
    // emptyVisibility. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelObservableList((ObservableList<UnfinishedTaskItemVM>) object, fieldId);
      case 2:
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelVisibleVisible(final ObservableInt ViewModelVisibleVisible,
      final int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and leaves the bindings
    // alone.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      final ObservableList<UnfinishedTaskItemVM> ViewModelObservableList, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsEmpty(final ObservableBoolean ViewModelIsEmpty,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelVisibleGone(final ObservableInt ViewModelVisibleGone,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes arriving during this pass set new bits and
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TaskItemBinder adapter1 = adapter;
    TaskUnfinishedFragmentVM viewModel1 = viewModel;
    int imageVisibility = 0;
    ObservableList items;
    ItemBinding itemBinding;
    boolean isEmpty;
    Drawable playIcon;

    if ((dirtyFlags & 0x7fL) != 0L) {
        // 0x72 is full invalidation, a new view model, a new adapter or a change to the items
        // list; a null view model registers null and so observes nothing.
        if ((dirtyFlags & 0x72L) != 0L) {
            if (viewModel1 != null) {
                items = viewModel1.items;
                itemBinding = viewModel1.itemBinding;
            } else {
                items = null;
                itemBinding = null;
            }
            updateRegistration(1, items);
        } else {
            items = null;
            itemBinding = null;
        }
        // 0x6d is full invalidation, a new view model, or a change to isEmpty, progressVisibility
        // or emptyVisibility, since both views' visibility depends on all three.
        if ((dirtyFlags & 0x6dL) != 0L) {
            ObservableBoolean isEmptyField;
            if (viewModel1 != null) {
                isEmptyField = viewModel1.isEmpty;
            } else {
                isEmptyField = null;
            }
            updateRegistration(2, isEmptyField);
            if (isEmptyField != null) {
                isEmpty = isEmptyField.get();
            } else {
                isEmpty = false;
            }
            // request only the visibility values this state needs
            if (isEmpty) {
                // Both branches hit both read masks below (0x300 and 0x480), so both visibility
                // fields are read and re-registered whichever way isEmpty goes.
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
        } else {
            isEmpty = false;
        }
        // playIcon is not observed, so it is reread only on full invalidation or a new view model.
        if ((dirtyFlags & 0x60L) != 0L && viewModel1 != null) {
            playIcon = viewModel1.playIcon;
        } else {
            playIcon = null;
        }
    } else {
        isEmpty = false;
        items = null;
        itemBinding = null;
        playIcon = null;
    }

    int visibleValue;
    // The 0x300 bits come only from the isEmpty step, so progressVisibility is read only when that
    // step ran; null gives 0.
    if ((dirtyFlags & 0x300L) != 0L) {
        ObservableInt progressVisibility;
        if (viewModel1 != null) {
            progressVisibility = viewModel1.progressVisibility;
        } else {
            progressVisibility = null;
        }
        updateRegistration(0, progressVisibility);
        if (progressVisibility != null) {
            visibleValue = progressVisibility.get();
        } else {
            visibleValue = 0;
        }
    } else {
        visibleValue = 0;
    }

    int goneValue;
    // Same rule for emptyVisibility through bits 0x80 and 0x400; null gives 0.
    if ((dirtyFlags & 0x480L) != 0L) {
        ObservableInt emptyVisibility;
        if (viewModel1 != null) {
            emptyVisibility = viewModel1.emptyVisibility;
        } else {
            emptyVisibility = null;
        }
        updateRegistration(3, emptyVisibility);
        if (emptyVisibility != null) {
            goneValue = emptyVisibility.get();
        } else {
            goneValue = 0;
        }
    } else {
        goneValue = 0;
    }

    int refreshVisibility;
    if ((dirtyFlags & 0x6dL) != 0L) {
        // Example: isEmpty true with progressVisibility 0 and emptyVisibility 8 gives the image 0
        // and the refresh layout 8; isEmpty false swaps them. With a null view model both come out
        // 0.
        imageVisibility = isEmpty ? visibleValue : goneValue;
        refreshVisibility = isEmpty ? goneValue : visibleValue;
    } else {
        refreshVisibility = 0;
    }

    if ((dirtyFlags & 0x60L) != 0L) {
        // Sets the image drawable only when bit 0x20 or 0x40 is set.
        ImageViewBindingAdapter.setImageDrawable(this.imageView, playIcon);
    }
    if ((dirtyFlags & 0x6dL) != 0L) {
        this.imageView.setVisibility(imageVisibility);
        this.refreshLayout.setVisibility(refreshVisibility);
    }
    if ((dirtyFlags & 0x40L) != 0L) {
        // A 4-span grid layout manager is set only on full invalidation, not when the view model
        // changes.
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
    }
    if ((dirtyFlags & 0x72L) != 0L) {
        // Rebinds the grid with the current item binding, items and adapter; the two trailing
        // arguments are passed as null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter1, null, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
