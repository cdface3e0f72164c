/*
 * Keeps the score screen's views in step with a ZYXScoreActivityVM and copies edited text back
 * into it. setViewModel and the onChange handlers set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the view-model
 * fields whose bit groups are set, re-registers them as observed slots 0 to 8, and writes the
 * results to the views. Four InverseBindingListener fields, installed as text watchers on a full
 * rebind, send text from etTotalScore, etTitle, etTeacherRemark and tvScore back to the view
 * model.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity;
import com.lxj.xpopup.R;

/**
 * Fills the view fields declared in ActivityZyxScoreBinding and keeps five more views privately,
 * all taken from the bindings array by index.
 */
public class ScoreActivityBinding extends ActivityZyxScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id come after the tagged ones: index 12 and index 13, which makes the 14
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_play, 13);
    }
    // views
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont tvDetail;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont etTotalScore;
    @NonNull
    private final android.widget.TextView etTitle;
    @NonNull
    private final android.widget.TextView etTeacherRemark;
    @NonNull
    private final android.widget.ImageView ivExcellent;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTotalScoreandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of etTotalScore once its watcher is installed under 0x400, and
        // copies the text into viewModel.scoreText; a null viewModel or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalScore
            //         is viewModel.totalScore.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalScore);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalScore
            android.databinding.ObservableField<java.lang.String> viewModelTotalScore = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM viewModel = mViewModel;
            // viewModel.totalScore != null
            boolean viewModelTotalScoreJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null checks and the write use the same
            // object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalScore = viewModel.scoreText;

                viewModelTotalScoreJavaLangObjectNull = (viewModelTotalScore) != (null);
                if (viewModelTotalScoreJavaLangObjectNull) {




                    viewModelTotalScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes edited etTitle text through setTitle on the object held by viewModel.entity, leaving
     * the holder itself unchanged; a null view model, holder or held object drops the edit.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of teacherCourseData.title
            //         is teacherCourseData.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // teacherCourseData != null
            boolean teacherCourseDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // teacherCourseData
            com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity teacherCourseData = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    teacherCourseData = viewModelEntity.get();

                    teacherCourseDataJavaLangObjectNull = (teacherCourseData) != (null);
                    if (teacherCourseDataJavaLangObjectNull) {




                        teacherCourseData.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etTeacherRemark text into viewModel.comment; when that value changes, the
     * notification reaches slot 6 as bit 0x40.
     */
    private InverseBindingListener etTeacherRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.teacherRemark
            //         is viewModel.teacherRemark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTeacherRemark);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.teacherRemark
            android.databinding.ObservableField<java.lang.String> viewModelTeacherRemark = null;
            // viewModel.teacherRemark != null
            boolean viewModelTeacherRemarkJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTeacherRemark = viewModel.comment;

                viewModelTeacherRemarkJavaLangObjectNull = (viewModelTeacherRemark) != (null);
                if (viewModelTeacherRemarkJavaLangObjectNull) {




                    viewModelTeacherRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvScore text into viewModel.audioDuration, the same field that bit 0x80 writes into
     * tvScore.
     */
    private InverseBindingListener tvScoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceTime
            //         is viewModel.voiceTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvScore);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voiceTime
            android.databinding.ObservableField<java.lang.String> viewModelVoiceTime = null;
            // viewModel.voiceTime != null
            boolean viewModelVoiceTimeJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVoiceTime = viewModel.audioDuration;

                viewModelVoiceTimeJavaLangObjectNull = (viewModelVoiceTime) != (null);
                if (viewModelVoiceTimeJavaLangObjectNull) {




                    viewModelVoiceTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public ScoreActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with index 0 as the root LinearLayout; the private
        // constructor casts the slots into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScoreActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding watches, matching cases 0 to 8 in
        // onFieldChange; the views follow the parent constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views taken from the layout, leaving each view's tag empty.
        this.ivStarOne.setTag(null);
        this.ivStarThree.setTag(null);
        this.ivStarFour.setTag(null);
        this.llScoreContainer.setTag(null);
        this.llRatingContainer.setTag(null);
        // Slots 2, 4, 5, 8 and 11 hold the views the parent constructor doesn't take, so they are
        // cast and kept here.
        this.tvDetail = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[11];
        this.tvDetail.setTag(null);
        this.etTotalScore = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[2];
        this.etTotalScore.setTag(null);
        this.etTitle = (android.widget.TextView) bindings[4];
        this.etTitle.setTag(null);
        this.etTeacherRemark = (android.widget.TextView) bindings[5];
        this.etTeacherRemark.setTag(null);
        this.ivExcellent = (android.widget.ImageView) bindings[8];
        this.ivExcellent.setTag(null);
        this.ratingBar.setTag(null);
        this.tvScore.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 lies in every group mask tested in
                // executeBindings (0x602, 0x604, 0x709 and so on), so this one bit re-reads every
                // field and also installs the text watchers, which run only on this bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed, including a bit set by a change that
            // arrived during the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 7.
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM ViewModel) {
        // The field is set before the flag so the next pass reads the new view model; 0x200 is in
        // every group mask, so all of its observables are read again and registered in place of
        // the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that property 7 changed, then asks for a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case casts
        // to the type registered in that slot and sets bit 1 << slot, so slot 5 sets 0x20. A true
        // result makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleVoice((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTotalScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsExcellent((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTotalStarNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelTeacherRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVoiceTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 8 report no change.
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // fieldId 0 is what these observables send when their value is set; any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 takes effect only through the 0x709 group, which re-evaluates
                    // isHighScore before scoreVisibility is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVoice(android.databinding.ObservableInt ViewModelVisibleVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScore(android.databinding.ObservableField<java.lang.String> ViewModelTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExcellent(android.databinding.ObservableBoolean ViewModelIsExcellent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalStarNum(android.databinding.ObservableField<java.lang.String> ViewModelTotalStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 re-reads viewModel.entity and then the title of the object it
                    // holds.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherRemark(android.databinding.ObservableField<java.lang.String> ViewModelTeacherRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceTime(android.databinding.ObservableField<java.lang.String> ViewModelVoiceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x1, bit 0x100 falls in the 0x709 group, so a commentVisibility change
                    // also recomputes ivExcellent's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives while the views are
        // written sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM viewModel = mViewModel;
        // Locals keep their defaults (0, null, false) when their group isn't dirty; those defaults
        // are never written, because each view write tests the same mask as the read.
        int viewModelVisibleVoiceGet = 0;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelStopCommand = null;
        BindingCommand viewModelReplayCommand = null;
        BindingCommand viewModelDetailCommand = null;
        java.lang.String viewModelTotalScoreGet = null;
        boolean viewModelIsExcellentGet = false;
        java.lang.String viewModelTotalStarNumGet = null;
        java.lang.String teacherCourseDataTitle = null;
        java.lang.String viewModelTeacherRemarkGet = null;
        java.lang.String viewModelVoiceTimeGet = null;

        // 0x7ff covers bits 0 to 10, every bit mDirtyFlags can hold.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each group mask is the field's own bit plus 0x200 (view model replaced) and 0x400
            // (full rebind); for example 0x602 = 0x400 | 0x200 | 0x2.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableInt viewModelVisibleVoice = null;
                if (viewModel != null) {
                    // read viewModel.visibleVoice
                    viewModelVisibleVoice = viewModel.audioVisibility;
                }
                // Registration runs even when the field is null, so slot 1 stops watching the
                // previous observable; a non-null field is watched, so its set() raises bit 0x2.
                updateRegistration(1, viewModelVisibleVoice);
                if (viewModelVisibleVoice != null) {
                    viewModelVisibleVoiceGet = viewModelVisibleVoice.get();
                }
            }
            // The commands are plain fields, not observables, so they are refreshed only when the
            // view model is replaced or everything is invalidated; with a null view model they
            // stay null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.backOnBackPressedCommand;
                viewModelPlayCommand = viewModel.playCommand;
                viewModelStopCommand = viewModel.stopCommand;
                viewModelReplayCommand = viewModel.replayCommand;
                viewModelDetailCommand = viewModel.detailCommand;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<java.lang.String> viewModelTotalScore = null;
                if (viewModel != null) {
                    // read viewModel.totalScore
                    viewModelTotalScore = viewModel.scoreText;
                }
                updateRegistration(2, viewModelTotalScore);
                if (viewModelTotalScore != null) {
                    viewModelTotalScoreGet = viewModelTotalScore.get();
                }
            }
            // 0x709 adds bits 0x1 and 0x100, so a change to either visibility field also re-reads
            // isHighScore, which decides which of the two is used.
            if ((dirtyFlags & 0x709L) != 0) {
                ObservableBoolean viewModelIsExcellent = null;
                if (viewModel != null) {
                    // read viewModel.isExcellent
                    viewModelIsExcellent = viewModel.isHighScore;
                }
                updateRegistration(3, viewModelIsExcellent);
                if (viewModelIsExcellent != null) {
                    viewModelIsExcellentGet = viewModelIsExcellent.get();
                }
                // choose which visibility value is read below
                if (viewModelIsExcellentGet) {
                    // Bits 0x1000 and 0x800 exist only in this local copy; exactly one is set, so
                    // only scoreVisibility (true) or commentVisibility (false) is read and
                    // registered below.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<java.lang.String> viewModelTotalStarNum = null;
                if (viewModel != null) {
                    // read viewModel.totalStarNum
                    viewModelTotalStarNum = viewModel.starNumber;
                }
                updateRegistration(4, viewModelTotalStarNum);
                if (viewModelTotalStarNum != null) {
                    viewModelTotalStarNumGet = viewModelTotalStarNum.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<PreviewBeforeClassEntity> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(5, viewModelEntity);
                // A null holder or a null held object leaves teacherCourseDataTitle null, and that
                // null is passed to etTitle.
                PreviewBeforeClassEntity teacherCourseData = null;
                if (viewModelEntity != null) {
                    teacherCourseData = viewModelEntity.get();
                }
                if (teacherCourseData != null) {
                    teacherCourseDataTitle = teacherCourseData.getTitle();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<java.lang.String> viewModelTeacherRemark = null;
                if (viewModel != null) {
                    // read viewModel.teacherRemark
                    viewModelTeacherRemark = viewModel.comment;
                }
                updateRegistration(6, viewModelTeacherRemark);
                if (viewModelTeacherRemark != null) {
                    viewModelTeacherRemarkGet = viewModelTeacherRemark.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.String> viewModelVoiceTime = null;
                if (viewModel != null) {
                    // read viewModel.voiceTime
                    viewModelVoiceTime = viewModel.audioDuration;
                }
                updateRegistration(7, viewModelVoiceTime);
                if (viewModelVoiceTime != null) {
                    viewModelVoiceTimeGet = viewModelVoiceTime.get();
                }
            }
        }
        // Read only when isHighScore was true; otherwise it stays 0 and the choice below ignores
        // it.
        int viewModelVisibleVisibleGet = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableInt viewModelVisibleVisible = null;
            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisible = viewModel.scoreVisibility;
            }
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        int viewModelVisibleGoneGet = 0;
        // Read only when isHighScore was false; otherwise it stays 0 and is not chosen.
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone = viewModel.commentVisibility;
            }
            updateRegistration(8, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        // isExcellent ? visibleVisible : visibleGone
        int viewModelIsExcellentVisibility = 0;
        if ((dirtyFlags & 0x709L) != 0) {
            // Example: with isHighScore false, bit 0x800 was set, commentVisibility was read, and
            // its value becomes ivExcellent's visibility.
            viewModelIsExcellentVisibility = viewModelIsExcellentGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Click handlers are rebound only together with the commands. ivStarOne runs the back
            // command and is the only view given true as the last argument; ivStarThree runs stop,
            // ivStarFour play, llRatingContainer replay and tvDetail detail.
            CommandBindingAdapter.onClickCommand(this.ivStarOne, viewModelBackCommand, false, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.ivStarThree, viewModelStopCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.ivStarFour, viewModelPlayCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.llRatingContainer, viewModelReplayCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.tvDetail, viewModelDetailCommand, false, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The int from audioVisibility goes straight to setVisibility, so it has to be one of
            // the View visibility constants.
            this.llRatingContainer.setVisibility(viewModelVisibleVoiceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.etTotalScore, viewModelTotalScoreGet);
        }
        // Watchers are installed only on a full rebind (bit 0x400), so each view gets its listener
        // once per invalidateAll and not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalScore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalScoreandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTeacherRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTeacherRemarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvScoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Runs for an entity change, a new view model or a full rebind.
            TextViewBindingAdapter.setText(this.etTitle, teacherCourseDataTitle);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.etTeacherRemark, viewModelTeacherRemarkGet);
        }
        if ((dirtyFlags & 0x709L) != 0) {
            // Uses the value chosen above from isHighScore and one of the two visibility fields.
            this.ivExcellent.setVisibility(viewModelIsExcellentVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Passes the starNumber text and 0 to the rating adapter for ratingBar.
            RatingBindingAdapter.setMark(this.ratingBar, viewModelTotalStarNumGet, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // tvScore shows audioDuration, and its watcher writes edits back to that same field.
            TextViewBindingAdapter.setText(this.tvScore, viewModelVoiceTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleVisible
        flag 1 (0x2L): viewModel.visibleVoice
        flag 2 (0x4L): viewModel.totalScore
        flag 3 (0x8L): viewModel.isExcellent
        flag 4 (0x10L): viewModel.totalStarNum
        flag 5 (0x20L): viewModel.entity
        flag 6 (0x40L): viewModel.teacherRemark
        flag 7 (0x80L): viewModel.voiceTime
        flag 8 (0x100L): viewModel.visibleGone
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): !viewModel.isExcellent.get()
        flag 12 (0x1000L): viewModel.isExcellent.get()
    flag mapping end*/
}
