/*
 * Connects an album-list screen to an SXTHomeFragmentVM by wiring the back, play and next buttons
 * to commands and showing the album list with its adapter. It also sets the cover image's drawable
 * and switches the cover image and the refresh layout between two visibilities. Setters and four
 * observable fields set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits, recomputing only the dependent values. Bits 0x1 to 0x8 stand for the four
 * observed fields, 0x20 the adapter, 0x40 the view model and 0x80 a full refresh. Bits 0x100 to
 * 0x800 exist only inside executeBindings, to decide which visibility fields get read.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;

public class SxtHomeFragmentBinding extends BaseSxtHomeMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 19 are found by id; slots 0 to 7 come from the layout's binding tags.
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

    @NonNull
    private final ImageView nextButton;
    @NonNull
    private final LinearLayout progressContainer;
    @NonNull
    private final ImageView coverImage;

    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SxtHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array length, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SxtHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each localFieldId 0 to 3 handled in onFieldChange.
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
                , (RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (Toolbar) bindings[9]
        );
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.backgroundView.setTag(null);
        this.nextButton = (android.widget.ImageView) bindings[2];
        this.nextButton.setTag(null);
        this.progressContainer = (android.widget.LinearLayout) bindings[4];
        this.progressContainer.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[7];
        this.coverImage.setTag(null);
        this.albumListView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x80, which is in the 0xef, 0xe4, 0xcb, 0xc0 and 0x80 guards. The
        // empty-flag branch then adds the bits that open 0x600 and 0x900, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 stores the level adapter, 4 the list adapter and 7 the view model; other ids return
        // false.
        if (2 == variableId) {
            setLevelAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (7 == variableId) {
            setViewModel((SXTHomeFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LevelAdapter) {
        this.mLevelAdapter = LevelAdapter;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x20 falls only in 0xef and 0xe4, so an adapter change reruns just the list block
            // and the setAdapter call on albumListView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SXTHomeFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every guard mask but 0x80, so a new view model recomputes everything
            // except the layout manager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls in executeBindings: 0 recyclerVisibility, 1
        // showEmpty, 2 albumItems, 3 emptyVisibility. Each handler sets its own low bit when
        // fieldId is 0 and returns true so ViewDataBinding schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<ItemAlbumViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemAlbumViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets changes made during the pass set new bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.mAdapter;
        SXTHomeFragmentVM viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList<ItemAlbumViewModel> viewModelObservableList = null;
        boolean viewModelIsEmptyGet = false;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelRecordCommand = null;
        Drawable viewModelCoverDrawable = null;

        // 0xef leaves out only 0x10, which no setter or handler sets.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xe4 covers the list, adapter, view model and full refresh; the list and item
            // binding go together into the adapter call at the end.
            if ((dirtyFlags & 0xe4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.albumItemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.albumItems;
                }
                updateRegistration(2, viewModelObservableList);
            }
            // 0xcb covers both visibility fields, the empty flag, the view model and a full
            // refresh, since the two visibility results depend on all of them.
            if ((dirtyFlags & 0xcbL) != 0) {
                ObservableBoolean viewModelIsEmpty = null;

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.showEmpty;
                }
                // Re-registers the empty flag so its later changes arrive as bit 0x2.
                updateRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // mark which of the two visibility values has to be read
                if ((dirtyFlags & 0xcbL) != 0) {
                    // Either branch sets one bit in 0x600 and one in 0x900, so both visibility
                    // fields are read below whenever 0xcb is dirty. Example: true gives 0x200 and
                    // 0x800, matching 0x600 and 0x900; false gives 0x100 and 0x400, matching 0x900
                    // and 0x600.
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Commands and the cover drawable change only with a new view model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backOnBackPressedCommand;
                    // read viewModel.recordCommand
                    viewModelRecordCommand = viewModel.playCommand;
                    // read viewModel.coverDrawable
                    viewModelCoverDrawable = viewModel.emptyImage;
                }
            }
        }
        // Stays 0 only when 0xcb was not dirty, and in that case the visibility step below does
        // not run.
        int viewModelVisibleVisibleGet = 0;
        if ((dirtyFlags & 0x600L) != 0) {
            ObservableInt viewModelVisibleVisible = null;

            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisible = viewModel.recyclerVisibility;
            }
            // Registering under id 0 routes later recyclerVisibility changes to bit 0x1, which is
            // part of 0xcb, so both visibilities are recomputed.
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                // read viewModel.visibleVisible.get()
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        int viewModelVisibleGoneGet = 0;
        if ((dirtyFlags & 0x900L) != 0) {
            ObservableInt viewModelVisibleGone = null;

            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone = viewModel.emptyVisibility;
            }
            // Id 3 makes emptyVisibility changes set bit 0x8, also part of 0xcb.
            updateRegistration(3, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                // read viewModel.visibleGone.get()
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        int coverImageVisibility = 0;
        int refreshLayoutVisibility = 0;
        // Example: with showEmpty true, coverImage gets recyclerVisibility and refreshLayout gets
        // emptyVisibility; with false the two values swap.
        if ((dirtyFlags & 0xcbL) != 0) {
            // an empty list shows the cover image and hides the list, and the other way round
            coverImageVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            refreshLayoutVisibility = viewModelIsEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // ivBack and nextButton receive the same back command, and ivPlay receives the play
            // command.
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.ivPlay, viewModelRecordCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.nextButton, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelCoverDrawable);
        }
        if ((dirtyFlags & 0xcbL) != 0) {

            // Both views are set in the same pass so the cover and the list switch together.
            this.coverImage.setVisibility(coverImageVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full refresh sets the linear layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.albumListView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Runs for list, adapter, view model or full-refresh changes; with no view model the
            // item binding and list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.albumListView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
