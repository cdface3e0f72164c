/*
 * Binds one task preview row, held as a ZYXRecordItemVM, to a scroll view of icons, text fields
 * and an image, in both directions. View-model values flow into the views, and four text views
 * write their edits back through InverseBindingListeners. Every change (setViewModel,
 * invalidateAll, or an event from one of ten registered observables) only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and re-reads just
 * the affected view-model parts. It adds extra per-pass bits that record which side of each
 * visibility ternary is needed, then writes the results into the views.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.R;

public class TaskPreviewBinding extends PreviewBeforeClassItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound expressions get fixed indexes 12 to 18 in the array
        // mapBindings fills; the others come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 12);
        sViewsWithIds.put(R.id.player, 13);
        sViewsWithIds.put(R.id.rl_read, 14);
        sViewsWithIds.put(R.id.cv_image, 15);
        sViewsWithIds.put(R.id.ll_trans, 16);
        sViewsWithIds.put(R.id.cb_translate, 17);
        sViewsWithIds.put(R.id.control, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mScrollView;
    /**
     * Runs when titleText's text changes. It walks viewModel, viewModel.question and its current
     * Question, and only when all three are non-null does it store the text with setTitle. A null
     * anywhere silently drops the edit. The write goes into the Question object rather than
     * through the field's set, so this listener raises no change on the question field itself.
     */
    private android.databinding.InverseBindingListener titleTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question.get().title
            //         is viewModel.question.get().setTitle(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.question
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question> viewModelQuestion = null;
            // viewModel.question != null
            boolean viewModelQuestionJavaLangObjectNull = false;
            // viewModel.question.get()
            com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question viewModelQuestionGet = null;
            // viewModel.question.get() != null
            boolean viewModelQuestionGetJavaLangObjectNull = false;
            // viewModel.question.get().title = callbackArg_0
            java.lang.String viewModelQuestionGetTitleCallbackArg_0 = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM viewModel_1 = viewModel;



            viewModelJavaLangObjectNull = (viewModel_1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestion = viewModel_1.question;

                viewModelQuestionJavaLangObjectNull = (viewModelQuestion) != (null);
                if (viewModelQuestionJavaLangObjectNull) {




                    viewModelQuestionGet = viewModelQuestion.get();

                    viewModelQuestionGetJavaLangObjectNull = (viewModelQuestionGet) != (null);
                    if (viewModelQuestionGetJavaLangObjectNull) {






                        viewModelQuestionGetTitleCallbackArg_0 = callbackArg_0;
                        // viewModel.question.get().setTitle(callbackArg_0)
                        viewModelQuestionGet.setTitle(viewModelQuestionGetTitleCallbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Unlike the title listeners, this one calls set on viewModel.scoreText. That holder then
     * reports fieldId 0 to slot 1 (bit 0x2), which schedules timeText to be filled back from
     * scoreText. A null view model or null scoreText drops the edit.
     */
    private android.databinding.InverseBindingListener timeTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scoreText
            //         is viewModel.scoreText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(timeText);
            // localize variables for thread safety
            // viewModel.scoreText != null
            boolean viewModelScoreTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM viewModel_1 = viewModel;
            // viewModel.scoreText
            android.databinding.ObservableField<java.lang.String> viewModelScoreText = null;



            viewModelJavaLangObjectNull = (viewModel_1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScoreText = viewModel_1.scoreText;

                viewModelScoreTextJavaLangObjectNull = (viewModelScoreText) != (null);
                if (viewModelScoreTextJavaLangObjectNull) {




                    viewModelScoreText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same walk as the titleText listener, but the text goes into setTitle_chinese. countText is
     * also the view executeBindings fills from title_chinese, so display and edit use the same
     * property.
     */
    private android.databinding.InverseBindingListener countTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question.get().title_chinese
            //         is viewModel.question.get().setTitle_chinese(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(countText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.question
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question> viewModelQuestion = null;
            // viewModel.question != null
            boolean viewModelQuestionJavaLangObjectNull = false;
            // viewModel.question.get()
            com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question viewModelQuestionGet = null;
            // viewModel.question.get().title_chinese = callbackArg_0
            java.lang.String viewModelQuestionGetTitleChineseCallbackArg_0 = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM viewModel_1 = viewModel;
            // viewModel.question.get() != null
            boolean viewModelQuestionGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel_1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestion = viewModel_1.question;

                viewModelQuestionJavaLangObjectNull = (viewModelQuestion) != (null);
                if (viewModelQuestionJavaLangObjectNull) {




                    viewModelQuestionGet = viewModelQuestion.get();

                    viewModelQuestionGetJavaLangObjectNull = (viewModelQuestionGet) != (null);
                    if (viewModelQuestionGetJavaLangObjectNull) {






                        viewModelQuestionGetTitleChineseCallbackArg_0 = callbackArg_0;
                        // viewModel.question.get().setTitle_chinese(callbackArg_0)
                        viewModelQuestionGet.setTitle_chinese(viewModelQuestionGetTitleChineseCallbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes to the same title as the titleText listener. executeBindings shows that title in both
     * titleText and nameText, so an edit in either view is what both show on the next
     * question-driven rebind.
     */
    private android.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question.get().title
            //         is viewModel.question.get().setTitle(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.question
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question> viewModelQuestion = null;
            // viewModel.question != null
            boolean viewModelQuestionJavaLangObjectNull = false;
            // viewModel.question.get()
            com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question viewModelQuestionGet = null;
            // viewModel.question.get().title = callbackArg_0
            java.lang.String viewModelQuestionGetTitleCallbackArg_0 = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM viewModel_1 = viewModel;
            // viewModel.question.get() != null
            boolean viewModelQuestionGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel_1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestion = viewModel_1.question;

                viewModelQuestionJavaLangObjectNull = (viewModelQuestion) != (null);
                if (viewModelQuestionJavaLangObjectNull) {




                    viewModelQuestionGet = viewModelQuestion.get();

                    viewModelQuestionGetJavaLangObjectNull = (viewModelQuestionGet) != (null);
                    if (viewModelQuestionGetJavaLangObjectNull) {






                        viewModelQuestionGetTitleCallbackArg_0 = callbackArg_0;
                        // viewModel.question.get().setTitle(callbackArg_0)
                        viewModelQuestionGet.setTitle(viewModelQuestionGetTitleCallbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Fills a 19-entry array: index 0 is the root ScrollView, 1 to 11 the tagged views, and 12 to
     * 18 the id-only views from sViewsWithIds.
     */
    public TaskPreviewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TaskPreviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, 0 to 9, matching the cases in onFieldChange.
        // The casts must follow the order in which the superclass constructor takes its views.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are found, and setRootTag ties root to this binding.
        this.checkIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.nameText.setTag(null);
        this.playIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.starIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x800, so the first pass runs every block, including
        // the one that attaches the text watchers.
        invalidateAll();
    }

    /**
     * Stored bits: 0x1 to 0x200 are slots 0 to 9, holding stopVisibility, scoreText, question,
     * isPlaying, scoreVisible, isRecording, playVisibility, recordVisibility, isPaused and
     * pauseVisibility. 0x400 marks a new view model and 0x800 a full refresh. Bits from 0x1000 up
     * are only added to the local copy inside executeBindings, and assigning here rather than
     * OR-ing clears them from the start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
     * Only variable id 7 is handled; other ids return false. An object that is not a
     * ZYXRecordItemVM makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is in every mask that reads the view model, so all blocks except the text-watcher
     * one rerun. The watchers need no reattaching because they read the viewModel field each time
     * they fire.
     */
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Go by executeBindings for what each slot holds, whatever the handler names say: slot 0 is
     * stopVisibility, 3 isPlaying, 4 scoreVisible, 6 playVisibility, 7 recordVisibility, 8
     * isPaused, 9 pauseVisibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStudentScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecordPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsRecordBtnShow((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelItemRecording((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTransVisivable((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelRecordingVisivable((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsYanPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0, which these holders send on set, marks
     * the slot's bit and returns true; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.scoreText; bit 0x2 re-reads it into timeText.
     */
    private boolean onChangeViewModelStudentScore(android.databinding.ObservableField<java.lang.String> ViewModelStudentScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.question; bit 0x4 refreshes the three title texts and statusIcon.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.isPlaying; bit 0x8 reruns the checkIcon and starIcon visibilities.
     */
    private boolean onChangeViewModelIsRecordPlaying(android.databinding.ObservableBoolean ViewModelIsRecordPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.scoreVisible; bit 0x10 reruns moreIcon's visibility.
     */
    private boolean onChangeViewModelIsRecordBtnShow(android.databinding.ObservableBoolean ViewModelIsRecordBtnShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.isRecording; bit 0x20 picks moreIcon's drawable again.
     */
    private boolean onChangeViewModelItemRecording(android.databinding.ObservableBoolean ViewModelItemRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.playVisibility, which sets countText's visibility.
     */
    private boolean onChangeViewModelTransVisivable(android.databinding.ObservableInt ViewModelTransVisivable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.recordVisibility, which sets shareIcon's visibility.
     */
    private boolean onChangeViewModelRecordingVisivable(android.databinding.ObservableInt ViewModelRecordingVisivable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.isPaused; bit 0x100 reruns the playIcon and thumbnail visibilities.
     */
    private boolean onChangeViewModelIsYanPlaying(android.databinding.ObservableBoolean ViewModelIsYanPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.pauseVisibility, registered only in passes where a chosen branch
     * needs it.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. From here on dirtyFlags is a local copy that the
        // blocks below widen with branch bits, none of which go back into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStudentScoreGet = null;
        BindingCommand viewModelPlayAnswerCommand = null;
        BindingCommand viewModelRecordCommand = null;
        android.databinding.ObservableBoolean viewModelIsPaused = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question> viewModelQuestion = null;
        java.lang.String viewModelQuestionGetImg = null;
        com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM viewModel = this.viewModel;
        java.lang.String viewModelQuestionGetTitle = null;
        int recordVisibilityGet = 0;
        BindingCommand viewModelPlayUrlCommand = null;
        java.lang.String viewModelQuestionGetTitleChinese = null;
        com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity.Question viewModelQuestionGet = null;
        int viewModelPauseVisibilityGet = 0;
        android.databinding.ObservableBoolean viewModelIsRecording = null;
        int stopVisibilityGet = 0;
        int playVisibilityGet = 0;
        boolean viewModelIsPlayingGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelScoreText = null;
        boolean viewModelIsPausedGet = false;
        android.databinding.ObservableInt viewModelPauseVisibility = null;
        android.databinding.ObservableInt viewModelRecordVisibility = null;
        android.databinding.ObservableInt viewModelStopVisibility = null;
        android.databinding.ObservableBoolean viewModelIsPlaying = null;
        android.databinding.ObservableInt viewModelPlayVisibility = null;
        android.databinding.ObservableBoolean viewModelScoreVisible = null;
        android.graphics.drawable.Drawable viewModelRecordActiveDrawable = null;
        android.graphics.drawable.Drawable viewModelRecordIdleDrawable = null;
        boolean viewModelIsRecordingGet = false;
        boolean viewModelScoreVisibleGet = false;
        int playIconVisibility = 0;
        int thumbnailVisibility = 0;
        int checkIconVisibility = 0;
        int starIconVisibility = 0;
        android.graphics.drawable.Drawable moreIconDrawable = null;
        int moreIconVisibility = 0;

        // 0xfff covers all twelve stored bits; the branch bits above it are not set yet at this
        // point.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc00 means only view-model replacement or full refresh. The three commands are
            // plain fields, so swapping one on the same view model is not seen until one of those
            // happens.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordCommand
                        viewModelRecordCommand = viewModel.recordCommand;
                        // read viewModel.playAnswerCommand
                        viewModelPlayAnswerCommand = viewModel.playAnswerCommand;
                        // read viewModel.playUrlCommand
                        viewModelPlayUrlCommand = viewModel.playUrlCommand;
                    }
            }
            // Each observable block below follows the same steps. It reads the holder if viewModel
            // is non-null, then re-registers the slot, where null stops listening. It then reads
            // the value, defaulting to null, 0 or false when anything is missing.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelScoreText = viewModel.scoreText;
                    }
                    updateRegistration(1, viewModelScoreText);


                    if (viewModelScoreText != null) {
                        // read viewModel.scoreText.get()
                        viewModelStudentScoreGet = viewModelScoreText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                    }
                    updateRegistration(2, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }


                    if (viewModelQuestionGet != null) {
                        // read viewModel.question.get().title_chinese
                        viewModelQuestionGetTitleChinese = viewModelQuestionGet.getTitle_chinese();
                        // read viewModel.question.get().title
                        viewModelQuestionGetTitle = viewModelQuestionGet.getTitle();
                        // read viewModel.question.get().img
                        viewModelQuestionGetImg = viewModelQuestionGet.getImg();
                    }
            }
            // 0xe09 is 0x800|0x400|0x200|0x8|0x1, so isPlaying is re-read not only when it changes
            // but also when pauseVisibility or stopVisibility change, because the checkIcon and
            // starIcon visibilities combine all three.
            if ((dirtyFlags & 0xe09L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(3, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                // Branch bits record which side of the isPlaying ternaries will run. True adds
                // 0x8000 (stopVisibility for starIcon) and 0x80000 (pauseVisibility for
                // checkIcon). False adds 0x4000 (pause for starIcon) and 0x40000 (stop for
                // checkIcon).
                if((dirtyFlags & 0xe09L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0xe11 ties scoreVisible to stopVisibility and pauseVisibility, for moreIcon's
            // visibility.
            if ((dirtyFlags & 0xe11L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scoreVisible
                        viewModelScoreVisible = viewModel.scoreVisible;
                    }
                    updateRegistration(4, viewModelScoreVisible);


                    if (viewModelScoreVisible != null) {
                        // read viewModel.scoreVisible.get()
                        viewModelScoreVisibleGet = viewModelScoreVisible.get();
                    }
                // True adds 0x800000, so stopVisibility is read for moreIcon; false adds 0x400000,
                // so pauseVisibility is read instead.
                if((dirtyFlags & 0xe11L) != 0) {
                    if(viewModelScoreVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording;
                    }
                    updateRegistration(5, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.get()
                        viewModelIsRecordingGet = viewModelIsRecording.get();
                    }
                // Picks which drawable to read: true adds 0x200000 for recordActiveDrawable, false
                // adds 0x100000 for recordIdleDrawable.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsRecordingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playVisibility
                        viewModelPlayVisibility = viewModel.playVisibility;
                    }
                    updateRegistration(6, viewModelPlayVisibility);


                    if (viewModelPlayVisibility != null) {
                        // read viewModel.playVisibility.get()
                        playVisibilityGet = viewModelPlayVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recordVisibility
                        viewModelRecordVisibility = viewModel.recordVisibility;
                    }
                    updateRegistration(7, viewModelRecordVisibility);


                    if (viewModelRecordVisibility != null) {
                        // read viewModel.recordVisibility.get()
                        recordVisibilityGet = viewModelRecordVisibility.get();
                    }
            }
            // 0xf01 ties isPaused to stopVisibility and pauseVisibility in the same way 0xe09 does
            // for isPlaying.
            if ((dirtyFlags & 0xf01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPaused
                        viewModelIsPaused = viewModel.isPaused;
                    }
                    updateRegistration(8, viewModelIsPaused);


                    if (viewModelIsPaused != null) {
                        // read viewModel.isPaused.get()
                        viewModelIsPausedGet = viewModelIsPaused.get();
                    }
                // True adds 0x2000 (stop for thumbnail) and 0x20000 (pause for playIcon); false
                // adds 0x1000 (pause for thumbnail) and 0x10000 (stop for playIcon).
                if((dirtyFlags & 0xf01L) != 0) {
                    if(viewModelIsPausedGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // 0x85a000 is the union of the five branch bits that use stopVisibility, so slot 0 is read
        // and re-registered only when some ternary needs it. For example, a stopVisibility change
        // sets 0x1, which is in 0xe09, 0xe11 and 0xf01. All three booleans are then re-read, and
        // with isPaused false 0x10000 is added, so this block feeds stopVisibility into playIcon.
        if ((dirtyFlags & 0x85a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stopVisibility
                    viewModelStopVisibility = viewModel.stopVisibility;
                }
                updateRegistration(0, viewModelStopVisibility);


                if (viewModelStopVisibility != null) {
                    // read viewModel.stopVisibility.get()
                    stopVisibilityGet = viewModelStopVisibility.get();
                }
        }
        // Only the drawable the isRecording branch chose is read; the other stays null and is
        // never selected.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordIdleDrawable
                    viewModelRecordIdleDrawable = viewModel.recordIdleDrawable;
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordActiveDrawable
                    viewModelRecordActiveDrawable = viewModel.recordActiveDrawable;
                }
        }
        // 0x4a5000 is the matching union for pauseVisibility, read and registered in slot 9 only
        // when a chosen branch uses it.
        if ((dirtyFlags & 0x4a5000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pauseVisibility
                    viewModelPauseVisibility = viewModel.pauseVisibility;
                }
                updateRegistration(9, viewModelPauseVisibility);


                if (viewModelPauseVisibility != null) {
                    // read viewModel.pauseVisibility.get()
                    viewModelPauseVisibilityGet = viewModelPauseVisibility.get();
                }
        }
        // Whenever this mask is set, the isPaused block above has added one stop bit and one pause
        // bit, so both visibilities were read and neither ternary uses an unread default.
        if ((dirtyFlags & 0xf01L) != 0) {

                // read viewModel.isPaused.get() ? viewModel.pauseVisibility.get() : viewModel.stopVisibility.get()
                playIconVisibility = ((viewModelIsPausedGet) ? (viewModelPauseVisibilityGet) : (stopVisibilityGet));
                // read viewModel.isPaused.get() ? viewModel.stopVisibility.get() : viewModel.pauseVisibility.get()
                thumbnailVisibility = ((viewModelIsPausedGet) ? (stopVisibilityGet) : (viewModelPauseVisibilityGet));
        }
        // The isPlaying branch likewise added one stop and one pause bit, so both inputs here were
        // read.
        if ((dirtyFlags & 0xe09L) != 0) {

                // read viewModel.isPlaying.get() ? viewModel.pauseVisibility.get() : viewModel.stopVisibility.get()
                checkIconVisibility = ((viewModelIsPlayingGet) ? (viewModelPauseVisibilityGet) : (stopVisibilityGet));
                // read viewModel.isPlaying.get() ? viewModel.stopVisibility.get() : viewModel.pauseVisibility.get()
                starIconVisibility = ((viewModelIsPlayingGet) ? (stopVisibilityGet) : (viewModelPauseVisibilityGet));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                // read viewModel.isRecording.get() ? viewModel.recordActiveDrawable : viewModel.recordIdleDrawable
                moreIconDrawable = ((viewModelIsRecordingGet) ? (viewModelRecordActiveDrawable) : (viewModelRecordIdleDrawable));
        }
        // Only the side chosen by scoreVisible was read; the other may still be the 0 default, but
        // this ternary never picks it.
        if ((dirtyFlags & 0xe11L) != 0) {

                // read viewModel.scoreVisible.get() ? viewModel.stopVisibility.get() : viewModel.pauseVisibility.get()
                moreIconVisibility = ((viewModelScoreVisibleGet) ? (stopVisibilityGet) : (viewModelPauseVisibilityGet));
        }
        if ((dirtyFlags & 0xf01L) != 0) {

            this.playIcon.setVisibility(playIconVisibility);
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        // playIcon and thumbnail share playUrlCommand, checkIcon and starIcon share
        // playAnswerCommand, and moreIcon takes recordCommand. The trailing true and false are the
        // same for all five.
        if ((dirtyFlags & 0xc00L) != 0) {

            CommandBindingAdapter.onClickCommand(this.playIcon, viewModelPlayUrlCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.thumbnail, viewModelPlayUrlCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.checkIcon, viewModelPlayAnswerCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.starIcon, viewModelPlayAnswerCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.moreIcon, viewModelRecordCommand, true, false);
        }
        // titleText and nameText both show question.title, countText shows title_chinese, and
        // statusIcon gets the image string. A null question or field leaves all four null.
        if ((dirtyFlags & 0xc04L) != 0) {

            ImageBindings.setImageUri(this.statusIcon, viewModelQuestionGetImg, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelQuestionGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelQuestionGetTitleChinese);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelQuestionGetTitle);
        }
        if ((dirtyFlags & 0xe09L) != 0) {

            this.checkIcon.setVisibility(checkIconVisibility);
            this.starIcon.setVisibility(starIconVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.shareIcon.setVisibility(recordVisibilityGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconDrawable);
        }
        if ((dirtyFlags & 0xe11L) != 0) {

            this.moreIcon.setVisibility(moreIconVisibility);
        }
        // Watchers are attached only on full refresh (0x800), so they are set up once after
        // construction; setViewModel does not attach them again.
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
        }
        // timeText shows scoreText, the same holder its inverse listener writes to, so a typed
        // value comes back through slot 1 on the next pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelStudentScoreGet);
        }
        // playVisibility controls countText's visibility, while recordVisibility above controls
        // shareIcon's.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.countText.setVisibility(playVisibilityGet);
        }
    }
}
