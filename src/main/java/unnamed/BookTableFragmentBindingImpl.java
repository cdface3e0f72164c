/*
 * Binds a fragment layout to a BookTableFragmentVM and an optional recycler adapter; the layout
 * holds a close image, a container, a RecyclerView and a toolbar. Setters and list-change
 * callbacks OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears the flags, then reapplies only the views whose inputs match the set bits.
 * The view model's lessons list is observed as local field 0, so changes to that list set bit 0x1
 * and refresh the recycler adapter.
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

import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM;
import com.lxj.xpopup.R;

public class BookTableFragmentBindingImpl extends FragmentBookTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 of the bindings array is found through R.id.top, and the constructor casts that
        // slot to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
    }

    public BookTableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        // mapBindings fills a four-slot array of views, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, 
                sIncludes, sViewsWithIds));
    }
    private BookTableFragmentBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings){
        // The 1 is the count of observed local fields, which is used by the lessons list
        // registration as field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for bindings that depend on no variable. Every mask in
                // executeBindings (0xf, 0xc, 0x8) contains bit 0x8, so this value alone runs every
                // branch.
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
        // Ids 4 and 7 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((BookTableFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies only inside the 0xf mask, so a new adapter redoes the list registration
            // and the RecyclerView adapter binding but not the close command or layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BookTableFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xf and 0xc masks. A new view model therefore redoes the
            // list registration, the close-click command and the adapter binding, but not the
            // layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the lessons list registered by updateRegistration in executeBindings.
                return onChangeViewModelObservableList((ObservableList<LessonItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LessonItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 dirties bit 0x1 and asks for a rebind; any other id is ignored by
        // returning false.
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
        // Reading and resetting under the lock means changes made during binding set fresh bits
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        BookTableFragmentVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBondingViewModel = null;
        ObservableList<LessonItemVM> viewModelObservableList = null;
        BindingCommand viewModelCloseCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model the list and item binding stay null and are still passed
                // to the adapter binding below.
                if (viewModel != null) {
                    // read viewModel.lessons
                    viewModelObservableList = viewModel.lessons;
                    // read viewModel.itemBinding
                    itemBondingViewModel = viewModel.itemBinding;
                }
                // Registering on every such pass keeps field 0 pointed at the current view model's
                // list, so a replaced view model's old list stops driving rebinds.
                updateRegistration(0, viewModelObservableList);
        }
        // Set when bit 0x4 or 0x8 is dirty: only a new view model or a full invalidate re-reads
        // the back command, and a list change (0x1) alone does not.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.backOnBackPressedCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back command becomes the image's click handler; the two trailing arguments are
            // passed to CommandBindingAdapter as given.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelCloseCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The five-column grid is set only on a full invalidate, so data changes do not
            // replace the layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any of the four bits and hands the item binding, the list and the optional
            // adapter to the RecyclerView together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBondingViewModel, viewModelObservableList, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessons
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
