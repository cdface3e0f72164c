/*
 * Keeps a preview screen's views in step with its view model: a title, a total-page count, an
 * average score, a star rating, a five-column grid list, and back and favorite click commands.
 * Setters and observable changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock and refreshes only the views
 * whose bits are set. The three text views also push user edits back into the view model through
 * their InverseBindingListener; that write fires onFieldChange and marks the same field dirty
 * again. The constructor's call to invalidateAll is what makes the first pass bind everything.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lxj.xpopup.R;

public class ADDPreviewActivityBinding extends AddPreviewActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Copies the average view's current text into viewModel.averageScore only when both the view
     * model and that field are non-null; if either is null the edit is dropped. The listener runs
     * only after executeBindings attaches it on the 0x80 pass, by which time the constructor has
     * assigned averageView.
     */
    private android.databinding.InverseBindingListener averageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.average.get()
            //         is viewModel.average.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(averageView);
            // localize variables for thread safety
            // viewModel.average != null
            boolean viewModelAverageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM viewModel = mViewModel;
            // viewModel.average
            android.databinding.ObservableField<java.lang.String> viewModelAverage = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAverage = viewModel.averageScore;

                viewModelAverageJavaLangObjectNull = (viewModelAverage) != (null);
                if (viewModelAverageJavaLangObjectNull) {




                    viewModelAverage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the average listener, writing the title view's text into viewModel.title.
     */
    private android.databinding.InverseBindingListener titleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, writing the total-page view's text into viewModel.pageCount.
     */
    private android.databinding.InverseBindingListener totalPageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalPage.get()
            //         is viewModel.totalPage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(totalPageView);
            // localize variables for thread safety
            // viewModel.totalPage != null
            boolean viewModelTotalPageJavaLangObjectNull = false;
            // viewModel.totalPage
            android.databinding.ObservableField<java.lang.String> viewModelTotalPage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalPage = viewModel.pageCount;

                viewModelTotalPageJavaLangObjectNull = (viewModelTotalPage) != (null);
                if (viewModelTotalPageJavaLangObjectNull) {




                    viewModelTotalPage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Views bound here rather than in the parent type; the private constructor fills each from a
     * fixed slot of the bindings array.
     */
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont averageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView totalPageView;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView favoriteButton;
    /**
     * Bit set of pending work: 0x1 pageCount, 0x2 averageScore, 0x4 items, 0x8 title, 0x10
     * starNum, 0x20 adapter, 0x40 view model and 0x80 full refresh. The starting value of -1 (all
     * bits) is replaced by the constructor's invalidateAll, which sets 0x80 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Gives the toolbar, which has no binding expression, slot 8 so mapBindings still collects
        // it; sIncludes stays null because nothing is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
    }
    public ADDPreviewActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects up to 9 views from root into an array that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ADDPreviewActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that updateRegistration tracks (ids 0 to 4 in
        // onFieldChange). Slots 1, 0, 3 and 8 go to the parent's image view, root layout, rating
        // bar and toolbar.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been collected.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.averageView = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[2];
        this.averageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.totalPageView = (android.widget.TextView) bindings[5];
        this.totalPageView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.favoriteButton = (android.widget.ImageView) bindings[7];
        this.favoriteButton.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view and attaches the text watchers and the grid
        // layout manager, which run only on the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so this
                // bit alone refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 selects the adapter and 7 the view model. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // The field is written before the dirty bit is set, so a pass that sees 0x20 also sees the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM ViewModel) {
        // As with the adapter, the field is assigned before 0x40 is set, so the next pass rereads
        // every view model member.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 pageCount, 1
        // averageScore, 2 items, 3 title and 4 starNum. Returning true means a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAverage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStarNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPage(android.databinding.ObservableField<java.lang.String> ViewModelTotalPage, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other property id reported by the observable is
        // ignored and returns false; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverage(android.databinding.ObservableField<java.lang.String> ViewModelAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarNum(android.databinding.ObservableField<java.lang.String> ViewModelStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        java.lang.String viewModelStarNumGet = null;
        java.lang.String viewModelTotalPageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelBinding = null;
        android.databinding.ObservableField<java.lang.String> viewModelStarNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalPage = null;
        android.databinding.ObservableField<java.lang.String> viewModelAverage = null;
        BindingCommand viewModelUpdateCommand = null;
        com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM viewModel = mViewModel;
        java.lang.String viewModelAverageGet = null;
        android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM> viewModelObservableList = null;
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelBackCommand = null;

        // 0xff covers every bit, and each inner block tests its own bit plus 0x40 and 0x80.
        // Example: a pageCount change sets 0x1; 0x1 & 0xc1 is non-zero, while 0x1 & 0xc2 is zero,
        // so only the page block runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPage
                        viewModelTotalPage = viewModel.pageCount;
                    }
                    // Called even when the field is null, so the observable held in slot 0 is
                    // replaced. Otherwise a discarded view model's old field would keep marking
                    // this binding dirty.
                    updateRegistration(0, viewModelTotalPage);


                    if (viewModelTotalPage != null) {
                        // read viewModel.totalPage.get()
                        viewModelTotalPageGet = viewModelTotalPage.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.average
                        viewModelAverage = viewModel.averageScore;
                    }
                    updateRegistration(1, viewModelAverage);


                    if (viewModelAverage != null) {
                        // read viewModel.average.get()
                        viewModelAverageGet = viewModelAverage.get();
                    }
            }
            // The list block also reacts to 0x20, so a new adapter rebinds the list with the
            // current items and item binding.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // Commands are not observed, so they refresh only when the view model is replaced or
            // on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starNum
                        viewModelStarNum = viewModel.starNum;
                    }
                    updateRegistration(4, viewModelStarNum);


                    if (viewModelStarNum != null) {
                        // read viewModel.starNum.get()
                        viewModelStarNumGet = viewModelStarNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Back and favorite clicks forward to the view model's commands; the back image gets
            // true as the final flag and the favorite button gets false.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false, android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.favoriteButton, viewModelUpdateCommand, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageView, viewModelAverageGet);
        }
        // Runs only on the 0x80 pass, so the watchers and the 5-column grid layout manager are set
        // once per full refresh, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.averageView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, averageandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalPageView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalPageandroidTextAttrChanged);

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPageView, viewModelTotalPageGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Passes the adapter field even when it is null, together with the view model's item
            // binding and items list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The star count string is handed to setMark with 0 as the last argument.
            RatingBindingAdapter.setMark(this.ratingBar, viewModelStarNumGet, 0);
        }
    }
}
