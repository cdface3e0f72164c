/*
 * Binds the music player fragment layout to an MEDFragmentVM and a PlayingIndicatorBinder. The
 * setters and the observable callbacks each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads only the view-model members they cover, and
 * applies them to the three clickable images, the empty image and the RecyclerView. Four
 * observables, registered under local ids 0 to 3, feed onFieldChange. This means changes to
 * isLoading, to either visibility value or to the item list reach the views without replacing the
 * view model.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM;

public class MedFragmentBinding2 extends MedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 19 are located by view id; the lower slots hold bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musics_player_disc_view, 7);
        sViewsWithIds.put(com.lxj.xpopup.R.id.top, 8);
        sViewsWithIds.put(R.id.musics_player_title, 9);
        sViewsWithIds.put(R.id.musics_player_progress_container, 10);
        sViewsWithIds.put(R.id.musics_player_seekbar, 11);
        sViewsWithIds.put(R.id.musics_player_current_time, 12);
        sViewsWithIds.put(R.id.musics_player_total_time, 13);
        sViewsWithIds.put(R.id.iv_play_mode, 14);
        sViewsWithIds.put(R.id.musics_player_play_prev_btn, 15);
        sViewsWithIds.put(R.id.musics_player_play_ctrl_btn, 16);
        sViewsWithIds.put(R.id.musics_player_play_next_btn, 17);
        sViewsWithIds.put(R.id.musics_list_btn, 18);
        sViewsWithIds.put(R.id.rl_music_list, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;

    /**
     * Bits: 0x1 listVisibility, 0x2 isLoading, 0x4 musicItems, 0x8 emptyVisibility, 0x10 adapter,
     * 0x20 view model, 0x40 full invalidation. Bits 0x80 to 0x400 exist only on the local copy
     * inside executeBindings. The all-ones start is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MedFragmentBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, matching the indices 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MedFragmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that updateRegistration and
        // onFieldChange track.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[18]
            , (TextView) bindings[12]
            , (View) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[10]
            , (SeekBar) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[19]
            , (Toolbar) bindings[8]
            );
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every first-level mask that executeBindings tests (0x7f, 0x74,
                // 0x6b, 0x60), so one pass refreshes everything. It is also the only bit that sets
                // the layout manager.
                mDirtyFlags = 0x40L;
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
        // Ids 4 and 7 are the ids that setAdapter and setViewModel pass to notifyPropertyChanged;
        // any other id returns false, so the caller can tell the variable was not taken.
        if (4 == variableId) {
            setAdapter((PlayingIndicatorBinder) variable);
        }
        else if (7 == variableId) {
            setViewModel((MEDFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PlayingIndicatorBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 falls only in the 0x74 mask, so a new adapter resends just the RecyclerView's
            // adapter data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MEDFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in the 0x74, 0x6b and 0x60 masks, so a new view model refreshes the list,
            // the visibilities, the commands and the drawable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 listVisibility, 1
        // isLoading, 2 musicItems, 3 emptyVisibility. Returning true tells the library that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0, the observable's own value changing, marks the bit; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM> ViewModelObservableList, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayingIndicatorBinder adapter = mAdapter;
        MEDFragmentVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        BindingCommand viewModelBackOnBackPressedCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelPlayingListCommand = null;
        Drawable viewModelDrawableImage = null;
        ObservableInt viewModelVisibleVisible = null;
        int viewModelVisibleVisibleGet = 0;
        ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;
        int listVisibility = 0;
        int emptyImageVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x74 covers a new view model, a new adapter, a changed item list or a full
            // invalidation. The list and its item binding are read together because the adapter
            // call below needs both.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelObservableList = viewModel.musicItems;
                    }
                    // Re-registers local id 2 on the current list, so later list changes call back
                    // into onFieldChange even after the view model has been replaced.
                    updateRegistration(2, viewModelObservableList);
            }
            // 0x6b covers everything the two visibilities depend on: both visibility observables,
            // isLoading, the view model and full invalidation.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        viewModelIsEmpty = viewModel.isLoading;
                    }
                    updateRegistration(1, viewModelIsEmpty);
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    // both visibility values are read whatever isEmpty is
                    if(viewModelIsEmptyGet) {
                            // These derived bits drive the two blocks below: 0x100 and 0x200 each
                            // fall in the 0x300 mask, and 0x400 and 0x80 each fall in the 0x480
                            // mask.
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
            }
            // The commands and the empty image are plain fields, not observables, so they are read
            // only when the view model changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelBackOnBackPressedCommand = viewModel.backOnBackPressedCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelDrawableImage = viewModel.emptyImage;
                viewModelPlayingListCommand = viewModel.openCourseCommand;
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    viewModelVisibleVisible = viewModel.listVisibility;
                }
                // Registering at local id 0 routes later changes to listVisibility into bit 0x1.
                updateRegistration(0, viewModelVisibleVisible);
                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    viewModelVisibleGone = viewModel.emptyVisibility;
                }
                // Registering at local id 3 routes later changes to emptyVisibility into bit 0x8.
                updateRegistration(3, viewModelVisibleGone);
                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // Example: if listVisibility holds 0, emptyVisibility holds 8 and isLoading is true, the
        // RecyclerView gets 8 and the empty image gets 0. With isLoading false, they get 0 and 8.
        if ((dirtyFlags & 0x6bL) != 0) {

                // the list and the empty image swap visibilities when the list is empty
                listVisibility = viewModelIsEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
                emptyImageVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            CommandBindingAdapter.onClickCommand(this.firstImage, viewModelBackOnBackPressedCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.thirdImage, viewModelPlayingListCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.fourthImage, viewModelRefreshCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // With a null view model, all three commands and the drawable are passed as null.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelDrawableImage);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            this.mboundView5.setVisibility(emptyImageVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on full invalidation, so the linear layout manager is set once per
            // invalidateAll rather than on every change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The item binding, list and adapter are always sent together, so a change to any one
            // of them resends all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
