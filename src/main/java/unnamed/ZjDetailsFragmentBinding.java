/*
 * Connects a ZJDetailsFragmentVM and two RecyclerView adapters to the fragment's views, kept in
 * step through a bit mask of dirty flags. Setters and observable callbacks set bits under the
 * object lock and request a rebind. executeBindings then takes and clears the mask, reads only the
 * view-model values whose bits are set, registers listeners on the observables it reads and pushes
 * the results to the views. Two inverse listeners copy edited text from titleText and briefText
 * back into versionId and gradeId. The constructor ends with invalidateAll, so the first pass
 * binds everything.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM;
import com.lxj.xpopup.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a ZJDetailsFragmentVM, a music adapter and a unit adapter to the fragment layout. Dirty
 * bits: 0x1 visibleVisible, 0x2 observableLevelList, 0x4 observableList, 0x8 visibleGone, 0x10
 * collected, 0x20 unitAdapter, 0x40 adapter, 0x80 viewModel, 0x100 full rebind, 0x2000 albumInfo.
 * Bits 0x200 to 0x1000 exist only inside executeBindings.
 */
public class ZjDetailsFragmentBinding extends ZJDetailsFragmentBindingBase {
 /**
  * There are no included layouts, and sViewsWithIds lists views found by id rather than by binding
  * tag: here the toolbar, at index 10 of the 11-slot bindings array.
  */
 @Nullable
 private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
 @Nullable
 private static final android.util.SparseIntArray sViewsWithIds;
 static {
 sIncludes = null;
 sViewsWithIds = new android.util.SparseIntArray();
 sViewsWithIds.put(R.id.top, 10);
 }
 // views
 @android.support.annotation.NonNull
 private final android.widget.ImageView playButton;
 /**
  * These five views, at indices 2 to 6 of the bindings array, are fields of this class; the other
  * views are base-class fields passed through super.
  */
 @android.support.annotation.NonNull
 private final android.widget.ImageView coverImage;
 @android.support.annotation.NonNull
 private final android.widget.TextView titleText;
 @android.support.annotation.NonNull
 private final android.widget.TextView timeText;
 @android.support.annotation.NonNull
 private final android.widget.ImageView moreButton;
 // listeners
 private android.databinding.InverseBindingListener titleChangeListener = new android.databinding.InverseBindingListener() {
 // Runs on each text change of titleText once a full rebind attaches it as a watcher; it stores
 // the current text in versionId.
 @Override
 public void onChange() {
 // Inverse of viewModel.title
 java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
 // localize variables for thread safety
 com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM viewModel = mViewModel;
 // The null check skips edits that arrive while no view model is set.
 if (viewModel != null) {
 viewModel.versionId = callbackArg_0;
 }
 }
 };
 /**
  * Reads the briefText's text back into viewModel.gradeId on each change.
  */
 private android.databinding.InverseBindingListener subtitleChangeListener = new android.databinding.InverseBindingListener() {
 @Override
 public void onChange() {
 // Inverse of viewModel.subtitle
 java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(briefText);
 // localize variables for thread safety
 com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM viewModel = mViewModel;
 if (viewModel != null) {
 viewModel.gradeId = callbackArg_0;
 }
 }
 };
 // dirty flags; -1 marks everything dirty until the first invalidateAll()
 private long mDirtyFlags = -1L;

