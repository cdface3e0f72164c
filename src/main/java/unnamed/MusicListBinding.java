/*
 * Binds a row of albums to a RecyclerView: from an AlbumRowVM it takes the albums list and
 * albumItemBinding and hands them, with a separately set adapter, to
 * BindingRecyclerViewAdapters.setAdapter. Setters and the list callback set bits in mDirtyFlags
 * and request a rebind, and executeBindings applies them. The five-column grid layout manager is
 * installed only on full invalidation. The albums list is observed as local field id 0.
 */
package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.music.vm.AlbumItemVM;
import com.calvedex.gotoschoolstu.ui.music.vm.AlbumRowVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MusicListBinding extends ItemSxtBooksLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MusicListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: bindings[0] is the root RelativeLayout and
        // bindings[1] the RecyclerView handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MusicListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, used only for the albums list.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every step, because both masks tested in executeBindings (0xf
                // and 0x8) contain it.
                mDirtyFlags = 0x8L;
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
        // Id 4 takes the adapter and id 7 the view model; other ids return false.
        if (4 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.music.vm.AlbumRowVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.AlbumRowVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.AlbumItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.music.vm.AlbumItemVM> ViewModelObservableList, int fieldId) {
        // Marks 0x1 for fieldId 0, so a change to the list leads to setAdapter being called again
        // with the current list.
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
        // Copy and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        BindingRecyclerViewAdapter adapter = mAdapter;
        // viewModel
        AlbumRowVM viewModel = mViewModel;
        // viewModel.itemBinding
        ItemBinding<AlbumItemVM> viewModelItemBinding = null;
        // viewModel.observableList
        ObservableList<AlbumItemVM> viewModelObservableList = null;

        // Any of the four bits rereads both view-model fields; with a null view model both stay
        // null and slot 0 is unregistered.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.albums;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.albumItemBinding;
            }
            updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on invalidation, so a new adapter or list never replaces the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called with whatever is current, nulls included; e.g. setAdapter alone (0x2) still
            // passes the view model's list and item binding again.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
