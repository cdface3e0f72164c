/*
 * Keeps a screen's views in step with a ZLXDetailsActivityVM and four option-list adapters: click
 * commands, visibilities, a progress text, a question's title text and image, and four
 * RecyclerView option lists. Setters and observable-change callbacks only OR bits into mDirtyFlags
 * under synchronized(this) and ask for a rebind. executeBindings later takes and clears those
 * bits, reads only the view-model values whose bits are set, and re-registers listeners on the
 * observables it touched. It then writes only the views those bits affect. In the other direction,
 * titleInverseListener copies edited subtitleText text back into the current question's title.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.entity.DatiEntity;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXDetailsActivityVM;
import com.lxj.xpopup.R;

/**
 * Bit layout of mDirtyFlags: bits 0x1 through 0x40000 mark the nineteen observables by local field
 * id 0 to 18, as in onFieldChange. Bits 0x80000 to 0x800000 mark the five variables set through
 * the setters, and 0x1000000 marks a full rebind. Bits from 0x2000000 to 0x100000000 never reach
 * the field; executeBindings sets them on its local copy to record which side of each true/false
 * choice it took.
 */
public class ZlxDetailsActivityBindingImpl extends ZlxDetailsActivityBinding  {

    /**
     * No other layout is included, so mapBindings has no nested bindings to build and
     * hasPendingBindings only needs to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; mapBindings uses this table to put them
        // in the slots given here.
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar goes in slot 15 and reaches the superclass cast to a Toolbar.
        sViewsWithIds.put(R.id.top, 15);
        // The progress bar goes in slot 16; like slot 15, its tag is not cleared in the
        // constructor, because it is found by id rather than by a binding tag.
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 12, wired to the view model's prevCommand; its visibility follows isFirstQuestion.
     */
    @NonNull
    private final android.widget.ImageView firstImage;
    /**
     * Slot 13, wired to showAnswerCommand; its visibility follows isReviewMode.
     */
    @NonNull
    private final android.widget.TextView firstText;
    /**
     * Slot 14, wired to nextCommand; its visibility follows isLastQuestion.
     */
    @NonNull
    private final android.widget.ImageView secondImage;
    /**
     * Slot 5; its visibility is the value held in titleMusicVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout voiceLayout;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an array of 17 slots,
     * indices 0 to 16, from the layout's binding tags and from sViewsWithIds, then hands the array
     * to the private constructor.
     */
    public ZlxDetailsActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZlxDetailsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 tells the superclass how many local observable registrations to reserve, matching
        // ids 0 to 18 used by updateRegistration and onFieldChange. The casts pull the
        // superclass's views out of their slots; a slot holding a view of another type fails here
        // with ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Each bound view's tag held binding bookkeeping used only while mapping; clearing it
        // leaves the tag free for other use.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.centerImage.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[12];
        this.firstImage.setTag(null);
        this.firstText = (android.widget.TextView) bindings[13];
        this.firstText.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[14];
        this.secondImage.setTag(null);
        this.voiceLayout = (android.widget.LinearLayout) bindings[5];
        this.voiceLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.fourthRecyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.closeImage.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes every view even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000000. Every test in executeBindings includes that bit, except
     * the two branch tests at 0xcc000000 and 0x132000000, which are reached through the branch
     * bits the others set. So one pass re-reads everything and also runs the setup that only this
     * bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any bit still waits for executeBindings; with no included layouts there are
     * no child bindings to ask.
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
     * Routes a variable by its numeric id to the matching setter; the ids are the same ones each
     * setter passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setVoiceOptAdapter((QuestionOptionBindingAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setImgOptAdapter((QuestionOptionBindingAdapter) variable);
        }
        else if (5 == variableId) {
            setTextOptAdapter((QuestionOptionBindingAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((ZLXDetailsActivityVM) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable
            // instead of failing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value outside the lock, ORs its own bit inside it, notifies listeners
     * of the property under the id used in setVariable, and asks for a rebind. Here the bit is
     * 0x80000, tested only by the voice-list mask 0x1888000.
     */
    @Override
    public void setVoiceOptAdapter(@Nullable QuestionOptionBindingAdapter VoiceOptAdapter) {
        this.mVoiceOptAdapter = VoiceOptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x100000; only the spell-list mask 0x1900001 tests it, so this adapter is used for
     * secondRecyclerView alone.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x200000, part of mask 0x1a00008, which rebinds the image options into recyclerView.
     */
    @Override
    public void setImgOptAdapter(@Nullable QuestionOptionBindingAdapter ImgOptAdapter) {
        this.mImgOptAdapter = ImgOptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x400000, part of mask 0x1c00002, which rebinds the text options into thirdRecyclerView.
     */
    @Override
    public void setTextOptAdapter(@Nullable QuestionOptionBindingAdapter TextOptAdapter) {
        this.mTextOptAdapter = TextOptAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is in the mask of every direct view-model read, so a new model, or null,
     * re-reads them all and moves the listener registrations onto the new model's observables.
     * emptyVisibility and pageVisibility are then read only if some branch picks them.
     */
    @Override
    public void setViewModel(@Nullable ZLXDetailsActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the id it was registered under, and a true result makes the superclass
     * schedule a rebind. Ids outside 0 to 18 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id; the order of cases follows the
        // registration ids, not the order of reads in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableOptSpellList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableOptTextList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastST((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableOptImgList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTypeTextVisible((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsAnswerDetail((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsSubmitShow((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTypeWordVisible((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIsFristST((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelQuestionVoiceVisible((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelQuestionTextVisible((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelTypeVoiceVisible((android.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity>) object, fieldId);
            case 15 :
                return onChangeViewModelObservableOptVoiceList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM>) object, fieldId);
            case 16 :
                return onChangeViewModelPage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTypeImageVisible((android.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelQuestionImageVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below accepts only fieldId 0, the signal that the whole observable changed. It
     * ORs the bit equal to 1 shifted left by its local id (here id 0, bit 0x1) and returns true;
     * any other fieldId is ignored and causes no rebind.
     */
    private boolean onChangeViewModelObservableOptSpellList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM> ViewModelObservableOptSpellList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptTextList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM> ViewModelObservableOptTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastST(android.databinding.ObservableBoolean ViewModelIsLastST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptImgList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM> ViewModelObservableOptImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10. This value is read only in the branch pass at 0xcc000000, but the bit sits
     * in all four true/false masks, so those re-run and choose a branch again.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeTextVisible(android.databinding.ObservableInt ViewModelTypeTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40. Like 0x10, it sits in all four true/false masks; the value is read in the
     * pass at 0x132000000.
     */
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerDetail(android.databinding.ObservableBoolean ViewModelIsAnswerDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitShow(android.databinding.ObservableBoolean ViewModelIsSubmitShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeWordVisible(android.databinding.ObservableInt ViewModelTypeWordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFristST(android.databinding.ObservableBoolean ViewModelIsFristST, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionVoiceVisible(android.databinding.ObservableInt ViewModelQuestionVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTextVisible(android.databinding.ObservableInt ViewModelQuestionTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeVoiceVisible(android.databinding.ObservableInt ViewModelTypeVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000. Only replacing the whole entity in currentQuestion is seen here, because
     * the registration is on the ObservableField and not on the entity inside it.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptVoiceList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM> ViewModelObservableOptVoiceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000; this drives titleText's text.
     */
    private boolean onChangeViewModelPage(android.databinding.ObservableField<java.lang.String> ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeImageVisible(android.databinding.ObservableInt ViewModelTypeImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionImageVisible(android.databinding.ObservableInt ViewModelQuestionImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each group of set bits reads what its views need and re-registers
     * listeners, then only views whose masks match are written. For example, if only textOptions
     * changed, the snapshot is 0x2. The 0x1c00002 group reads textOptions and textOptionBinding,
     * and the only view call is setAdapter on thirdRecyclerView.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of variables for the whole pass, even if a setter
        // runs on another thread meanwhile.
        QuestionOptionBindingAdapter voiceOptAdapter = mVoiceOptAdapter;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        QuestionOptionBindingAdapter imgOptAdapter = mImgOptAdapter;
        QuestionOptionBindingAdapter textOptAdapter = mTextOptAdapter;
        ZLXDetailsActivityVM viewModel = mViewModel;
        // Defaults used when the view model or an observable is null are null, false and 0. Since
        // 0 is View.VISIBLE, a missing visibility observable leaves its view visible.
        ObservableList viewModelObservableOptSpellList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSpellItemBinding = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelSpellLayoutManager = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPlayMusicCommand = null;
        BindingCommand viewModelPrevCommand = null;
        BindingCommand viewModelShowAnswerCommand = null;
        BindingCommand viewModelNextCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        ObservableList viewModelObservableOptTextList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTextItemBinding = null;
        ObservableBoolean viewModelIsLastST = null;
        boolean viewModelIsLastSTGet = false;
        ObservableList viewModelObservableOptImgList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelImgItemBinding = null;
        ObservableInt viewModelTypeTextVisible = null;
        int viewModelTypeTextVisibleGet = 0;
        ObservableBoolean viewModelIsAnswerDetail = null;
        boolean viewModelIsAnswerDetailGet = false;
        ObservableList viewModelObservableOptVoiceList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelVoiceItemBinding = null;
        ObservableBoolean viewModelIsSubmitShow = null;
        boolean viewModelIsSubmitShowGet = false;
        ObservableInt viewModelTypeWordVisible = null;
        int viewModelTypeWordVisibleGet = 0;
        ObservableBoolean viewModelIsFristST = null;
        boolean viewModelIsFristSTGet = false;
        ObservableInt viewModelQuestionVoiceVisible = null;
        int viewModelQuestionVoiceVisibleGet = 0;
        ObservableInt viewModelQuestionTextVisible = null;
        int viewModelQuestionTextVisibleGet = 0;
        ObservableInt viewModelTypeVoiceVisible = null;
        int viewModelTypeVoiceVisibleGet = 0;
        ObservableField<DatiEntity> viewModelEntity = null;
        DatiEntity viewModelEntityGet = null;
        DatiEntity.Question viewModelEntityTitle = null;
        java.lang.String viewModelEntityTitleTitle = null;
        java.lang.String viewModelEntityImg = null;
        ObservableField<java.lang.String> viewModelPage = null;
        java.lang.String viewModelPageGet = null;
        ObservableInt viewModelTypeImageVisible = null;
        int viewModelTypeImageVisibleGet = 0;
        ObservableInt viewModelQuestionImageVisible = null;
        int viewModelQuestionImageVisibleGet = 0;
        ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;
        ObservableInt viewModelVisibleVisible = null;
        int viewModelVisibleVisibleGet = 0;


        // Bits above 0x1000000 never reach mDirtyFlags, so this test fails only for an empty
        // snapshot.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


                // Spell-list group, mask 0x1900001: a new view model, a full rebind, the generic
                // adapter bit 0x100000, or a change in spellOptions.
                if ((dirtyFlags & 0x1900001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableOptSpellList
                            viewModelObservableOptSpellList = viewModel.spellOptions;
                            // read viewModel.itemSpellBinding
                            viewModelSpellItemBinding = viewModel.spellOptionBinding;
                        }
                        // Moves listener id 0 onto the current list. A null list, as when
                        // viewModel is null, drops the old registration, so a discarded list no
                        // longer triggers rebinds.
                        updateRegistration(0, viewModelObservableOptSpellList);
                }
                // The commands and spellOrientation are plain fields, not observables, so they are
                // re-read only when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0x1800000L) != 0) {
                        int viewModelSpellOrientation = 0;
                        if (viewModel != null) {
                            viewModelBackCommand = viewModel.backCommand;
                            viewModelSubmitCommand = viewModel.submitCommand;
                            viewModelShowAnswerCommand = viewModel.showAnswerCommand;
                            viewModelNextCommand = viewModel.nextCommand;
                            viewModelPlayMusicCommand = viewModel.playMusicCommand;
                            viewModelSpellOrientation = viewModel.spellOrientation;
                            viewModelPrevCommand = viewModel.prevCommand;
                        }
                        // Rebuilds the spell list's layout manager from spellOrientation with
                        // reversal off. With no view model the orientation stays 0, which is
                        // RecyclerView's horizontal orientation.
                        viewModelSpellLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelSpellOrientation, false);
                }
                // Text-list group, mask 0x1c00002: a new view model, a full rebind, the
                // textOptAdapter bit 0x400000, or a change in textOptions.
                if ((dirtyFlags & 0x1c00002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableOptTextList
                            viewModelObservableOptTextList = viewModel.textOptions;
                            // read viewModel.itemTextBinding
                            viewModelTextItemBinding = viewModel.textOptionBinding;
                        }
                        updateRegistration(1, viewModelObservableOptTextList);
                }
                // Mask 0x1800054 joins isLastQuestion (0x4) with emptyVisibility (0x10) and
                // pageVisibility (0x40), because secondImage's visibility depends on all three.
                if ((dirtyFlags & 0x1800054L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLastST
                            viewModelIsLastST = viewModel.isLastQuestion;
                        }
                        updateRegistration(2, viewModelIsLastST);


                        if (viewModelIsLastST != null) {
                            // read viewModel.isLastST.get()
                            viewModelIsLastSTGet = viewModelIsLastST.get();
                        }
                    // Records which source secondImage will use. True sets 0x40000000, which the
                    // 0xcc000000 test turns into a read of emptyVisibility. False sets 0x20000000,
                    // which the 0x132000000 test turns into a read of pageVisibility.
                    if((dirtyFlags & 0x1800054L) != 0) {
                        if(viewModelIsLastSTGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // Image-list group, mask 0x1a00008: a new view model, a full rebind, the
                // imgOptAdapter bit 0x200000, or a change in imgOptions.
                if ((dirtyFlags & 0x1a00008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableOptImgList
                            viewModelObservableOptImgList = viewModel.imgOptions;
                            // read viewModel.itemImgBinding
                            viewModelImgItemBinding = viewModel.imgOptionBinding;
                        }
                        updateRegistration(3, viewModelObservableOptImgList);
                }
                // textOptionsVisibility is used directly as the View visibility constant for
                // thirdRecyclerView.
                if ((dirtyFlags & 0x1800020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeTextVisible
                            viewModelTypeTextVisible = viewModel.textOptionsVisibility;
                        }
                        updateRegistration(5, viewModelTypeTextVisible);


                        if (viewModelTypeTextVisible != null) {
                            // read viewModel.typeTextVisible.get()
                            viewModelTypeTextVisibleGet = viewModelTypeTextVisible.get();
                        }
                }
                // Mask 0x18000d0 ties isReviewMode (0x80) to both visibility sources, because
                // firstText's visibility picks one of them.
                if ((dirtyFlags & 0x18000d0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAnswerDetail
                            viewModelIsAnswerDetail = viewModel.isReviewMode;
                        }
                        updateRegistration(7, viewModelIsAnswerDetail);


                        if (viewModelIsAnswerDetail != null) {
                            // read viewModel.isAnswerDetail.get()
                            viewModelIsAnswerDetailGet = viewModelIsAnswerDetail.get();
                        }
                    // Review mode on sets 0x100000000, choosing pageVisibility; off sets
                    // 0x80000000, choosing emptyVisibility. The first flag lies past bit 31, so it
                    // fits only because dirtyFlags is a long.
                    if((dirtyFlags & 0x18000d0L) != 0) {
                        if(viewModelIsAnswerDetailGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                // Voice-list group, mask 0x1888000: a new view model, a full rebind, the
                // voiceOptAdapter bit 0x80000, or a change in voiceOptions.
                if ((dirtyFlags & 0x1888000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemVoiceBinding
                            viewModelVoiceItemBinding = viewModel.voiceOptionBinding;
                            // read viewModel.observableOptVoiceList
                            viewModelObservableOptVoiceList = viewModel.voiceOptions;
                        }
                        updateRegistration(15, viewModelObservableOptVoiceList);
                }
                // Mask 0x1800150 links showSubmit (0x100) to the two visibility sources used for
                // closeImage.
                if ((dirtyFlags & 0x1800150L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSubmitShow
                            viewModelIsSubmitShow = viewModel.showSubmit;
                        }
                        updateRegistration(8, viewModelIsSubmitShow);


                        if (viewModelIsSubmitShow != null) {
                            // read viewModel.isSubmitShow.get()
                            viewModelIsSubmitShowGet = viewModelIsSubmitShow.get();
                        }
                    // showSubmit true sets 0x10000000, using pageVisibility; false sets 0x8000000,
                    // using emptyVisibility.
                    if((dirtyFlags & 0x1800150L) != 0) {
                        if(viewModelIsSubmitShowGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                // spellOptionsVisibility becomes secondRecyclerView's visibility.
                if ((dirtyFlags & 0x1800200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeWordVisible
                            viewModelTypeWordVisible = viewModel.spellOptionsVisibility;
                        }
                        updateRegistration(9, viewModelTypeWordVisible);


                        if (viewModelTypeWordVisible != null) {
                            // read viewModel.typeWordVisible.get()
                            viewModelTypeWordVisibleGet = viewModelTypeWordVisible.get();
                        }
                }
                // Mask 0x1800450 links isFirstQuestion (0x400) to both visibility sources for
                // firstImage.
                if ((dirtyFlags & 0x1800450L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFristST
                            viewModelIsFristST = viewModel.isFirstQuestion;
                        }
                        updateRegistration(10, viewModelIsFristST);


                        if (viewModelIsFristST != null) {
                            // read viewModel.isFristST.get()
                            viewModelIsFristSTGet = viewModelIsFristST.get();
                        }
                    // isFirstQuestion true sets 0x4000000, using emptyVisibility; false sets
                    // 0x2000000, using pageVisibility.
                    if((dirtyFlags & 0x1800450L) != 0) {
                        if(viewModelIsFristSTGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // titleMusicVisibility becomes voiceLayout's visibility.
                if ((dirtyFlags & 0x1800800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.questionVoiceVisible
                            viewModelQuestionVoiceVisible = viewModel.titleMusicVisibility;
                        }
                        updateRegistration(11, viewModelQuestionVoiceVisible);


                        if (viewModelQuestionVoiceVisible != null) {
                            // read viewModel.questionVoiceVisible.get()
                            viewModelQuestionVoiceVisibleGet = viewModelQuestionVoiceVisible.get();
                        }
                }
                // titleTextVisibility becomes subtitleText's visibility.
                if ((dirtyFlags & 0x1801000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.questionTextVisible
                            viewModelQuestionTextVisible = viewModel.titleTextVisibility;
                        }
                        updateRegistration(12, viewModelQuestionTextVisible);


                        if (viewModelQuestionTextVisible != null) {
                            // read viewModel.questionTextVisible.get()
                            viewModelQuestionTextVisibleGet = viewModelQuestionTextVisible.get();
                        }
                }
                // voiceOptionsVisibility becomes fourthRecyclerView's visibility.
                if ((dirtyFlags & 0x1802000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeVoiceVisible
                            viewModelTypeVoiceVisible = viewModel.voiceOptionsVisibility;
                        }
                        updateRegistration(13, viewModelTypeVoiceVisible);


                        if (viewModelTypeVoiceVisible != null) {
                            // read viewModel.typeVoiceVisible.get()
                            viewModelTypeVoiceVisibleGet = viewModelTypeVoiceVisible.get();
                        }
                }
                // Walks currentQuestion, its value, getTitle(), then the title text and the image.
                // A null at any step leaves the rest null, so subtitleText gets null text and the
                // image call gets a null source.
                if ((dirtyFlags & 0x1804000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.currentQuestion;
                        }
                        updateRegistration(14, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getTitle()
                        viewModelEntityTitle = viewModelEntityGet.getTitle();
                    }


                    // Only the outer field is observed. Changes to the question's title or image
                    // appear only when the entity is set again or another bit in this mask is set.
                    if (viewModelEntityTitle != null) {
                        // read viewModel.entity.get().getTitle().getTitle()
                        viewModelEntityTitleTitle = viewModelEntityTitle.getTitle();
                        // read viewModel.entity.get().getTitle().getImg()
                        viewModelEntityImg = viewModelEntityTitle.getImg();
                    }
                }
                // progressText supplies titleText's text.
                if ((dirtyFlags & 0x1810000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.page
                            viewModelPage = viewModel.progressText;
                        }
                        updateRegistration(16, viewModelPage);


                        if (viewModelPage != null) {
                            // read viewModel.page.get()
                            viewModelPageGet = viewModelPage.get();
                        }
                }
                // imgOptionsVisibility becomes recyclerView's visibility.
                if ((dirtyFlags & 0x1820000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeImageVisible
                            viewModelTypeImageVisible = viewModel.imgOptionsVisibility;
                        }
                        updateRegistration(17, viewModelTypeImageVisible);


                        if (viewModelTypeImageVisible != null) {
                            // read viewModel.typeImageVisible.get()
                            viewModelTypeImageVisibleGet = viewModelTypeImageVisible.get();
                        }
                }
                // titleImgVisibility becomes rightImage's visibility.
                if ((dirtyFlags & 0x1840000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.questionImageVisible
                            viewModelQuestionImageVisible = viewModel.titleImgVisibility;
                        }
                        updateRegistration(18, viewModelQuestionImageVisible);


                        if (viewModelQuestionImageVisible != null) {
                            // read viewModel.questionImageVisible.get()
                            viewModelQuestionImageVisibleGet = viewModelQuestionImageVisible.get();
                        }
                }
        }
        // Runs only when some branch chose emptyVisibility, through bits 0x4000000, 0x8000000,
        // 0x40000000 or 0x80000000. Example: isFirstQuestion true and the other three false set
        // 0x4000000, 0x20000000, 0x80000000 and 0x8000000, so both this block and the next run.
        if ((dirtyFlags & 0xcc000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.emptyVisibility;
                }
                updateRegistration(4, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }
        // Runs only when some branch chose pageVisibility, through bits 0x2000000, 0x10000000,
        // 0x20000000 or 0x100000000.
        if ((dirtyFlags & 0x132000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.pageVisibility;
                }
                updateRegistration(6, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        // Command clicks and the spell list's layout manager follow the view model. The two
        // boolean arguments are the same for firstImage, firstText, secondImage and closeImage,
        // but leftImage and centerImage each get their own pair.
        if ((dirtyFlags & 0x1800000L) != 0) {

            CommandBindingAdapter.onClickCommand(this.leftImage, viewModelBackCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.centerImage, viewModelPlayMusicCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.firstImage, viewModelPrevCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.firstText, viewModelShowAnswerCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.secondImage, viewModelNextCommand, true, false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondRecyclerView, viewModelSpellLayoutManager);
            CommandBindingAdapter.onClickCommand(this.closeImage, viewModelSubmitCommand, true, false);
        }
        // rightImage's visibility and its image come from different masks, so a visibility change
        // alone does not reload the image.
        if ((dirtyFlags & 0x1840000L) != 0) {

            this.rightImage.setVisibility(viewModelQuestionImageVisibleGet);
        }
        // The question image and the title text share mask 0x1804000, so both refresh together
        // from the same entity read.
        if ((dirtyFlags & 0x1804000L) != 0) {

            // R.mipmap.default_img is passed alongside the image value, which may be null.
            ImageBindings.setImageUri(this.rightImage, viewModelEntityImg, com.calvedex.gotoschoolstu.R.mipmap.default_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelEntityTitleTitle);
        }
        // With isFirstQuestion true, firstImage takes emptyVisibility's value, otherwise
        // pageVisibility's; for example, true with emptyVisibility holding 8 (View.GONE) hides it.
        if ((dirtyFlags & 0x1800450L) != 0) {

            this.firstImage.setVisibility(viewModelIsFristSTGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet);
        }
        if ((dirtyFlags & 0x18000d0L) != 0) {

            // firstText uses the reverse pattern: review mode takes pageVisibility, otherwise
            // emptyVisibility.
            this.firstText.setVisibility(viewModelIsAnswerDetailGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet);
        }
        if ((dirtyFlags & 0x1800054L) != 0) {

            // secondImage mirrors firstImage, keyed on isLastQuestion instead.
            this.secondImage.setVisibility(viewModelIsLastSTGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.voiceLayout.setVisibility(viewModelQuestionVoiceVisibleGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            this.recyclerView.setVisibility(viewModelTypeImageVisibleGet);
        }
        // Set only on a full rebind, since none of these values depends on a variable. The image
        // and voice lists get two-column grids, and the text list gets a vertical linear layout
        // with a line manager.
        if ((dirtyFlags & 0x1000000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.thirdRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.thirdRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.fourthRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            // Attaches titleInverseListener as subtitleText's text-change listener, so edits there
            // flow back into the question; the three null callbacks install no other text hooks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , titleInverseListener);
        }
        // Each list is bound from its item binding, its items and its adapter; the two trailing
        // nulls leave the call's remaining options unset.
        if ((dirtyFlags & 0x1a00008L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelImgItemBinding, viewModelObservableOptImgList, imgOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            this.secondRecyclerView.setVisibility(viewModelTypeWordVisibleGet);
        }
        if ((dirtyFlags & 0x1900001L) != 0) {

            // The spell list uses the generic adapter variable, not a
            // QuestionOptionBindingAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, viewModelSpellItemBinding, viewModelObservableOptSpellList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            this.thirdRecyclerView.setVisibility(viewModelTypeTextVisibleGet);
        }
        if ((dirtyFlags & 0x1c00002L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.thirdRecyclerView, viewModelTextItemBinding, viewModelObservableOptTextList, textOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            this.fourthRecyclerView.setVisibility(viewModelTypeVoiceVisibleGet);
        }
        if ((dirtyFlags & 0x1888000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fourthRecyclerView, viewModelVoiceItemBinding, viewModelObservableOptVoiceList, voiceOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            this.subtitleText.setVisibility(viewModelQuestionTextVisibleGet);
        }
        // A null progressText value or a null view model passes null text to titleText.
        if ((dirtyFlags & 0x1810000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPageGet);
        }
        if ((dirtyFlags & 0x1800150L) != 0) {

            // closeImage, which fires submitCommand, takes pageVisibility when showSubmit is true
            // and emptyVisibility otherwise.
            this.closeImage.setVisibility(viewModelIsSubmitShowGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet);
        }
    }
    /**
     * Inverse side of subtitleText's text: on a change, it reads the current text and passes it to
     * setTitle on currentQuestion's title. Each link from mViewModel down is null-checked, and a
     * null anywhere drops the edit silently. No dirty bit is set, so the write does not itself
     * cause a rebind.
     */
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().getTitle().getTitle()
            //         is viewModel.entity.get().getTitle().setTitle((java.lang.String) textString)
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleText);
            // localize variables for thread safety
            // viewModel.entity.get().getTitle()
            DatiEntity.Question viewModelEntityTitle = null;
            // viewModel.entity.get()
            com.calvedex.gotoschoolstu.entity.DatiEntity viewModelEntityGet = null;
            // viewModel.entity
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity> viewModelEntity = null;
            // viewModel.entity.get().getTitle() != null
            boolean viewModelEntityTitleJavaLangObjectNull = false;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ZLXDetailsActivityVM viewModel = mViewModel;



            // mViewModel is read once into a local, so the whole walk uses one view model even if
            // setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.currentQuestion;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    // Reads the entity held at this moment; if currentQuestion is empty the edit
                    // has nowhere to go and is discarded.
                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityTitle = viewModelEntityGet.getTitle();

                        viewModelEntityTitleJavaLangObjectNull = (viewModelEntityTitle) != (null);
                        if (viewModelEntityTitleJavaLangObjectNull) {




                            // Writes into the question object itself; only the ObservableField is
                            // registered, so this binding does not observe the edit.
                            viewModelEntityTitle.setTitle(((java.lang.String) (textString)));
                        }
                    }
                }
            }
        }
    };
}
