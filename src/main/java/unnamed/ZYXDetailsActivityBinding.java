/*
 * Binds a details screen's views to a view model and a page adapter, keeping them in step through
 * a bit set of dirty flags. Setters and observable change callbacks set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * only the view-model fields whose bits are set, and pushes text, visibility, click commands and
 * pager items into the views. Two text-change listeners copy user edits of the title and progress
 * text back into the view model, so those two texts run both ways. Each of the three button
 * visibilities is picked from one of two view-model ints by a boolean, using extra flag bits that
 * last for one pass only.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM;
import com.calvedex.gotoschoolstu.view.widget.StrokeTextViewFont;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.lxj.xpopup.R;

public class ZYXDetailsActivityBinding extends PreviewBeforeClassBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, mapped to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 8 is passed to the superclass as the Toolbar.
        sViewsWithIds.put(R.id.top, 8);
        // Slot 9 is passed to the superclass as the ProgressBar.
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.progressBar, 9);
    }

    /**
     * Runs when titleText's text changes and writes the new string into viewModel.title, so the
     * title binds both ways.
     */
    private InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM viewModel = mViewModel;
           // With no view model bound yet, the edit is dropped and nothing is stored.
           if ((viewModel != null) ) {
                   ObservableField<String> viewModeltitle = viewModel.title;
                
               boolean viewModeltitleJavaLangObjectNull = false;
                
               viewModeltitleJavaLangObjectNull = (viewModeltitle) != (null);
               // A null title field is skipped in the same way, so the edit is lost rather than
               // throwing.
               if (viewModeltitleJavaLangObjectNull) {
                   
                viewModeltitle.set((java.lang.String)(callbackArg_0));
               }
           }
        }
    };
    /**
     * Does the same for textView, writing its text into viewModel.progressText.
     */
    private InverseBindingListener textViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM viewModel = mViewModel;
           if ((viewModel != null) ) {
                   ObservableField<String> viewModelProgressText = viewModel.progressText;
                
               boolean viewModelProgressTextJavaLangObjectNull = false;
                
               viewModelProgressTextJavaLangObjectNull = (viewModelProgressText) != (null);
               if (viewModelProgressTextJavaLangObjectNull) {
                   
                viewModelProgressText.set((java.lang.String)(callbackArg_0));
               }
           }
        }
    };
    // views
    @NonNull
    private final StrokeTextViewFont fristStrokeText;
    /**
     * Bound to viewModel.title for display, with edits flowing back through
     * titleTextandroidTextAttrChanged.
     */
    @NonNull
    private final TextViewFont titleText;
    @NonNull
    private final StrokeTextViewFont lastStrokeText;
    @NonNull
    private final StrokeTextViewFont submitStrokeText;

    /**
     * mapBindings walks the root's tree and fills a 10-slot array, slots 0 to 7 from tagged views
     * and slots 8 and 9 from sViewsWithIds.
     */
    public ZYXDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots, 0 to 7, used by updateRegistration
     * and onFieldChange.
     */
    private ZYXDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.fristStrokeText = (StrokeTextViewFont) bindings[2];
        // Each mapped view's tag is cleared once the binding holds the view.
        this.fristStrokeText.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.lastStrokeText = (StrokeTextViewFont) bindings[4];
        this.lastStrokeText.setTag(null);
        this.submitStrokeText = (StrokeTextViewFont) bindings[5];
        this.submitStrokeText.setTag(null);
        this.textView.setTag(null);
        this.titleText = (TextViewFont) bindings[3];
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Schedules the first full bind. Views hold no bound values until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets flag 0x400, the full-rebind bit, which every mask tested in executeBindings includes.
     * It replaces the other bits rather than adding to them, since a full rebind covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, whether from a setter, an observable change or
     * invalidateAll.
     */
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
     * Accepts variable id 4 as the page adapter and id 7 as the view model. Any other id returns
     * false and changes nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapter((PageAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((ZYXDetailsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZYXDetailsActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. For example, slot 2
     * holds isLastPage. A true return makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitShow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastST((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsFristST((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelItems((ObservableList<ZYXRecordItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to the whole observable, sets the bit. Any other id
     * returns false and schedules nothing. Each handler below follows the same pattern with its
     * own bit.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitShow(ObservableBoolean ViewModelIsSubmitShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastST(ObservableBoolean ViewModelIsLastST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFristST(ObservableBoolean ViewModelIsFristST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(ObservableField<String> ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Set when the registered question list reports a change, for example an item added or
     * removed. This makes the 0x780 block hand the list to the ViewPager again.
     */
    private boolean onChangeViewModelItems(ObservableList<ZYXRecordItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change made during this pass sets
     * fresh bits and is bound on the next pass. Each view is then updated only where its mask
     * meets the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PageAdapter adapter = mAdapter;
        com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM viewModel = mViewModel;
        ObservableList<ZYXRecordItemVM> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean viewModelIsSubmitShowGet = false;
        boolean viewModelIsLastPageGet = false;
        boolean viewModelIsFirstPageGet = false;
        BindingCommand viewModelOnBackListener = null;
        BindingCommand viewModelPreviousListener = null;
        BindingCommand<Integer> viewModelOnItemClick = null;
        BindingCommand viewModelOnSliderListener = null;
        BindingCommand viewModelNextListener = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelProgressTextGet = null;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        int submitVisibility = 0;
        int lastVisibility = 0;
        int firstVisibility = 0;

        // 0x7ff covers flags 0 to 10, which are every bit a setter, a change handler or
        // invalidateAll can set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x780 is full rebind, view model, adapter or item list. Item binding and list
            // are read together because the pager needs both.
            if ((dirtyFlags & 0x780L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.questionItems
                        viewModelItems = viewModel.questionItems;
                    }
                    // Registering under slot 7 also drops any earlier list, so only the current
                    // list's changes reach onFieldChange.
                    updateRegistration(7, viewModelItems);


            }
            // Mask 0x643 adds flags 0 and 6 to full rebind and view model. A change in either
            // visibility int must re-read showSubmitButton to know which int the submit button
            // uses.
            if ((dirtyFlags & 0x643L) != 0) {
                    ObservableBoolean viewModelIsSubmitShow = null;

                    if (viewModel != null) {
                        // read viewModel.isSubmitShow
                        viewModelIsSubmitShow = viewModel.showSubmitButton;
                    }
                    updateRegistration(1, viewModelIsSubmitShow);


                    if (viewModelIsSubmitShow != null) {
                        // read viewModel.isSubmitShow.get()
                        viewModelIsSubmitShowGet = viewModelIsSubmitShow.get();
                    }
                // Sets one of the per-pass bits 0x1000 or 0x800. They go only on the local copy
                // and are never stored back, so they steer just the reads below in this pass.
                if((dirtyFlags & 0x643L) != 0) {
                    if(viewModelIsSubmitShowGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The five commands are plain fields with no registration, so they are only re-read
            // when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackListener
                        viewModelOnBackListener = viewModel.backCommand;
                        // read viewModel.previousListener
                        viewModelPreviousListener = viewModel.previousCommand;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.pageChangeCommand;
                        // read viewModel.onSliderListener
                        viewModelOnSliderListener = viewModel.submitCommand;
                        // read viewModel.nextListener
                        viewModelNextListener = viewModel.nextCommand;
                    }
            }
            // Same scheme for isLastPage, giving per-pass bit 0x4000 when true and 0x2000 when
            // false.
            if ((dirtyFlags & 0x645L) != 0) {
                    ObservableBoolean viewModelIsLastPage = null;

                    if (viewModel != null) {
                        // read viewModel.isLastPage
                        viewModelIsLastPage = viewModel.isLastPage;
                    }
                    updateRegistration(2, viewModelIsLastPage);


                    if (viewModelIsLastPage != null) {
                        // read viewModel.isLastPage.get()
                        viewModelIsLastPageGet = viewModelIsLastPage.get();
                    }
                if((dirtyFlags & 0x645L) != 0) {
                    if(viewModelIsLastPageGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Same scheme for isFirstPage, giving per-pass bit 0x10000 when true and 0x8000 when
            // false.
            if ((dirtyFlags & 0x649L) != 0) {
                    ObservableBoolean viewModelIsFirstPage = null;

                    if (viewModel != null) {
                        // read viewModel.isFirstPage
                        viewModelIsFirstPage = viewModel.isFirstPage;
                    }
                    updateRegistration(3, viewModelIsFirstPage);


                    if (viewModelIsFirstPage != null) {
                        // read viewModel.isFirstPage.get()
                        viewModelIsFirstPageGet = viewModelIsFirstPage.get();
                    }
                if((dirtyFlags & 0x649L) != 0) {
                    if(viewModelIsFirstPageGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<java.lang.String> viewModelProgressText = null;

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.progressText;
                    }
                    updateRegistration(5, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
        }

        // 0xb000 is 0x8000, 0x2000 and 0x1000: first page false, last page false, or submit shown.
        // Those are the only cases that use listVisibility, so it is read and registered only
        // then. Otherwise viewModelVisibleVisibleGet stays 0 but is not used.
        if ((dirtyFlags & 0xb000L) != 0) {
                ObservableInt viewModelVisibleVisible = null;

                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.listVisibility;
                }
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        // 0x14800 is 0x10000, 0x4000 and 0x800: the opposite cases, which use hintVisibility. For
        // example, with submit shown, not on the last page and on the first page, bits 0x1000,
        // 0x2000 and 0x10000 are set, so both ints are read.
        if ((dirtyFlags & 0x14800L) != 0) {
                ObservableInt viewModelVisibleGone = null;

                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.hintVisibility;
                }
                updateRegistration(6, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }

        if ((dirtyFlags & 0x643L) != 0) {
                // Shown submit takes listVisibility, hidden takes hintVisibility. The button's
                // visibility is the int's value itself.
                submitVisibility = ((viewModelIsSubmitShowGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet));
        }
        if ((dirtyFlags & 0x645L) != 0) {
                // Inverted compared with submit: on the last page the button takes hintVisibility,
                // otherwise listVisibility.
                lastVisibility = ((viewModelIsLastPageGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet));
        }
        if ((dirtyFlags & 0x649L) != 0) {
                firstVisibility = ((viewModelIsFirstPageGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet));
        }
        // Click commands go to the back image and the three text buttons. pageChangeCommand goes
        // to the ViewPager's scroll-change adapter in its second argument.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelOnBackListener, false, true);
            CommandBindingAdapter.onClickCommand(this.fristStrokeText, viewModelPreviousListener, true, false);
            CommandBindingAdapter.onClickCommand(this.lastStrokeText, viewModelNextListener, true, false);
            CommandBindingAdapter.onClickCommand(this.submitStrokeText, viewModelOnSliderListener, true, false);
            ViewPagerCommandAdapter.onScrollChangeCommand(this.viewPager, null, viewModelOnItemClick, null);
        }
        if ((dirtyFlags & 0x649L) != 0) {
            this.fristStrokeText.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // The text watchers that drive the two-way listeners are attached only on a full rebind,
        // which invalidateAll sets at construction.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x645L) != 0) {
            this.lastStrokeText.setVisibility(lastVisibility);
        }
        if ((dirtyFlags & 0x643L) != 0) {
            this.submitStrokeText.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelProgressTextGet);
        }
        // Hands the item binding, the list and the adapter to the ViewPager. With no view model,
        // both item binding and list are passed as null.
        if ((dirtyFlags & 0x780L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleVisible
        flag 1 (0x2L): viewModel.isSubmitShow
        flag 2 (0x4L): viewModel.isLastPage
        flag 3 (0x8L): viewModel.isFirstPage
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.progressText
        flag 6 (0x40L): viewModel.visibleGone
        flag 7 (0x80L): viewModel.questionItems
        flag 8 (0x100L): adapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): viewModel.isSubmitShow is false
        flag 12 (0x1000L): viewModel.isSubmitShow is true
        flag 13 (0x2000L): viewModel.isLastPage is false
        flag 14 (0x4000L): viewModel.isLastPage is true
        flag 15 (0x8000L): viewModel.isFirstPage is false
        flag 16 (0x10000L): viewModel.isFirstPage is true
    flag mapping end*/
}
