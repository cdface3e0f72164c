/*
 * Binds an activity screen whose linear-layout root holds a toolbar and a title found by id, two
 * clickable image views, a recycler view laid out as a five-column grid, and a text view tied both
 * ways to the view model's score text. Two variables (an adapter and the view model) and two
 * observables (the model's item list and its score text) each own one bit of a shared dirty mask.
 * Setters and change callbacks set bits under the lock and request a rebind. executeBindings takes
 * and clears the mask and reapplies only the blocks whose masks overlap it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

public class ZlxItemListActivityBinding extends ActivityZlxItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 and 6 are found by id: the toolbar by R.id.top and the title by tv_title.
        // Slots 0 to 4 are filled by the base lookup without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivBack;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inverseTextListener = new android.databinding.InverseBindingListener() {
        // Copies the edited text of textView into viewModel.scoreText and skips when the model or
        // its score text is null. The set fires slot 1's callback, so the next pass writes the
        // same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.scoreText.get()
            //         is viewModel.scoreText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.scoreText != null
            boolean viewModelScoreTextJavaLangObjectNull = false;
            // viewModel.scoreText
            android.databinding.ObservableField<java.lang.String> viewModelScoreText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScoreText = viewModel.scoreText;

                viewModelScoreTextJavaLangObjectNull = (viewModelScoreText) != (null);
                if (viewModelScoreTextJavaLangObjectNull) {




                    viewModelScoreText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ZlxItemListActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 imageView, 2 textView, 3 recyclerView, 4 ivBack, 5 toolbar, 6
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZlxItemListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds the item list and slot 1 holds the score text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views in slots 0 to 4 have their tags cleared; the toolbar and title, found by
        // id, are left as they are.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivBack.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is part of every mask tested in
                // executeBindings; only it sets the layout manager and the text watcher.
                mDirtyFlags = 0x10L;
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
        // Ids 4 and 7 select the adapter and the view model; anything else returns false.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 appears only in the list mask 0x1d, so a new adapter re-runs setAdapter with
            // the current items and leaves the clicks and text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every data mask, so a new model re-reads the commands, items, item
            // binding and score text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list and slot 1 the score text, matching the updateRegistration calls
        // and the casts here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelPage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM> ViewModelObservableList, int fieldId) {
        // Sets 0x1 only for field id 0, the whole-value change id; the list mask 0x1d covers it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(android.databinding.ObservableField<java.lang.String> ViewModelPage, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock, so bits set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreTextGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM viewModel = mViewModel;

        // Mask 0x18 covers model or full pass. Both click commands are rebound, and a null model
        // leaves them with null commands.
        if ((dirtyFlags & 0x18L) != 0) {
                BindingCommand viewModelBackCommand = null;
                BindingCommand viewModelOpenDetailsCommand = null;
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backOnBackPressedCommand;
                    // read viewModel.openDetailsCommand
                    viewModelOpenDetailsCommand = viewModel.openDetailsCommand;
                }
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelOpenDetailsCommand, false, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass, so the five-column grid and the text watcher are set once
            // and not on each model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        // Worked case: after the item list changes the mask is 0x1. Since 0x1 & 0x1d is nonzero
        // the adapter is set again, while 0x1 & 0x1a is zero so the text view is untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
                me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM> itemsGet = null;
                android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM> itemsGet1 = null;
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemsGet = viewModel.itemBinding;
                    // read viewModel.items
                    itemsGet1 = viewModel.items;
                }
                // Moves the slot-0 listener to the current list, or removes it when the model is
                // null.
                updateRegistration(0, itemsGet1);

            // Passes the variable adapter together with the model's item binding and list; any of
            // the three may be null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemsGet, itemsGet1, adapter, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                android.databinding.ObservableField<java.lang.String> viewModelScoreText = null;
                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelScoreText = viewModel.scoreText;
                }

                // Same for slot 1 and the score text; when it is null, the text view is set to
                // null.
                updateRegistration(1, viewModelScoreText);


                if (viewModelScoreText != null) {
                    // read viewModel.scoreText.get()
                    scoreTextGet = viewModelScoreText.get();
                }

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, scoreTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.scoreText
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