 /**
  * Local ids match the updateRegistration calls in executeBindings: 0 visibleVisible, 1 level
  * list, 2 music list, 3 visibleGone, 4 collected, 5 albumInfo. Any other id returns false, so no rebind is
  * requested.
  */
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 switch (localFieldId) {
 case 0 :
 return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
 case 1 :
 return onChangeViewModelObservableLevelList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.UnitItemVM>) object, fieldId);
 case 2 :
 return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.MusicItemVM>) object, fieldId);
 case 3 :
 return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
 case 4 :
 return onChangeViewModelCollected((android.databinding.ObservableBoolean) object, fieldId);
 case 5 :
 return onChangeViewModelAlbumInfo(fieldId);
 }
 return false;
 }
 /**
  * Each handler below acts only on fieldId 0, the whole-object change id; it ORs its own bit and
  * returns true so the base class schedules a rebind, and any other id returns false.
  */
 private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
 if (fieldId == 0) {
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeViewModelObservableLevelList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.UnitItemVM> ViewModelObservableLevelList, int fieldId) {
 if (fieldId == 0) {
 synchronized(this) {
 mDirtyFlags |= 0x2L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.MusicItemVM> ViewModelObservableList, int fieldId) {
 if (fieldId == 0) {
 synchronized(this) {
 mDirtyFlags |= 0x4L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
 if (fieldId == 0) {
 synchronized(this) {
 mDirtyFlags |= 0x8L;
 }
 return true;
 }
 return false;
 }
 /**
  * Bit 0x2000 lies outside the 0x180 mask, so an albumInfo change alone recomputes only the cover
  * URL in the fallback branch of executeBindings and re-applies the image.
  */
 private boolean onChangeViewModelAlbumInfo(int fieldId) {
 if (fieldId == 0) {
 synchronized(this) {
 mDirtyFlags |= 0x2000L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeViewModelCollected(android.databinding.ObservableBoolean ViewModelCollected, int fieldId) {
 if (fieldId == 0) {
 synchronized(this) {
 mDirtyFlags |= 0x10L;
 }
 return true;
 }
 return false;
 }

 public ZjDetailsFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
 // mapBindings walks root and fills an array of 11 views, whose indices the private constructor
 // casts into fields.
 this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
 }
 private ZjDetailsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // 6 is the number of observable fields this binding can register, matching onFieldChange cases 0
 // to 5.
 super(bindingComponent, root, 6
 , (android.widget.ImageView) bindings[1]
 , (android.widget.LinearLayout) bindings[0]
 , (android.support.v7.widget.RecyclerView) bindings[9]
 , (android.support.v7.widget.RecyclerView) bindings[8]
 , (android.support.v7.widget.Toolbar) bindings[10]
 , (android.widget.TextView) bindings[7]
 );
 // setTag(null) on each bound view clears the tag that mapBindings used to locate it.
 this.backImage.setTag(null);
 this.backgroundView.setTag(null);
 this.playButton = (android.widget.ImageView) bindings[2];
 this.playButton.setTag(null);
 this.coverImage = (android.widget.ImageView) bindings[3];
 this.coverImage.setTag(null);
 this.titleText = (android.widget.TextView) bindings[4];
 this.titleText.setTag(null);
 this.timeText = (android.widget.TextView) bindings[5];
 this.timeText.setTag(null);
 this.moreButton = (android.widget.ImageView) bindings[6];
 this.moreButton.setTag(null);
 this.musicList.setTag(null);
 this.unitList.setTag(null);
 this.briefText.setTag(null);
 // setRootTag ties root to this binding, and invalidateAll then forces the first full pass.
 setRootTag(root);
 invalidateAll();
 }

 @Override
 public void invalidateAll() {
 synchronized(this) {
 // Replaces the mask instead of ORing into it. Every mask tested in executeBindings except 0x2000
 // contains 0x100, so a full rebind runs every other branch, including the text watchers and
 // musicList layout manager that are set only under 0x100.
 mDirtyFlags = 0x100L;
 }
 requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
 synchronized(this) {
 // True while any bit is set, which includes the -1 start value before the constructor's
 // invalidateAll.
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 return false;
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable) {
 // Ids 6, 4 and 7 select unitAdapter, adapter and viewModel; a value of the wrong type throws
 // ClassCastException, and any other id returns false without side effects.
 boolean variableSet = true;
    if (6 == variableId) {
 setUnitAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (4 == variableId) {
 setAdapter((MusicItemBinder) variable);
    }
    else if (7 == variableId) {
 setViewModel((com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM) variable);
    }
    else {
 variableSet = false;
 }
 return variableSet;
 }

    @Override
    public void setUnitAdapter(@Nullable BindingRecyclerViewAdapter UnitAdapter) {
        // Each setter stores its value, sets its own bit under the lock, notifies observers with
        // the same id setVariable uses, and requests a rebind; 0x20 lies only in the 0x1a2 mask,
        // so a new unit adapter re-runs just the unitList adapter branch.
        this.mUnitAdapter = UnitAdapter;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MusicItemBinder Adapter) {
        // 0x40 lies only in the 0x1c4 mask, so only musicList's adapter is rebound.
        this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM ViewModel) {
        // 0x80 is in every mask except 0x2000, so a new view model recomputes every value and
        // moves each observable registration from the old model to the new one.
        this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a change reported during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingRecyclerViewAdapter unitAdapter = mUnitAdapter;
        MusicItemBinder adapter = mAdapter;
        ZJDetailsFragmentVM viewModel = mViewModel;
        String viewModelSubtitle;
        BindingCommand viewModelClickCommand;
        String viewModelCoverUrl;
        boolean viewModelCollectedGet;
        String viewModelTitle;
        LayoutManagers.LayoutManagerFactory layoutManager;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelObservableLevelList;
        ItemBinding viewModelLevelItemBinding;
        BindingCommand viewModelCollectCommand;
        ObservableList viewModelObservableList;

        // 0x21ff covers all ten stored bits. With none set, every value falls back to null, false
        // or 0.
        if ((dirtyFlags & 0x21ffL) != 0) {

            // On bits 0x80 or 0x100, reads the scalar fields and commands; gradeId, versionId and
            // selectedIndex are plain fields, so they refresh only with a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x180L) != 0) {
                int viewModelOrientation;
                if (viewModel != null) {
                    // Registers albumInfo under local id 5 so its changes set 0x2000; a null
                    // albumInfo.get() leaves the cover URL null.
                    updateRegistration(5, viewModel.albumInfo);
                    viewModelCoverUrl = viewModel.albumInfo.get() != null ? viewModel.albumInfo.get().getAlbum_image() : null;
                    viewModelSubtitle = viewModel.gradeId;
                    viewModelClickCommand = viewModel.backOnBackPressedCommand;
                    viewModelTitle = viewModel.versionId;
                    viewModelOrientation = viewModel.selectedIndex;
                    viewModelCollectCommand = viewModel.collectCommand;
                }
                else {
                    // Passing null drops any listener held on a previous view model's albumInfo.
                    updateRegistration(5, (android.databinding.Observable) null);
                    viewModelCollectCommand = null;
                    viewModelOrientation = 0;
                    viewModelClickCommand = null;
                    viewModelTitle = null;
                    viewModelCoverUrl = null;
                    viewModelSubtitle = null;
                }
                // selectedIndex is passed as the linear layout orientation, with reverse layout
                // off.
                layoutManager = LayoutManagers.linear(viewModelOrientation, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
            else {
                layoutManager = null;
                viewModelCollectCommand = null;
                // Reached when only observable or adapter bits changed, such as 0x2000 alone; the
                // cover URL is still computed for the 0x2000 branch, while the other values stay
                // null and go unused because the 0x180 branch is skipped.
                viewModelCoverUrl = viewModel != null && viewModel.albumInfo.get() != null ? viewModel.albumInfo.get().getAlbum_image() : null;
                viewModelClickCommand = null;
                viewModelTitle = null;
                viewModelSubtitle = null;
            }
            // 0x1c4 combines 0x4 music list, 0x40 adapter, 0x80 and 0x100.
            if ((dirtyFlags & 0x1c4L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.musicItemBinding;
                    viewModelObservableList = viewModel.musicItems;
                }
                else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                // Registering the list under id 2 makes any change to it set 0x4 and rebind
                // musicList's adapter.
                updateRegistration(2, viewModelObservableList);
            }
            else {
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }
            // 0x1a2 combines 0x2 unit list, 0x20 unit adapter, 0x80 and 0x100.
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (viewModel != null) {
                    viewModelObservableLevelList = viewModel.unitItems;
                    viewModelLevelItemBinding = viewModel.unitItemBinding;
                }
                else {
                    viewModelObservableLevelList = null;
                    viewModelLevelItemBinding = null;
                }
                updateRegistration(1, viewModelObservableLevelList);
            }
            else {
                viewModelObservableLevelList = null;
                viewModelLevelItemBinding = null;
            }
            // 0x199 combines 0x1, 0x8, 0x10, 0x80 and 0x100, every input the two visibilities
            // below depend on.
            if ((dirtyFlags & 0x199L) != 0) {
                ObservableBoolean viewModelCollected;
                if (viewModel != null) {
                    viewModelCollected = viewModel.isCollected;
                }
                else {
                    viewModelCollected = null;
                }
                updateRegistration(4, viewModelCollected);
                if (viewModelCollected != null) {
                    viewModelCollectedGet = viewModelCollected.get();
                }
                else {
                    viewModelCollectedGet = false;
                }
                if ((dirtyFlags & 0x199L) != 0) {
                    // Exactly one pair of internal bits is set: 0x400 and 0x1000 when collected,
                    // 0x200 and 0x800 otherwise. Each pair holds one bit of 0xc00 and one of
                    // 0x1200, so both visibility values are read whenever this branch runs.
                    if (viewModelCollectedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                viewModelCollectedGet = false;
            }
        }
        else {
            layoutManager = null;
            viewModelTitle = null;
            viewModelCollectedGet = false;
            viewModelCoverUrl = null;
            viewModelCollectCommand = null;
            viewModelClickCommand = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelSubtitle = null;
            viewModelLevelItemBinding = null;
            viewModelObservableLevelList = null;
        }
        int viewModelVisibleVisibleGet;
        // 0xc00 is 0x400 or 0x800; contentVisibility registers under id 0, and 0 is used when it
        // or the view model is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            ObservableInt viewModelVisibleVisible;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.contentVisibility;
            }
            else {
                viewModelVisibleVisible = null;
            }
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
            else {
                viewModelVisibleVisibleGet = 0;
            }
        }
        else {
            viewModelVisibleVisibleGet = 0;
        }
        int viewModelVisibleGoneGet;
        // 0x1200 is 0x200 or 0x1000; emptyMusicVisibility registers under id 3, and 0 is used when
        // it or the view model is null.
        if ((dirtyFlags & 0x1200L) != 0) {
            ObservableInt viewModelVisibleGone;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.emptyMusicVisibility;
            }
            else {
                viewModelVisibleGone = null;
            }
            updateRegistration(3, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
            else {
                viewModelVisibleGoneGet = 0;
            }
        }
        else {
            viewModelVisibleGoneGet = 0;
        }
        int moreButtonVisibility;
        int timeTextVisibility;
        if ((dirtyFlags & 0x199L) != 0) {
            // The two views swap sources on collected: with collected true, moreButton takes
            // emptyMusicVisibility and timeText takes contentVisibility; with false, the other way
            // round.
            moreButtonVisibility = viewModelCollectedGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
            timeTextVisibility = viewModelCollectedGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        else {
            timeTextVisibility = 0;
            moreButtonVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            CommandBindingAdapter.onClickCommand(this.backImage, viewModelClickCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // backImage and playButton both get backOnBackPressedCommand with a final argument of
            // true, while moreButton gets collectCommand with false.
            CommandBindingAdapter.onClickCommand(this.playButton, viewModelClickCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageBindings.setImageUri(this.coverImage, viewModelCoverUrl, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            CommandBindingAdapter.onClickCommand(this.moreButton, viewModelCollectCommand, false, false);
            // unitList's layout manager follows selectedIndex, so it is replaced on each 0x180
            // pass; musicList's is set once under 0x100.
            BindingRecyclerViewAdapters.setLayoutManager(this.unitList, layoutManager);
            TextViewBindingAdapter.setText(this.briefText, viewModelSubtitle);
        }
        // Covers an albumInfo change on its own; when the 0x180 branch also ran, the image is set
        // a second time with the same URL.
        if ((dirtyFlags & 0x2000L) != 0) {
            ImageBindings.setImageUri(this.coverImage, viewModelCoverUrl, 0);
        }
        // Only on a full rebind are the inverse listeners attached as text watchers, so user edits
        // flow back into the view model.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.musicList, LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.briefText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleChangeListener);
        }
        // Applies the swapped visibilities computed above whenever one of their inputs changed.
        if ((dirtyFlags & 0x199L) != 0) {
            // api target 1

            this.timeText.setVisibility(timeTextVisibility);
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        // Hands musicList its item binding, list and MusicItemBinder; with a null view model the
        // item binding and list are null.
        if ((dirtyFlags & 0x1c4L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.musicList, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        // Does the same for unitList with the unit items, unit item binding and unitAdapter.
        if ((dirtyFlags & 0x1a2L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.unitList, viewModelLevelItemBinding, viewModelObservableLevelList, unitAdapter, null, null);
        }
    }
}
