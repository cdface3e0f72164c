/*
 * Binds a fragment layout's back image, container and recycler view to a view model and an
 * optional adapter through Android data binding. Setters and the observable lessons list only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only
 * the affected values to the views. Bit 0x1 means the lessons list changed, 0x2 the adapter was
 * set, 0x4 the view model was set and 0x8 a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

public class BookTableFragmentBinding extends FragmentBookTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar has an id but no bound expression, so it takes slot 3, after the three bound
        // views in slots 0 to 2 of the four-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.top, 3);
    }

    public BookTableFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookTableFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable registration slots; slot 0 holds the lessons list
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x8 so the first pass sets the layout manager, the
        // adapter and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every mask tested in executeBindings
                // contains that bit.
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
            if (4 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (7 == variableId) {
                setViewModel((com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM viewModel) {
        this.mViewModel = viewModel;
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
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM> ViewModelLessons, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and requests no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM viewModel = mViewModel;
        BindingCommand backCommand = null;
        android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM> viewModelLessons = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM> viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves the list and item binding null, and updateRegistration
                // with null drops the listener on any earlier list.
                if (viewModel != null) {
                    // read viewModel.lessons
                    viewModelLessons = viewModel.lessons;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelLessons);


        }
        // Only 0xc, meaning a new view model or a full invalidation, rereads the back command, so
        // list or adapter changes leave the click handler as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    backCommand = viewModel.backOnBackPressedCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.imageView, backCommand, false, true);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 alone gates this, so the five-column grid is installed once per
            // invalidateAll, not on every list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setAdapter alone the flags are 0x2, which matches 0xf, so the list
            // and item binding are reread from the current view model and handed over together
            // with the new adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLessons, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
