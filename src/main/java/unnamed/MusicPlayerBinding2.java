/*
 * Connects a music-list screen's views to an MEDDetailsFragmentVM and a MusicListAdapter2. The
 * constructor locates 17 views, hands most of them to the superclass and schedules a first pass.
 * After that, the setters and the list observer record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected values into the views. Bit 0x1 marks a list change, 0x2 the adapter, 0x4 the
 * view model and 0x8 a full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.MEDDetailsFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM;

public class MusicPlayerBinding2 extends MedTaskDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 16 of the bindings array; slots 0 to 4 have no id entry
        // here and are found through the layout's binding tags.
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

    @NonNull
    private final ImageView prevButton;
    @NonNull
    private final LinearLayout progressContainer;

    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MusicPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each index 0 to 16 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MusicPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single localFieldId 0 used for the
        // music list.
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
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[6]
        );
        this.ivBack.setTag(null);
        this.llContent.setTag(null);
        this.prevButton = (android.widget.ImageView) bindings[2];
        this.prevButton.setTag(null);
        this.progressContainer = (android.widget.LinearLayout) bindings[3];
        this.progressContainer.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, which lies in the 0xf, 0xc and 0x8 guards,
        // so every block of executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Id 4 selects the adapter and id 7 the view model; any other id returns false so the
        // caller knows this layout has no such variable.
        if (4 == variableId) {
            setAdapter((MusicListAdapter2) variable);
        } else if (7 == variableId) {
            setViewModel((MEDDetailsFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MusicListAdapter2 Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MEDDetailsFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true tells ViewDataBinding that a rebind is needed.
                return onChangeViewModelObservableList((ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MusicItemVM> viewModelObservableList = null;
        MusicListAdapter2 adapter = this.adapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPrevCommand = null;
        MEDDetailsFragmentVM viewModel = this.viewModel;

        // Example: after only setAdapter (0x2) this block still rereads the list and item binding,
        // because all three feed the one setAdapter call at the end.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.musicItems;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves the list listener to the current list; with no view model the null argument
            // drops the previous registration.
            updateRegistration(0, viewModelObservableList);


            // Commands are reread only for a new view model or a full refresh (0x4 or 0x8), not
            // for list or adapter changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.submitCommand;
                    // read viewModel.prevCommand
                    viewModelPrevCommand = viewModel.completeCommand;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.prevButton, viewModelPrevCommand, false, false);
        }
        // Only a full refresh installs the linear layout manager, so adapter or list changes leave
        // it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model the item binding and list are both null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
