/*
 * Keeps the point-reading views in step with a view model and three adapters through a dirty-bit
 * mask. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears the mask, reads just the view-model fields whose bits
 * are set, re-registers observers on them and pushes values into the views. Bits 0x1 to 0x20 stand
 * for the six observed view-model fields, 0x40 to 0x200 for the three adapters and the view model,
 * 0x400 for a full invalidation, and 0x800 to 0x4000 are set only inside executeBindings to pick
 * which visibility fields to read.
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

/**
 * Binds the point-reading screen to one PointReadingFragmentVM and three adapters. listView shows
 * book groups, categoryList shows categories, and levelList shows levels; imageView9 is the
 * empty-state image.
 */
public class PointReadingBinding extends PointReadingFragmentBinding {

  /**
   * No included layouts, so mapBindings treats every view under root as part of this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  /**
   * Maps R.id.top to slot 6, so the toolbar is found by its id rather than by a binding tag; slots
   * 0 to 5 are found by tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 6);
  }

  // views
  @NonNull
  private final ImageView imageView9;

  public PointReadingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings walks root and fills 7 slots, matching the indices 0 to 6 cast in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, PointReadingBinding.sIncludedLayouts, PointReadingBinding.sViewsWithIds));
  }

  private PointReadingBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 6 is the local field count, one per observed view-model field (ids 0 to 5 in
    // onFieldChange); slot 5 is kept here as imageView9 rather than passed up.
    super(bindingComponent, root, 6
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[6]
    );
    // Clears the binding tags that mapBindings read, leaving each view's tag null.
    this.imageView.setTag(null);
    this.linearLayout.setTag(null);
    this.imageView9 = (ImageView) bindings[5];
    this.imageView9.setTag(null);
    this.listView.setTag(null);
    this.categoryList.setTag(null);
    this.levelList.setTag(null);
    this.setRootTag(root);
    // Sets bit 0x400 so the first executeBindings fills every view, including the listView layout
    // manager that only that bit triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x400 is in each group mask that executeBindings tests (0x682,
      // 0x710, 0x625, 0x648, 0x600), so other pending bits add nothing.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True for any set bit, including one raised by a change made while a previous pass was
    // running.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Ids 1, 2, 4 and 7 go to the typed setters; any other id returns false so the caller knows
    // this layout has no such variable. A value of the wrong type fails the cast.
    boolean variableSet = true;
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
  public void setLevelAdapter(@Nullable final BindingRecyclerViewAdapter LevelAdapter) {
    // Bit 0x40 appears only in mask 0x648, so a new level adapter rebuilds only levelList's
    // adapter.
    this.levelAdapter = LevelAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setCategoryAdapter(@Nullable final BindingRecyclerViewAdapter CategoryAdapter) {
    // Bit 0x80 appears only in mask 0x682, so only categoryList's adapter is rebuilt.
    this.categoryAdapter = CategoryAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable final BindingRecyclerViewAdapter Adapter) {
    // Bit 0x100 appears only in mask 0x710, so only listView's adapter is rebuilt.
    this.adapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final PointReadingFragmentVM ViewModel) {
    // Bit 0x200 is in every group mask, so a new view model rereads and re-registers every field
    // and rebinds every view.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 categoryVisibility, 1
    // categoryItems, 2 isEmpty, 3 levelItems, 4 bookGroupItems, 5 bookVisibility. Returning true
    // makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelObservableCategoryList((ObservableList<CategoryItemVM>) object, fieldId);
      case 2:
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeViewModelObservableLevelList((ObservableList<LevelItemVM>) object, fieldId);
      case 4:
        return onChangeViewModelObservableList((ObservableList<BookGroupVM>) object, fieldId);
      case 5:
        return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelVisibleVisible(final ObservableInt ViewModelVisibleVisible,
      final int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and leaves the bindings
    // untouched.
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

  private boolean onChangeViewModelObservableCategoryList(
      final ObservableList<CategoryItemVM> ViewModelObservableCategoryList, final int fieldId) {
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

  private boolean onChangeViewModelObservableLevelList(
      final ObservableList<LevelItemVM> ViewModelObservableLevelList, final int fieldId) {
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

  private boolean onChangeViewModelObservableList(
      final ObservableList<BookGroupVM> ViewModelObservableList, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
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
          mDirtyFlags |= 0x20L;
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
      // Snapshot and clear under the lock, so a change that lands during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BindingRecyclerViewAdapter levelAdapter1 = levelAdapter;
    BindingRecyclerViewAdapter categoryAdapter1 = categoryAdapter;
    BindingRecyclerViewAdapter adapter1 = adapter;
    PointReadingFragmentVM viewModel1 = viewModel;
    ObservableList categoryItems;
    ItemBinding categoryItemBinding;
    ObservableList bookGroupItems;
    ItemBinding bookGroupItemBinding;
    ObservableList levelItems;
    ItemBinding levelItemBinding;
    boolean isEmpty;
    BindingCommand clickCommand;
    Drawable emptyDrawable;
    LayoutManagers.LayoutManagerFactory linearLayoutManager;

    // 0x7ff covers every input bit 0x1 to 0x400; when none is set, all locals fall to null, false
    // or 0 and nothing below runs.
    if ((dirtyFlags & 0x7ffL) != 0L) {
        // 0x682 is full invalidation, a new view model, a new category adapter or a change to
        // categoryItems.
        if ((dirtyFlags & 0x682L) != 0L) {
            if (viewModel1 != null) {
                categoryItems = viewModel1.categoryItems;
                categoryItemBinding = viewModel1.categoryItemBinding;
            } else {
                categoryItems = null;
                categoryItemBinding = null;
            }
            // Moves listener slot 1 to the current list; a null view model passes null and leaves
            // the slot unobserved.
            updateRegistration(1, categoryItems);
        } else {
            categoryItems = null;
            categoryItemBinding = null;
        }
        // 0x710 is full invalidation, a new view model, a new book-group adapter or a change to
        // bookGroupItems.
        if ((dirtyFlags & 0x710L) != 0L) {
            if (viewModel1 != null) {
                bookGroupItemBinding = viewModel1.bookGroupItemBinding;
                bookGroupItems = viewModel1.bookGroupItems;
            } else {
                bookGroupItems = null;
                bookGroupItemBinding = null;
            }
            updateRegistration(4, bookGroupItems);
        } else {
            bookGroupItems = null;
            bookGroupItemBinding = null;
        }
        // 0x625 is full invalidation, a new view model, or a change to isEmpty, categoryVisibility
        // or bookVisibility, since the two views' visibility depends on all three.
        if ((dirtyFlags & 0x625L) != 0L) {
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
                // Both branches hit both read masks below (0x3000 and 0x4800), so
                // categoryVisibility and bookVisibility are read and re-registered whichever way
                // isEmpty goes.
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
        } else {
            isEmpty = false;
        }
        // 0x648 is full invalidation, a new view model, a new level adapter or a change to
        // levelItems.
        if ((dirtyFlags & 0x648L) != 0L) {
            if (viewModel1 != null) {
                levelItems = viewModel1.levelItems;
                levelItemBinding = viewModel1.levelItemBinding;
            } else {
                levelItemBinding = null;
                levelItems = null;
            }
            updateRegistration(3, levelItems);
        } else {
            levelItemBinding = null;
            levelItems = null;
        }
        // These view-model fields are not observed, so they are reread only on full invalidation
        // or a new view model.
        if ((dirtyFlags & 0x600L) != 0L) {
            int pageIndex;
            if (viewModel1 != null) {
                clickCommand = viewModel1.backOnBackPressedCommand;
                pageIndex = viewModel1.pageIndex;
                emptyDrawable = viewModel1.emptyDrawable;
            } else {
                emptyDrawable = null;
                clickCommand = null;
                pageIndex = 0;
            }
            // pageIndex is the first argument to LayoutManagers.linear with reverse layout false;
            // a null view model gives 0. The same factory is applied to categoryList and
            // levelList.
            linearLayoutManager = LayoutManagers.linear(pageIndex, ViewDataBinding.safeUnbox(Boolean.FALSE));
        } else {
            emptyDrawable = null;
            linearLayoutManager = null;
            clickCommand = null;
        }
    } else {
        emptyDrawable = null;
        linearLayoutManager = null;
        clickCommand = null;
        levelItems = null;
        levelItemBinding = null;
        bookGroupItems = null;
        isEmpty = false;
        categoryItemBinding = null;
        categoryItems = null;
        bookGroupItemBinding = null;
    }

    int visibleValue;
    // The 0x3000 bits come only from the isEmpty step above, so this field is read only when that
    // step ran; null gives 0.
    if ((dirtyFlags & 0x3000L) != 0L) {
        ObservableInt visibleVisible;
        if (viewModel1 != null) {
            visibleVisible = viewModel1.categoryVisibility;
        } else {
            visibleVisible = null;
        }
        updateRegistration(0, visibleVisible);
        if (visibleVisible != null) {
            visibleValue = visibleVisible.get();
        } else {
            visibleValue = 0;
        }
    } else {
        visibleValue = 0;
    }

    int goneValue;
    // Same rule for bookVisibility through bits 0x800 and 0x4000; null gives 0.
    if ((dirtyFlags & 0x4800L) != 0L) {
        ObservableInt visibleGone;
        if (viewModel1 != null) {
            visibleGone = viewModel1.bookVisibility;
        } else {
            visibleGone = null;
        }
        updateRegistration(5, visibleGone);
        if (visibleGone != null) {
            goneValue = visibleGone.get();
        } else {
            goneValue = 0;
        }
    } else {
        goneValue = 0;
    }

    int listVisibility;
    int emptyImageVisibility;
    if ((dirtyFlags & 0x625L) != 0L) {
        // Example: isEmpty false with categoryVisibility 0 and bookVisibility 8 gives listView 0
        // and imageView9 8; isEmpty true swaps them. A null view model leaves isEmpty false and
        // both values 0, so both views get 0.
        listVisibility = !isEmpty ? visibleValue : goneValue;
        emptyImageVisibility = isEmpty ? visibleValue : goneValue;
    } else {
        emptyImageVisibility = 0;
        listVisibility = 0;
    }

    if ((dirtyFlags & 0x600L) != 0L) {
        // The back command and the empty-state drawable change only with full invalidation or a
        // new view model.
        CommandBindingAdapter.onClickCommand(this.imageView, clickCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        ImageViewBindingAdapter.setImageDrawable(this.imageView9, emptyDrawable);
        BindingRecyclerViewAdapters.setLayoutManager(this.categoryList, linearLayoutManager);
        BindingRecyclerViewAdapters.setLayoutManager(this.levelList, linearLayoutManager);
    }
    if ((dirtyFlags & 0x625L) != 0L) {
        this.imageView9.setVisibility(emptyImageVisibility);
        this.listView.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x400L) != 0L) {
        // listView gets a plain linear layout manager only on full invalidation, never on a
        // view-model change.
        BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x710L) != 0L) {
        // Rebinds the book-group list with its item binding, items and adapter; the two trailing
        // arguments are passed as null.
        BindingRecyclerViewAdapters.setAdapter(this.listView, bookGroupItemBinding, bookGroupItems, adapter1, null, null);
    }
    if ((dirtyFlags & 0x682L) != 0L) {
        BindingRecyclerViewAdapters.setAdapter(this.categoryList, categoryItemBinding, categoryItems, categoryAdapter1, null, null);
    }
    if ((dirtyFlags & 0x648L) != 0L) {
        BindingRecyclerViewAdapters.setAdapter(this.levelList, levelItemBinding, levelItems, levelAdapter1, null, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
