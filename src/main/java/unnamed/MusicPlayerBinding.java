/*
 * Binds the music player screen to an MEDFragmentVM and a PlayingIndicatorBinder. Three image
 * buttons forward clicks to the view model's refresh, open-course and back commands, a background
 * image shows viewModel.emptyImage, and the RecyclerView gets a linear layout manager and an
 * adapter over viewModel.musicItems. viewModel.isLoading decides how the values of listVisibility
 * and emptyVisibility are split between the recycler and the background image. Setters and
 * observable callbacks OR bits into mDirtyFlags under the instance lock. executeBindings takes and
 * clears them, adds derived bits for the flag's value, and touches only views whose inputs
 * changed.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;

public class MusicPlayerBinding extends MedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 7 to 19 of the 20-slot array that mapBindings fills; the
        // constructor reads both these and the lower slots by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.musics_player_disc_view, 7);
        // Slot 8 takes its id from com.lxj.xpopup.R rather than the app's R, and that slot is
        // passed on as the Toolbar.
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
    // views
    @NonNull
    private final ImageView bgImage;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bits: 0x1 listVisibility, 0x2 isLoading, 0x4 musicItems and 0x8 emptyVisibility changed;
     * 0x10 new adapter; 0x20 new view model; 0x40 full rebind. Bits 0x80 to 0x400 exist only
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MusicPlayerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MusicPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots. The views follow the superclass constructor's parameter order,
        // which is why the slot numbers appear out of sequence.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.contentLayout.setTag(null);
        // Slots 3 and 5 are kept in this class rather than passed to the superclass.
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.bgImage = (ImageView) bindings[5];
        this.bgImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every branch below, because each top-level mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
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
        // 4 and 7 are the only variable ids this layout accepts; any other id returns false.
        if (4 == variableId) {
            setAdapter((PlayingIndicatorBinder) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM) variable);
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
            // Only 0x10 is set, so a new adapter reruns just the setAdapter call guarded by 0x74.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 reaches every branch except the layout-manager one, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 listVisibility, 1 isLoading, 2 musicItems, 3
        // emptyVisibility. Each handler sets its bit only for fieldId 0.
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
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisible, int fieldId) {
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
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM> ViewModelObservableList, int fieldId) {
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
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayingIndicatorBinder adapter = this.mAdapter;
        int viewModelVisibleInt0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM> viewModelItemBinding = null;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        BindingCommand viewModelRefreshCommand = null;
        android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM> viewModelObservableList = null;
        android.databinding.ObservableInt viewModelVisibleGone = null;
        android.databinding.ObservableInt viewModelVisible = null;
        int viewModelVisibleInt1 = 0;
        android.graphics.drawable.Drawable viewModelEmptyImage = null;
        boolean viewModelIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = false;
        int recyclerViewVisibility = 0;
        int bgImageVisibility = 0;
        com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM viewModel = this.mViewModel;
        BindingCommand viewModelOpenCourseCommand = null;
        BindingCommand viewModelPlayAllCommend = null;

        // 0x7f covers every stored bit.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x74: the item binding and list are reread on a list change, a new adapter, a
                // new model or a full rebind. The adapter bit belongs here because all three feed
                // the single setAdapter call at the end.
                if ((dirtyFlags & 0x74L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.musicItems;
                        }
                        updateRegistration(2, viewModelObservableList);
                }
                // 0x6b: isLoading drives both visibilities, so it is reread when it or either
                // visibility observable changes, or on a new model or a full rebind. A null model
                // or field leaves the flag false.
                if ((dirtyFlags & 0x6bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isLoading;
                        }
                        updateRegistration(1, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = viewModelIsEmpty.get();
                        }
                        if((dirtyFlags & 0x6bL) != 0) {
                            // True sets 0x100 and 0x400, and false sets 0x80 and 0x200. Either way
                            // both the 0x300 and 0x480 masks below match, so both visibility
                            // observables are always read and registered together. Example: true
                            // gives 0x500, which matches 0x300 through 0x100 and 0x480 through
                            // 0x400.
                            if(viewModelIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                // 0x60: these are read as plain fields, so only a new model or a full rebind
                // rereads them.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyImage
                            viewModelEmptyImage = viewModel.emptyImage;
                            // read viewModel.openCourseCommand
                            viewModelOpenCourseCommand = viewModel.openCourseCommand;
                            // read viewModel.playAllCommend
                            viewModelPlayAllCommend = viewModel.backOnBackPressedCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleVisible
                        viewModelVisible = viewModel.listVisibility;
                    }
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visibleVisible.get()
                        viewModelVisibleInt0 = viewModelVisible.get();
                    }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleGone
                        viewModelVisibleGone = viewModel.emptyVisibility;
                    }
                    updateRegistration(3, viewModelVisibleGone);


                    if (viewModelVisibleGone != null) {
                        // read viewModel.visibleGone.get()
                        viewModelVisibleInt1 = viewModelVisibleGone.get();
                    }
        }
        if ((dirtyFlags & 0x6bL) != 0) {
                // the list shows while not empty, the empty image while empty
                recyclerViewVisibility = ((!viewModelIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) ? (viewModelVisibleInt0) : (viewModelVisibleInt1));
                // Each view takes the value the other does not. With isLoading false, the recycler
                // gets listVisibility and the background gets emptyVisibility; with true they
                // swap.
                bgImageVisibility = ((viewModelIsEmptyAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) ? (viewModelVisibleInt0) : (viewModelVisibleInt1));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each button is rebound with its command, which is null when no model is set; the
            // fourth image gets backOnBackPressedCommand.
            CommandBindingAdapter.onClickCommand(this.firstImage, viewModelRefreshCommand, false, android.databinding.ViewDataBinding.safeUnbox(true));
            CommandBindingAdapter.onClickCommand(this.thirdImage, viewModelOpenCourseCommand, false, android.databinding.ViewDataBinding.safeUnbox(true));
            CommandBindingAdapter.onClickCommand(this.fourthImage, viewModelPlayAllCommend, false, android.databinding.ViewDataBinding.safeUnbox(true));
            // A null emptyImage, as with no model set, is passed on as is.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bgImage, viewModelEmptyImage);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.bgImage.setVisibility(bgImageVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager is set only on a full rebind, which the constructor's
            // invalidateAll guarantees at least once.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The item binding, list and adapter are applied together, and any of them may be null
            // when no model or adapter has been set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
