/*
 * Binds one level row, held as a LevelItemVM, to an avatar image (a CircleImageView) and a
 * RecyclerView of books. A change can arrive in three ways: setViewModel, invalidateAll, or a
 * change event from one of the two observables it registers (the books list and the level field).
 * Each of these only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock. It then reads only the view-model parts whose bits are
 * set, re-registers the observables it read, and pushes the results into the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HuiBenItemBinding extends HuibenLevelItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Finds the three tagged views under root and hands the array to the private constructor:
     * index 0 is the RelativeLayout root, 1 the avatar, 2 the list.
     */
    public HuiBenItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HuiBenItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots this binding tracks: slot 0 for
        // viewModel.books and slot 1 for viewModel.level, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared once the views are found, and setRootTag then ties root to this
        // binding.
        this.avatar.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings reads every part of
        // the view model.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 books list changed, 0x2 level field changed, 0x4 view model
     * replaced, 0x8 full refresh. Plain assignment here also drops the -1 start value, leaving
     * just 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 7 is handled; any other id returns false and leaves the binding untouched.
     * An object that is not a LevelItemVM makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.huiben.vm.LevelItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in every mask in executeBindings, so a new view model, or null, re-reads
     * everything; with null the next pass binds null image, null list and position 0.
     */
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.huiben.vm.LevelItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM> ViewModelObservableList, int fieldId) {
        // Only fieldId 0, the id the list and field holders report their changes with, marks bit
        // 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that lands while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityImg = null;
        android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM> viewModelBookItemBinding = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity> viewModelEntity = null;
        int viewModelPosition = 0;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.calvedex.gotoschoolstu.ui.huiben.vm.LevelItemVM viewModel = this.viewModel;
        ScaleTouchItemAdapter viewModelItemBinding = null;
        com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8: the adapter inputs are re-read when the list changes, the
            // view model is replaced, or on full refresh. A change of only the level field (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.books
                        viewModelObservableList = viewModel.books;
                        // read viewModel.bookItemBinding
                        viewModelBookItemBinding = viewModel.bookItemBinding;
                    }
                    // Runs even with a null view model, passing null so slot 0 stops listening to
                    // any previous list.
                    updateRegistration(0, viewModelObservableList);
            }
            // Mask 0xe is 0x2|0x4|0x8 and covers the avatar image.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelEntity = viewModel.level;
                    }
                    updateRegistration(1, viewModelEntity);


                    // A null level field or a null entity leaves the image string null, and that
                    // null is still passed to the avatar.
                    if (viewModelEntity != null) {
                        // read viewModel.level.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.level.get().img
                        viewModelEntityImg = viewModelEntityGet.getImg();
                    }
            }
            // Mask 0xc has no observable bit: position is a plain field, so a new value only shows
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }

                // viewModel.position goes as the first argument of the linear factory and false as
                // the second; with no view model the first argument is 0.
                viewModelLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelPosition, ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindings.setImageUri(this.avatar, viewModelEntityImg, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.list, viewModelLayoutManager);
        }
        // The books list supplies the items, bookItemBinding the item layout, and itemBinding
        // fills the adapter argument; the last two arguments are null.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, viewModelBookItemBinding, viewModelObservableList, viewModelItemBinding, null, null);
        }
    }
}
