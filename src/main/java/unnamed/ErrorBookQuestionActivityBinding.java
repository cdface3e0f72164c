/*
 * Binds a question screen's views to an ErrorBookQuestionActivityVM: the question title text and
 * image, a progress label, four option lists, the navigation and close buttons, and the visibility
 * of each. Setters and per-observable change handlers only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the view-model values whose bits are set, re-registers each observable under its local slot
 * 0–18, and pushes the results to the views. Four booleans each pick, per pass, between two shared
 * visibility ints, tracked by extra branch bits above bit 24. The title text is two-way: an
 * inverse listener copies edited text back into the current question.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookQuestionActivityVM;
import com.lxj.xpopup.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Inherits the named view fields and the variable fields (adapter, viewModel and the three
 * ErrorOptionItemBinder adapters) from ErrorBookQuestionBinding, and fills them through the
 * constructor and setters below.
 */
public class ErrorBookQuestionActivityBinding extends ErrorBookQuestionBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array:
     * the toolbar to 15 and the progress bar to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 12 view: clicks run previousCommand, and its visibility follows isFirstQuestion.
     */
    @NonNull
    private final ImageView mboundView12;
    /**
     * Slot 13 view: clicks run replayCommand, and its visibility follows isAnswered.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Slot 14 view: clicks run nextCommand, and it takes the "visible" value only while
     * isLastQuestion is false.
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Slot 5 container, whose visibility is titleMusicVisibility.
     */
    @NonNull
    private final LinearLayout mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R here is the imported com.lxj.xpopup.R class, so top is resolved there, while
        // progressBar is qualified with the app's own R.
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.progressBar, 16);
    }

    /**
     * Reverse half of the title binding. When titleText's text changes, it copies the new string
     * into currentQuestion.get().getTitle() through setTitle. Each link of that chain is
     * null-checked: viewModel, the ObservableField, its value and the Question. A null at any link
     * drops the edit without an error. It is attached to titleText only in the pass triggered by
     * invalidateAll.
     */
    private InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.title.title
            //         is viewModel.entity.getTitle().setTitle(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            ErrorBookQuestionActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.entity
                ObservableField<ErrorDatiEntity> viewModelEntity = viewModel.currentQuestion;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {
                    // get() returns null when the field holds no entity, and the edited text is
                    // then not stored anywhere.
                    ErrorDatiEntity viewModelEntityValue = viewModelEntity.get();
                    if (viewModelEntityValue != null) {
                        // viewModel.entity.title
                        ErrorDatiEntity.Question viewModelEntityTitle = viewModelEntityValue.getTitle();
                        // viewModel.entity.title != null
                        boolean viewModelEntityTitleJavaLangObjectNull = (viewModelEntityTitle) != (null);
                        if (viewModelEntityTitleJavaLangObjectNull) {
                            viewModelEntityTitle.setTitle(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Pending-update bits. Bit n for n 0–18 is observable slot n. Bits 19–23 are voiceOptAdapter,
     * adapter, imgOptAdapter, textOptAdapter and viewModel. Bit 24 means refresh everything. Bits
     * 25–32 are branch bits that exist only in executeBindings' local copy. The field starts at -1
     * (all bits set) until the constructor's invalidateAll overwrites it. Every access holds the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and collects the 17 bound or id-mapped views into
     * slots 0–16, using sViewsWithIds for the two id-only views. The private constructor then
     * unpacks that array.
     */
    public ErrorBookQuestionActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ErrorBookQuestionActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots (0–18) that updateRegistration and onFieldChange
        // use. The typed views from the array are handed to the superclass constructor.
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
        // Each mapped view's tag is cleared after lookup. The root instead gets this binding
        // attached through setRootTag.
        backImage.setTag(null);
        questionImage.setTag(null);
        voiceImage.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView12 = (ImageView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (ImageView) bindings[14];
        mboundView14.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        optionList.setTag(null);
        answerList.setTag(null);
        analysisList.setTag(null);
        keyList.setTag(null);
        titleText.setTag(null);
        pageText.setTag(null);
        closeImage.setTag(null);
        setRootTag(root);
        // Sets bit 24 and schedules the first pass, so every view is filled once even before any
        // variable is set. With a null viewModel that pass writes defaults: null text, and
        // visibility 0, which is View.VISIBLE.
        invalidateAll();
    }

    /**
     * Slot 14 (currentQuestion). Every handler below follows this pattern. Only fieldId 0 counts,
     * which is the whole-object notification (BR._all) that these observable types send. On that
     * id the handler ORs the slot's own bit (here 0x4000 = bit 14) and returns true, so a rebind
     * is scheduled. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorDatiEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (lastAnsweredAfterSubmit): bit 4 reruns the choice of closeImage's visibility.
     */
    private boolean onChangeViewModelIsFinishBtnShow(android.databinding.ObservableBoolean ViewModelIsFinishBtnShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (isFirstQuestion): bit 10 reruns the choice of the slot-12 view's visibility.
     */
    private boolean onChangeViewModelIsFristST(android.databinding.ObservableBoolean ViewModelIsFristST, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (isLastQuestion): bit 2 reruns the choice of the slot-14 view's visibility.
     */
    private boolean onChangeViewModelIsLastST(android.databinding.ObservableBoolean ViewModelIsLastST, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (isAnswered): bit 3 reruns the choice of the slot-13 view's visibility.
     */
    private boolean onChangeViewModelIsSubmitSuccess(android.databinding.ObservableBoolean ViewModelIsSubmitSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (imageOptionItems): any list notification, including item inserts and removals, sets
     * bit 5, and optionList's adapter is then set again.
     */
    private boolean onChangeViewModelObservableOptImgList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM> ViewModelObservableOptImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (spellOptionItems): bit 0 rebinds answerList's adapter.
     */
    private boolean onChangeViewModelObservableOptSpellList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM> ViewModelObservableOptSpellList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (textOptionItems): bit 1 rebinds analysisList's adapter.
     */
    private boolean onChangeViewModelObservableOptTextList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM> ViewModelObservableOptTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (voiceOptionItems): bit 15 rebinds keyList's adapter.
     */
    private boolean onChangeViewModelObservableOptVoiceList(android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM> ViewModelObservableOptVoiceList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (progressText): bit 16 rewrites pageText.
     */
    private boolean onChangeViewModelPage(android.databinding.ObservableField<java.lang.String> ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 (titleImageVisibility): bit 18 sets questionImage's visibility.
     */
    private boolean onChangeViewModelQuestionImageVisible(android.databinding.ObservableInt ViewModelQuestionImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (titleTextVisibility): bit 12 sets titleText's visibility.
     */
    private boolean onChangeViewModelQuestionTextVisible(android.databinding.ObservableInt ViewModelQuestionTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (titleMusicVisibility): bit 11 sets the slot-5 container's visibility.
     */
    private boolean onChangeViewModelQuestionVoiceVisible(android.databinding.ObservableInt ViewModelQuestionVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 (imageVisibility): bit 17 sets optionList's visibility.
     */
    private boolean onChangeViewModelTypeImageVisible(android.databinding.ObservableInt ViewModelTypeImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (textVisibility): bit 7 sets analysisList's visibility.
     */
    private boolean onChangeViewModelTypeTextVisible(android.databinding.ObservableInt ViewModelTypeTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (voiceVisibility): bit 13 sets keyList's visibility.
     */
    private boolean onChangeViewModelTypeVoiceVisible(android.databinding.ObservableInt ViewModelTypeVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (spellVisibility): bit 9 sets answerList's visibility.
     */
    private boolean onChangeViewModelTypeWordVisible(android.databinding.ObservableInt ViewModelTypeWordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (submitVisibility). Bit 6 appears in the masks of all four boolean blocks (0x1800144,
     * 0x1800148, 0x1800150, 0x1800540), so a change re-evaluates those booleans. Their branch bits
     * then decide whether this value is read at all. If none of them picks its submitVisibility
     * side, the new value is never read.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (progress): handled like slot 6, but it is read only when at least one boolean
     * selects its progress side.
     */
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass, touching only the views whose inputs changed. Trace
     * with mDirtyFlags 0x8, where isAnswered changed: of the first group only the 0x1800148 block
     * runs. If isAnswered is true, it ORs 0x4000000 (bit 26), which matches 0xcc000000, so
     * progress is read and becomes mboundView13's visibility. If false, it ORs 0x2000000 (bit 25),
     * which matches 0x132000000, so submitVisibility is used instead. All other views are left as
     * they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ErrorOptionItemBinder voiceOptAdapter = this.voiceOptAdapter;
        BindingRecyclerViewAdapter adapter = this.adapter;
        ErrorOptionItemBinder imgOptAdapter = this.imgOptAdapter;
        ErrorOptionItemBinder textOptAdapter = this.textOptAdapter;
        ErrorBookQuestionActivityVM viewModel = mViewModel;
        // Each of these stays null, false or 0 unless its gating block runs. Each view write below
        // uses the same mask as the block that fills its value, so a default is written only when
        // that block ran, for example after the view model is set to null.
        ObservableList viewModelObservableOptSpellList = null;
        ItemBinding viewModelSpellItemBinding = null;
        ObservableList viewModelObservableOptTextList = null;
        ItemBinding viewModelTextItemBinding = null;
        ObservableList viewModelObservableOptImgList = null;
        ItemBinding viewModelImageItemBinding = null;
        ObservableList viewModelObservableOptVoiceList = null;
        ItemBinding viewModelVoiceItemBinding = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPlayVoiceCommand = null;
        BindingCommand viewModelResultCommand = null;
        BindingCommand viewModelPreviousCommand = null;
        BindingCommand viewModelNextCommand = null;
        BindingCommand viewModelFinishCommand = null;
        LayoutManagers.LayoutManagerFactory viewModelSpellLayoutManager = null;
        boolean isLastST = false;
        boolean isSubmitSuccess = false;
        boolean isFinishBtnShow = false;
        boolean isFristST = false;
        int typeTextVisible = 0;
        int typeWordVisible = 0;
        int questionVoiceVisible = 0;
        int questionTextVisible = 0;
        int typeVoiceVisible = 0;
        int typeImageVisible = 0;
        int questionImageVisible = 0;
        String viewModelEntityTitleTitle = null;
        String viewModelEntityTitleImg = null;
        String page = null;
        int visibleGone = 0;
        int visibleVisible = 0;

        // 0x1ffffff covers bits 0–24, every bit that a setter or handler can set. The branch bits
        // are only added inside this block.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Runs for slot 0, the adapter variable (bit 20), viewModel (bit 23) or full refresh
            // (bit 24). updateRegistration moves slot 0's listener to the current list, or drops
            // it when the list is null.
            if ((dirtyFlags & 0x1900001L) != 0) {
                if (viewModel != null) {
                    viewModelObservableOptSpellList = viewModel.spellOptionItems;
                    viewModelSpellItemBinding = viewModel.spellItemBinding;
                }
                updateRegistration(0, viewModelObservableOptSpellList);
            }
            // The commands and spellOrientation are plain fields, not observables. They are
            // re-read only when viewModel is replaced or everything is invalidated, so later
            // reassignments of those fields take effect only then.
            if ((dirtyFlags & 0x1800000L) != 0) {
                int viewModelSpellOrientation = 0;
                if (viewModel != null) {
                    viewModelFinishCommand = viewModel.closeCommand;
                    viewModelBackCommand = viewModel.playCommand;
                    viewModelResultCommand = viewModel.replayCommand;
                    viewModelNextCommand = viewModel.nextCommand;
                    viewModelPlayVoiceCommand = viewModel.playTitleMusicCommand;
                    viewModelSpellOrientation = viewModel.spellOrientation;
                    viewModelPreviousCommand = viewModel.previousCommand;
                }
                // reverseLayout is false. With a null viewModel the orientation stays 0, which is
                // RecyclerView's horizontal orientation.
                viewModelSpellLayoutManager = LayoutManagers.linear(viewModelSpellOrientation, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
            if ((dirtyFlags & 0x1c00002L) != 0) {
                if (viewModel != null) {
                    viewModelObservableOptTextList = viewModel.textOptionItems;
                    viewModelTextItemBinding = viewModel.textItemBinding;
                }
                updateRegistration(1, viewModelObservableOptTextList);
            }
            // Besides bit 2, the mask holds bits 6 and 8, so a change to either shared visibility
            // int recomputes this choice.
            if ((dirtyFlags & 0x1800144L) != 0) {
                ObservableBoolean viewModelIsLastST = null;
                if (viewModel != null) {
                    viewModelIsLastST = viewModel.isLastQuestion;
                }
                updateRegistration(2, viewModelIsLastST);
                // True sets bit 32, whose block reads submitVisibility, and false sets bit 31,
                // whose block reads progress.
                if (viewModelIsLastST != null) {
                    isLastST = viewModelIsLastST.get();
                }
                // selects which of visibleGone / visibleVisible gets read below
                dirtyFlags |= isLastST ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x1800148L) != 0) {
                ObservableBoolean viewModelIsSubmitSuccess = null;
                if (viewModel != null) {
                    viewModelIsSubmitSuccess = viewModel.isAnswered;
                }
                updateRegistration(3, viewModelIsSubmitSuccess);
                if (viewModelIsSubmitSuccess != null) {
                    isSubmitSuccess = viewModelIsSubmitSuccess.get();
                }
                // True sets bit 26 (progress is read); false sets bit 25 (submitVisibility is
                // read).
                dirtyFlags |= isSubmitSuccess ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x1800150L) != 0) {
                ObservableBoolean viewModelIsFinishBtnShow = null;
                if (viewModel != null) {
                    viewModelIsFinishBtnShow = viewModel.lastAnsweredAfterSubmit;
                }
                updateRegistration(4, viewModelIsFinishBtnShow);
                if (viewModelIsFinishBtnShow != null) {
                    isFinishBtnShow = viewModelIsFinishBtnShow.get();
                }
                // True sets bit 30 (progress); false sets bit 29 (submitVisibility).
                dirtyFlags |= isFinishBtnShow ? 0x40000000L : 0x20000000L;
            }
            // Also runs when the imgOptAdapter variable changes (bit 21), since that adapter is
            // passed with this list.
            if ((dirtyFlags & 0x1a00020L) != 0) {
                if (viewModel != null) {
                    viewModelObservableOptImgList = viewModel.imageOptionItems;
                    viewModelImageItemBinding = viewModel.imageItemBinding;
                }
                updateRegistration(5, viewModelObservableOptImgList);
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableInt viewModelTypeTextVisible = null;
                if (viewModel != null) {
                    viewModelTypeTextVisible = viewModel.textVisibility;
                }
                updateRegistration(7, viewModelTypeTextVisible);
                if (viewModelTypeTextVisible != null) {
                    typeTextVisible = viewModelTypeTextVisible.get();
                }
            }
            // Also runs when voiceOptAdapter changes (bit 19).
            if ((dirtyFlags & 0x1888000L) != 0) {
                if (viewModel != null) {
                    viewModelVoiceItemBinding = viewModel.voiceItemBinding;
                    viewModelObservableOptVoiceList = viewModel.voiceOptionItems;
                }
                updateRegistration(15, viewModelObservableOptVoiceList);
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableInt viewModelTypeWordVisible = null;
                if (viewModel != null) {
                    viewModelTypeWordVisible = viewModel.spellVisibility;
                }
                updateRegistration(9, viewModelTypeWordVisible);
                if (viewModelTypeWordVisible != null) {
                    typeWordVisible = viewModelTypeWordVisible.get();
                }
            }
            if ((dirtyFlags & 0x1800540L) != 0) {
                ObservableBoolean viewModelIsFristST = null;
                if (viewModel != null) {
                    viewModelIsFristST = viewModel.isFirstQuestion;
                }
                updateRegistration(10, viewModelIsFristST);
                if (viewModelIsFristST != null) {
                    isFristST = viewModelIsFristST.get();
                }
                // The sides are reversed here: true sets bit 28, which reads submitVisibility, and
                // false sets bit 27, which reads progress.
                dirtyFlags |= isFristST ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableInt viewModelQuestionVoiceVisible = null;
                if (viewModel != null) {
                    viewModelQuestionVoiceVisible = viewModel.titleMusicVisibility;
                }
                updateRegistration(11, viewModelQuestionVoiceVisible);
                if (viewModelQuestionVoiceVisible != null) {
                    questionVoiceVisible = viewModelQuestionVoiceVisible.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableInt viewModelQuestionTextVisible = null;
                if (viewModel != null) {
                    viewModelQuestionTextVisible = viewModel.titleTextVisibility;
                }
                updateRegistration(12, viewModelQuestionTextVisible);
                if (viewModelQuestionTextVisible != null) {
                    questionTextVisible = viewModelQuestionTextVisible.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableInt viewModelTypeVoiceVisible = null;
                if (viewModel != null) {
                    viewModelTypeVoiceVisible = viewModel.voiceVisibility;
                }
                updateRegistration(13, viewModelTypeVoiceVisible);
                if (viewModelTypeVoiceVisible != null) {
                    typeVoiceVisible = viewModelTypeVoiceVisible.get();
                }
            }
            // Only the outer ObservableField is observed. Changes made inside the held entity or
            // its Question, such as a setTitle from the inverse listener, do not set bit 14. The
            // title text and image refresh only when this field notifies. A null at any link
            // leaves both strings null.
            if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<ErrorDatiEntity> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.currentQuestion;
                }
                updateRegistration(14, viewModelEntity);
                ErrorDatiEntity viewModelEntityValue = null;
                if (viewModelEntity != null) {
                    viewModelEntityValue = viewModelEntity.get();
                }
                ErrorDatiEntity.Question viewModelEntityTitle = null;
                if (viewModelEntityValue != null) {
                    viewModelEntityTitle = viewModelEntityValue.getTitle();
                }
                if (viewModelEntityTitle != null) {
                    viewModelEntityTitleTitle = viewModelEntityTitle.getTitle();
                    viewModelEntityTitleImg = viewModelEntityTitle.getImg();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<String> viewModelPage = null;
                if (viewModel != null) {
                    viewModelPage = viewModel.progressText;
                }
                updateRegistration(16, viewModelPage);
                if (viewModelPage != null) {
                    page = viewModelPage.get();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableInt viewModelTypeImageVisible = null;
                if (viewModel != null) {
                    viewModelTypeImageVisible = viewModel.imageVisibility;
                }
                updateRegistration(17, viewModelTypeImageVisible);
                if (viewModelTypeImageVisible != null) {
                    typeImageVisible = viewModelTypeImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableInt viewModelQuestionImageVisible = null;
                if (viewModel != null) {
                    viewModelQuestionImageVisible = viewModel.titleImageVisibility;
                }
                updateRegistration(18, viewModelQuestionImageVisible);
                if (viewModelQuestionImageVisible != null) {
                    questionImageVisible = viewModelQuestionImageVisible.get();
                }
            }
        }
        // Sits outside the 0x1ffffff block and is gated only by branch bits 25, 28, 29 and 32. It
        // runs when at least one boolean picked its submitVisibility side.
        if ((dirtyFlags & 0x132000000L) != 0) {
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.submitVisibility;
            }
            updateRegistration(6, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                visibleGone = viewModelVisibleGone.get();
            }
        }
        // Gated by branch bits 26, 27, 30 and 31: runs when at least one boolean picked its
        // progress side.
        if ((dirtyFlags & 0xcc000000L) != 0) {
            ObservableInt viewModelVisibleVisible = null;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.progress;
            }
            updateRegistration(8, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                visibleVisible = viewModelVisibleVisible.get();
            }
        }
        // isSubmitSuccess ? visibleVisible : visibleGone
        int isSubmitSuccessVisibility = 0;
        // Uses the same mask as the block that read isAnswered, so the condition never sees a
        // default that was never read.
        if ((dirtyFlags & 0x1800148L) != 0) {
            isSubmitSuccessVisibility = isSubmitSuccess ? visibleVisible : visibleGone;
        }
        // isFristST ? visibleGone : visibleVisible
        int isFristSTVisibility = 0;
        if ((dirtyFlags & 0x1800540L) != 0) {
            isFristSTVisibility = isFristST ? visibleGone : visibleVisible;
        }
        // isFinishBtnShow ? visibleVisible : visibleGone
        int isFinishBtnShowVisibility = 0;
        if ((dirtyFlags & 0x1800150L) != 0) {
            isFinishBtnShowVisibility = isFinishBtnShow ? visibleVisible : visibleGone;
        }
        // !isLastST ? visibleVisible : visibleGone
        int isLastSTVisibility = 0;
        if ((dirtyFlags & 0x1800144L) != 0) {
            isLastSTVisibility = !isLastST ? visibleVisible : visibleGone;
        }

        // Clicks and answerList's layout manager depend only on viewModel (bit 23) or a full
        // refresh (bit 24). The boolean arguments passed to CommandBindingAdapter differ per view:
        // backImage and voiceImage pass false as the third argument, and the others pass true.
        if ((dirtyFlags & 0x1800000L) != 0) {
            // backImage is wired to playCommand, and voiceImage (next line) to
            // playTitleMusicCommand.
            CommandBindingAdapter.onClickCommand(this.backImage, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.voiceImage, viewModelPlayVoiceCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView12, viewModelPreviousCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CommandBindingAdapter.onClickCommand(this.mboundView13, viewModelResultCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CommandBindingAdapter.onClickCommand(this.mboundView14, viewModelNextCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingRecyclerViewAdapters.setLayoutManager(this.answerList, viewModelSpellLayoutManager);
            CommandBindingAdapter.onClickCommand(this.closeImage, viewModelFinishCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            this.questionImage.setVisibility(questionImageVisible);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // Title image string and title text are written together from the same entity read,
            // with the default_img mipmap passed along with the image string.
            ImageBindings.setImageUri(this.questionImage, viewModelEntityTitleImg, com.calvedex.gotoschoolstu.R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityTitleTitle);
        }
        if ((dirtyFlags & 0x1800540L) != 0) {
            this.mboundView12.setVisibility(isFristSTVisibility);
        }
        if ((dirtyFlags & 0x1800148L) != 0) {
            this.mboundView13.setVisibility(isSubmitSuccessVisibility);
        }
        if ((dirtyFlags & 0x1800144L) != 0) {
            this.mboundView14.setVisibility(isLastSTVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.mboundView5.setVisibility(questionVoiceVisible);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            this.optionList.setVisibility(typeImageVisible);
        }
        // Bit 24 on its own: optionList and keyList get a 2-column grid, and analysisList gets a
        // linear layout with LineManagers.vertical(). The title's text watcher is also attached.
        // These are set only on full invalidation, not when the view model is replaced.
        if ((dirtyFlags & 0x1000000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.optionList, LayoutManagers.grid(2));
            BindingRecyclerViewAdapters.setLayoutManager(this.analysisList, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.analysisList, LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.keyList, LayoutManagers.grid(2));
            // Only the change listener is given, and the before, on and after text callbacks are
            // null. This is what makes titleInverseBindingListener fire on edits.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleInverseBindingListener);
        }
        if ((dirtyFlags & 0x1a00020L) != 0) {
            // optionList shows imageOptionItems through imageItemBinding and the imgOptAdapter
            // variable, with the last two arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.optionList, viewModelImageItemBinding, viewModelObservableOptImgList, imgOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.answerList.setVisibility(typeWordVisible);
        }
        if ((dirtyFlags & 0x1900001L) != 0) {
            // answerList alone uses the adapter variable, typed BindingRecyclerViewAdapter rather
            // than ErrorOptionItemBinder.
            BindingRecyclerViewAdapters.setAdapter(this.answerList, viewModelSpellItemBinding, viewModelObservableOptSpellList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            this.analysisList.setVisibility(typeTextVisible);
        }
        if ((dirtyFlags & 0x1c00002L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.analysisList, viewModelTextItemBinding, viewModelObservableOptTextList, textOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.keyList.setVisibility(typeVoiceVisible);
        }
        if ((dirtyFlags & 0x1888000L) != 0) {
            // keyList is paired with voiceOptionItems and the voiceOptAdapter variable.
            BindingRecyclerViewAdapters.setAdapter(this.keyList, viewModelVoiceItemBinding, viewModelObservableOptVoiceList, voiceOptAdapter, null, null);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.titleText.setVisibility(questionTextVisible);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // pageText receives null when viewModel, progressText or its value is null.
            TextViewBindingAdapter.setText(this.pageText, page);
        }
        if ((dirtyFlags & 0x1800150L) != 0) {
            // closeImage takes progress while lastAnsweredAfterSubmit is true and submitVisibility
            // otherwise.
            this.closeImage.setVisibility(isFinishBtnShowVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due, including the -1 starting value and bit 24.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 24 alone is enough because every block mask in
        // executeBindings includes it, so the earlier bits would add nothing.
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot id to that slot's handler, casting object to the slot's observable type.
        // The ids here must match the ones passed to updateRegistration in executeBindings. Ids
        // outside 0–18 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableOptSpellList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM>) object, fieldId);
            case 1:
                return onChangeViewModelObservableOptTextList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM>) object, fieldId);
            case 2:
                return onChangeViewModelIsLastST((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsSubmitSuccess((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsFinishBtnShow((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelObservableOptImgList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM>) object, fieldId);
            case 6:
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelTypeTextVisible((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelTypeWordVisible((android.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelIsFristST((android.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelQuestionVoiceVisible((android.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelQuestionTextVisible((android.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelTypeVoiceVisible((android.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorDatiEntity>) object, fieldId);
            case 15:
                return onChangeViewModelObservableOptVoiceList((android.databinding.ObservableList<com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM>) object, fieldId);
            case 16:
                return onChangeViewModelPage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelTypeImageVisible((android.databinding.ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelQuestionImageVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setImgOptAdapter(@Nullable ErrorOptionItemBinder ImgOptAdapter) {
        this.imgOptAdapter = ImgOptAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTextOptAdapter(@Nullable ErrorOptionItemBinder TextOptAdapter) {
        this.textOptAdapter = TextOptAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setVoiceOptAdapter((ErrorOptionItemBinder) variable);
        } else if (4 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setImgOptAdapter((ErrorOptionItemBinder) variable);
        } else if (5 == variableId) {
            setTextOptAdapter((ErrorOptionItemBinder) variable);
        } else if (7 == variableId) {
            setViewModel((ErrorBookQuestionActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorBookQuestionActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVoiceOptAdapter(@Nullable ErrorOptionItemBinder VoiceOptAdapter) {
        this.voiceOptAdapter = VoiceOptAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
