/*
 * Binds the music-player layout to an MEDDetailsFragmentVM and a MusicListAdapter2: two click
 * commands and a RecyclerView with a linear layout. Setters and list-change callbacks only record
 * bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks a change in the observed
 * musicItems list, 0x2 a new adapter, 0x4 a new view model and 0x8 a full invalidation. A full
 * invalidation is also the only case that installs the layout manager, so the constructor ends
 * with invalidateAll to make the first pass bind everything.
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
import com.calvedex.gotoschoolstu.ui.task.vm.MEDDetailsFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MusicsPlayerBinding extends MedTaskDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5–16 of the bindings array; the lower slots 0–4 hold the
        // views cast from bindings[0] to bindings[4] in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musics_player_disc_view, 5);
        sViewsWithIds.put(com.lxj.xpopup.R.id.top, 6);
        sViewsWithIds.put(R.id.musics_player_title, 7);
        sViewsWithIds.put(R.id.musics_player_progress_container, 8);
        sViewsWithIds.put(R.id.musics_player_seekbar, 9);
        sViewsWithIds.put(R.id.musics_player_current_time, 10);
        sViewsWithIds.put(R.id.musics_player_total_time, 11);
        sViewsWithIds.put(R.id.iv_play_mode, 12);
        sViewsWithIds.put(R.id.musics_player_play_prev_btn, 13);
        sViewsWithIds.put(R.id.musics_player_play_ctrl_btn, 14);
        sViewsWithIds.put(R.id.musics_player_play_next_btn, 15);
        sViewsWithIds.put(R.id.musics_list_btn, 16);
    }
    // views
    @NonNull
    private final ImageView backgroundImage;
    @NonNull
    private final LinearLayout bottomContainer;

    public MusicsPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, one for each index 0 through 16 used by the private constructor;
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MusicsPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable registrations; its single slot 0 is the musicItems
        // list, matching updateRegistration(0, …) and the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[6]
            );
        // Clears the tags on the bound views now that their slots have been resolved.
        this.ivBack.setTag(null);
        this.llContent.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings see bit 0x8, which satisfies every mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone is enough: each check in
                // executeBindings (0xf, 0xc, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 4 routes to setAdapter and id 7 to setViewModel; any other id returns false so
            // the caller knows this layout has no such variable.
            if (4 == variableId) {
                setAdapter((MusicListAdapter2) variable);
            }
            else if (7 == variableId) {
                setViewModel((MEDDetailsFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MusicListAdapter2 Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xf mask, so a new adapter rebinds rvList but leaves the
            // click wiring alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MEDDetailsFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xf and 0xc, so a new view model rebinds the list and both
            // click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only slot 0 is registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMusicItems((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusicItems(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM> ViewModelMusicItems, int fieldId) {
        // Only fieldId 0 counts as a change; returning true after setting bit 0x1 lets the base
        // class schedule a rebind.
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
        // Takes and clears the flags under the lock, so changes made while binding land in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelMusicItemsItemBinding = null;
        android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM> viewModelMusicItems = null;
        MusicListAdapter2 adapter = this.adapter;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelCompleteCommand = null;
        com.calvedex.gotoschoolstu.ui.task.vm.MEDDetailsFragmentVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model the item binding and list stay null, and the calls below
                // bind rvList with null inputs.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelMusicItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.musicItems
                    viewModelMusicItems = viewModel.musicItems;
                }
                // Moves the list listener to whichever list is current; a null list leaves slot 0
                // with no listener.
                updateRegistration(0, viewModelMusicItems);


                // Commands are read only when the view model changed or everything was
                // invalidated; a list-only change (0x1) skips them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.completeCommand
                        viewModelCompleteCommand = viewModel.completeCommand;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // submitCommand drives the back icon and completeCommand the background image; the
            // last argument differs between the two calls, TRUE versus false.
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelSubmitCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.backgroundImage, viewModelCompleteCommand, false, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation installs the linear layout manager, so list or adapter
            // changes never replace it.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any bit in 0xf. For example, a pass flagged only 0x2 still reads the view
            // model's current item binding and list, then hands them with the new adapter to
            // rvList.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelMusicItemsItemBinding, viewModelMusicItems, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
