/*
 * Binds the music home layout to an SXTHomeFragmentVM: an album list inside a SmartRefreshLayout,
 * three click commands, one drawable, and the visibility of two views chosen from three
 * observables. Setters and observable callbacks only OR bits into mDirtyFlags. executeBindings
 * snapshots and clears them, then reads only the view-model fields whose masks match. Bits 0x1–0x8
 * mark changes in recyclerVisibility, showEmpty, albumItems and emptyVisibility, 0x20 a new
 * adapter, 0x40 a new view model and 0x80 a full invalidation. Bits 0x100–0x800 live only inside
 * executeBindings, set from showEmpty to pick which visibility observables to read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SxtHomeMusicBinding extends BaseSxtHomeMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 8–19; slots 0–7 are filled by the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musics_player_disc_view, 8);
        sViewsWithIds.put(com.lxj.xpopup.R.id.top, 9);
        sViewsWithIds.put(R.id.musics_player_title, 10);
        sViewsWithIds.put(R.id.musics_player_progress_container, 11);
        sViewsWithIds.put(R.id.musics_player_seekbar, 12);
        sViewsWithIds.put(R.id.musics_player_current_time, 13);
        sViewsWithIds.put(R.id.musics_player_total_time, 14);
        sViewsWithIds.put(R.id.iv_play_mode, 15);
        sViewsWithIds.put(R.id.musics_player_play_prev_btn, 16);
        sViewsWithIds.put(R.id.musics_player_play_ctrl_btn, 17);
        sViewsWithIds.put(R.id.musics_player_play_next_btn, 18);
        sViewsWithIds.put(R.id.musics_list_btn, 19);
    }
    // views
    @NonNull
    private final ImageView backgroundImage;
    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final ImageView playModeImage;

    public SxtHomeMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SxtHomeMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations, slots 0–3 as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[9]
            );
        // Clears each bound view's tag once its slot is resolved.
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.backgroundView.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[4];
        this.bottomContainer.setTag(null);
        this.playModeImage = (android.widget.ImageView) bindings[7];
        this.playModeImage.setTag(null);
        this.albumListView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass satisfies every mask and binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 suffices because it lies inside 0xef, 0xe4, 0xcb and 0xc0 as well
                // as its own check.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 2, 4 and 7 route to the level adapter, adapter and view model setters; other ids
            // return false.
            if (2 == variableId) {
                setLevelAdapter((BindingRecyclerViewAdapter) variable);
            }
            else if (4 == variableId) {
                setAdapter((BindingRecyclerViewAdapter) variable);
            }
            else if (7 == variableId) {
                setViewModel((SXTHomeFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        this.mLevelAdapter = LevelAdapter;
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 lies only in 0xef and 0xe4, so a new adapter rebinds albumListView without
            // touching clicks or visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SXTHomeFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in 0xe4, 0xcb and 0xc0, so a new view model re-reads every field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration in executeBindings: 0
        // recyclerVisibility, 1 showEmpty, 2 albumItems, 3 emptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAlbumItems((android.databinding.ObservableList<ItemAlbumViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerVisibility(android.databinding.ObservableInt ViewModelRecyclerVisibility, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 lies in 0xcb, so it re-runs the visibility
        // choice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 also lies in 0xcb, the mask that re-reads showEmpty.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumItems(android.databinding.ObservableList<ItemAlbumViewModel> ViewModelAlbumItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies in 0xe4, so a list change rebinds albumListView only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(android.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in 0xcb, so a change in emptyVisibility re-reads both
                    // visibility values.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes raised during binding set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowEmptyGetValue = false;
        ItemBinding viewModelAlbumItemsItemBinding = null;
        android.databinding.ObservableInt viewModelRecyclerVisibility = null;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        android.databinding.ObservableInt viewModelEmptyVisibility = null;
        android.databinding.ObservableList<ItemAlbumViewModel> viewModelAlbumItems = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        android.graphics.drawable.Drawable viewModelEmptyImage = null;
        BindingCommand viewModelPlayCommand = null;
        SXTHomeFragmentVM viewModel = mViewModel;

        if ((dirtyFlags & 0xefL) != 0) {


                if ((dirtyFlags & 0xe4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.albumItemBinding
                            viewModelAlbumItemsItemBinding = viewModel.albumItemBinding;
                            // read viewModel.albumItems
                            viewModelAlbumItems = viewModel.albumItems;
                        }
                        // A null list, as when the view model is null, leaves slot 2 without a
                        // listener.
                        updateRegistration(2, viewModelAlbumItems);
                }


                if ((dirtyFlags & 0xcbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmpty
                            viewModelShowEmpty = viewModel.showEmpty;
                        }
                        // Re-points slot 1 at the current showEmpty; a null value leaves
                        // viewModelShowEmptyGetValue false.
                        updateRegistration(1, viewModelShowEmpty);


                        if (viewModelShowEmpty != null) {
                            // read viewModel.showEmpty.get()
                            viewModelShowEmptyGetValue = viewModelShowEmpty.get();
                        }
                    // This repeats the enclosing test, so a branch pair is always added here:
                    // 0x200 and 0x800 when showEmpty is true, 0x100 and 0x400 when false,
                    // including when showEmpty or the view model is null.
                    if((dirtyFlags & 0xcbL) != 0) {
                        if(viewModelShowEmptyGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                }


                // The commands and drawable change only with the view model or on full
                // invalidation (0xc0).
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backOnBackPressedCommand;
                            // read viewModel.playCommand
                            viewModelPlayCommand = viewModel.playCommand;
                            // read viewModel.emptyImage
                            viewModelEmptyImage = viewModel.emptyImage;
                        }
                }
        }

      int recyclerVisibilityInt = 0;
      int emptyVisibilityInt = 0;

        // 0x900 holds 0x100 and 0x800, one from each branch above, so emptyVisibility is read
        // whichever way showEmpty went; 0x600 below likewise holds 0x400 and 0x200. Example:
        // showEmpty true adds 0xa00, and 0xa00 & 0x900 = 0x800 while 0xa00 & 0x600 = 0x200.
        if ((dirtyFlags & 0x900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(3, viewModelEmptyVisibility);


                    // A null observable leaves the value at 0, which as a visibility equals
                    // View.VISIBLE.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        emptyVisibilityInt = viewModelEmptyVisibility.get();
                    }
        }
        if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        viewModelRecyclerVisibility = viewModel.recyclerVisibility;
                    }
                    updateRegistration(0, viewModelRecyclerVisibility);


                    if (viewModelRecyclerVisibility != null) {
                        // read viewModel.recyclerVisibility.get()
                        recyclerVisibilityInt = viewModelRecyclerVisibility.get();
                    }
        }
        // Both results default to 0 and are applied only under the same 0xcb test that computes
        // them.
        int playModeImageViewModelShowEmptyViewGONERecyclerImageViewVISIBLERecyclerViewModelEmptyVisibili = 0;
        int refreshLayoutViewModelShowEmptyViewVISIBLEEmptyLayoutViewVISIBLEEmptyLayoutViewGONE = 0;
        if ((dirtyFlags & 0xcbL) != 0) {

                // When showEmpty is true, playModeImage takes the recycler visibility and
                // refreshLayout the empty visibility; when false the two swap. Example: showEmpty
                // false, emptyVisibility 8 and recyclerVisibility 0 give playModeImage GONE and
                // refreshLayout VISIBLE.
                if(viewModelShowEmptyGetValue) {
                    playModeImageViewModelShowEmptyViewGONERecyclerImageViewVISIBLERecyclerViewModelEmptyVisibili = recyclerVisibilityInt;
                }
                else {
                    playModeImageViewModelShowEmptyViewGONERecyclerImageViewVISIBLERecyclerViewModelEmptyVisibili = emptyVisibilityInt;
                }
                if(viewModelShowEmptyGetValue) {
                    refreshLayoutViewModelShowEmptyViewVISIBLEEmptyLayoutViewVISIBLEEmptyLayoutViewGONE = emptyVisibilityInt;
                }
                else {
                    refreshLayoutViewModelShowEmptyViewVISIBLEEmptyLayoutViewVISIBLEEmptyLayoutViewGONE = recyclerVisibilityInt;
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All three clicks pass TRUE as the last argument.
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.ivPlay, viewModelPlayCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.backgroundImage, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // The empty image is drawn into playModeImage, whose visibility is set separately
            // under 0xcb.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playModeImage, viewModelEmptyImage);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            this.playModeImage.setVisibility(playModeImageViewModelShowEmptyViewGONERecyclerImageViewVISIBLERecyclerViewModelEmptyVisibili);
            this.refreshLayout.setVisibility(refreshLayoutViewModelShowEmptyViewVISIBLEEmptyLayoutViewVISIBLEEmptyLayoutViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation installs the linear layout manager on albumListView.
            BindingRecyclerViewAdapters.setLayoutManager(this.albumListView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // Runs for 0xe4: a new view model, new adapter, album list change or full
            // invalidation.
            BindingRecyclerViewAdapters.setAdapter(this.albumListView, viewModelAlbumItemsItemBinding, viewModelAlbumItems, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
