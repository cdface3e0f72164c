/*
 * Binds the add-score screen to an ADDScoreActivityVM. Values from the view model's observables
 * fill the score, title, remark and voice-time texts, the rating bar and two visibilities; five
 * views get click commands; four inverse listeners copy edited text back. Changes are kept as bits
 * in mDirtyFlags: setViewModel sets 0x200, invalidateAll sets 0x400, and onFieldChange sets bit n
 * for observable slot n (0 to 8). requestRebind runs executeBindings, which snapshots and clears
 * the bits, re-reads only the matching values, re-registers the observables it reads and updates
 * the affected views. Outside its initializer, mDirtyFlags only changes under the binding's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDScoreActivityVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.lxj.xpopup.R;

public class ActivityAddScoreBinding extends AddScoreLayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Views that have an id but no binding expression still need slots: R.id.top goes to slot
        // 12 and iv_play to slot 13, which the private constructor casts to Toolbar and ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_play, 13);
    }
    // views
    @NonNull
    private final TextViewFont tvDetailBack;
    @NonNull
    private final TextViewFont tvTotalScore;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvTeacherRemark;
    @NonNull
    private final ImageView ivVoiceIcon;
    // listeners
    private InverseBindingListener totalScoreListener = new InverseBindingListener() {
        // Two-way path for the total score: tvTotalScore's text watcher calls this when its text
        // changes, and the text is copied into viewModel.scoreText. If the view model or scoreText
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalScore.get()
            //         is viewModel.totalScore.set((java.lang.String) callbackArg_0)
            String tvTotalScoreGetText = TextViewBindingAdapter.getTextString(tvTotalScore);
            // viewModel
            ADDScoreActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalScore
            ObservableField<String> viewModelTotalScore = null;
            // viewModel.totalScore != null
            boolean viewModelTotalScoreJavaLangObjectNull = false;



            // mViewModel is read at call time, so an edit made after setViewModel goes to the new
            // view model even before the next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalScore = viewModel.scoreText;

                viewModelTotalScoreJavaLangObjectNull = (viewModelTotalScore) != (null);
                if (viewModelTotalScoreJavaLangObjectNull) {




                    // ObservableField.set notifies its listeners, which sets 0x4 through slot 2
                    // and queues a rebind that writes the text back to the view.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    viewModelTotalScore.set(((java.lang.String) tvTotalScoreGetText));
                }
            }
        }
    };
    /**
     * Copies tvTitle's text into the entity held by viewModel.detailEntity through setTitle. The
     * view model, the ObservableField and its current entity must all be non-null; otherwise the
     * edit is dropped.
     */
    private InverseBindingListener entityTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailEntity.get().getTitle()
            //         is viewModel.detailEntity.get().setTitle((java.lang.String) callbackArg_0)
            String tvTitleGetText = TextViewBindingAdapter.getTextString(tvTitle);
            // viewModel
            ADDScoreActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailEntity
            ObservableField<PointReadDetailEntity> viewModelDetailEntity = null;
            // viewModel.detailEntity.get()
            PointReadDetailEntity viewModelDetailEntityGet = null;
            // viewModel.detailEntity != null
            boolean viewModelDetailEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailEntity = viewModel.detailEntity;

                viewModelDetailEntityJavaLangObjectNull = (viewModelDetailEntity) != (null);
                if (viewModelDetailEntityJavaLangObjectNull) {




                    viewModelDetailEntityGet = viewModelDetailEntity.get();

                    viewModelDetailEntityJavaLangObjectNull = (viewModelDetailEntityGet) != (null);
                    if (viewModelDetailEntityJavaLangObjectNull) {
                        // The entity is changed in place and detailEntity.set is never called, so
                        // slot 5 gets no change notice from this write.
                        viewModelDetailEntityGet.setTitle(((java.lang.String) tvTitleGetText));
                    }
                }
            }
        }
    };
    /**
     * Copies tvTeacherRemark's text into viewModel.teacherRemark, with the same null checks as the
     * score listener.
     */
    private InverseBindingListener teacherRemarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.teacherRemark.get()
            //         is viewModel.teacherRemark.set((java.lang.String) callbackArg_0)
            String tvTeacherRemarkGetText = TextViewBindingAdapter.getTextString(tvTeacherRemark);
            // viewModel
            ADDScoreActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.teacherRemark
            ObservableField<String> viewModelTeacherRemark = null;
            // viewModel.teacherRemark != null
            boolean viewModelTeacherRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTeacherRemark = viewModel.teacherRemark;

                viewModelTeacherRemarkJavaLangObjectNull = (viewModelTeacherRemark) != (null);
                if (viewModelTeacherRemarkJavaLangObjectNull) {




                    viewModelTeacherRemark.set(((java.lang.String) tvTeacherRemarkGetText));
                }
            }
        }
    };
    /**
     * Copies tvVoiceTime's text into viewModel.durationText. tvVoiceTime is the view the parent
     * constructor receives from slot 7.
     */
    private InverseBindingListener voiceTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceTime.get()
            //         is viewModel.voiceTime.set((java.lang.String) callbackArg_0)
            String tvVoiceTimeGetText = TextViewBindingAdapter.getTextString(tvVoiceTime);
            // viewModel
            ADDScoreActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voiceTime
            ObservableField<String> viewModelVoiceTime = null;
            // viewModel.voiceTime != null
            boolean viewModelVoiceTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVoiceTime = viewModel.durationText;

                viewModelVoiceTimeJavaLangObjectNull = (viewModelVoiceTime) != (null);
                if (viewModelVoiceTimeJavaLangObjectNull) {




                    viewModelVoiceTime.set(((java.lang.String) tvVoiceTimeGetText));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array (indices 0 to 13) from the
     * layout's binding tags plus sViewsWithIds, then passes it to the private constructor.
     */
    public ActivityAddScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots and matches cases 0 to 8 in onFieldChange. Each
        // cast must agree with the view actually found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 9
                , (ImageView) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (RatingBar) bindings[3]
                , (Toolbar) bindings[12]
                , (TextView) bindings[7]
                );
        // Clears the tags mapBindings used to find each bound view, so none stays on the views
        // after setup.
        this.ivConfirm.setTag(null);
        this.ivRetry.setTag(null);
        this.ivBack.setTag(null);
        this.container.setTag(null);
        this.layoutVoice.setTag(null);
        // Views that are not passed to the parent come from slots 11, 2, 4, 5 and 8 and stay
        // private to this class.
        this.tvDetailBack = (TextViewFont) bindings[11];
        this.tvDetailBack.setTag(null);
        this.tvTotalScore = (TextViewFont) bindings[2];
        this.tvTotalScore.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvTeacherRemark = (TextView) bindings[5];
        this.tvTeacherRemark.setTag(null);
        this.ivVoiceIcon = (ImageView) bindings[8];
        this.ivVoiceIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.tvVoiceTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass; the watchers, commands and every value are applied there
        // rather than here.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them in. 0x400 is part of every mask executeBindings
     * tests, so this one bit forces every view, command and watcher to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        // requestRebind defers the work, so several changes made before the pass runs are merged
        // into one executeBindings call.
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until the executeBindings pass that clears them.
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
     * Only variable id 7, the view model, belongs to this layout. Any other id returns false so
     * the caller knows the value was not taken. The cast throws if id 7 comes with an object that
     * is not an ADDScoreActivityVM.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ADDScoreActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before flag 0x200 is set, so the pass sees the new model. 0x200 is in
     * every mask except the watcher block's, so all values and commands are re-read.
     * notifyPropertyChanged(7) tells listeners on this binding that its variable changed.
     */
    public void setViewModel(@Nullable ADDScoreActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Routes a change notice by registration slot; the slots are the ids given to
     * updateRegistration in executeBindings. Slot n sets bit 1 << n. Returning true makes the base
     * class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleVoice((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTotalScore((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsExcellent((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTotalStarNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((ObservableField<PointReadDetailEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelTeacherRemark((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelVoiceTime((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an Observable wrapper sends when its whole value is set;
     * other property ids are ignored. Example: playVisibility.set(View.GONE) arrives through slot
     * 0 and sets bit 0x1.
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
    private boolean onChangeViewModelVisibleVoice(ObservableInt ViewModelVisibleVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScore(ObservableField<String> ViewModelTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExcellent(ObservableBoolean ViewModelIsExcellent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalStarNum(ObservableField<String> ViewModelTotalStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on the ObservableField, not on the entity, so only detailEntity.set
     * reaches here; a setter called on the entity itself does not.
     */
    private boolean onChangeViewModelEntity(ObservableField<PointReadDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherRemark(ObservableField<String> ViewModelTeacherRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceTime(ObservableField<String> ViewModelVoiceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds scoreVisibility, which is registered only in a pass where highScore reads
     * false.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass requestRebind schedules. A first series of mask tests reads the needed
     * view-model values and re-registers the observables read; a second series with the same masks
     * writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands while this pass runs sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // viewModel
        ADDScoreActivityVM viewModel = mViewModel;
        // viewModel.visibleVoice
        ObservableInt viewModelVisibleVoice = null;
        // viewModel.visibleVoice.get()
        int viewModelVisibleVoiceGet = 0;
        // viewModel.visibleVisible
        ObservableInt viewModelVisibleVisible = null;
        // viewModel.visibleVisible.get()
        int viewModelVisibleVisibleGet = 0;
        // viewModel.visibleGone
        ObservableInt viewModelVisibleGone = null;
        // viewModel.visibleGone.get()
        int viewModelVisibleGoneGet = 0;
        // viewModel.isExcellent.get() ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
        int viewModelIsExcellentVisibility = 0;
        // Commands are plain fields, not observables, so they are re-read only when the view model
        // is set or everything is invalidated (mask 0x600).
        BindingCommand viewModelBackOnBackPressedCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelRetryCommand = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelDetailCommand = null;
        // viewModel.totalScore
        ObservableField<String> viewModelTotalScore = null;
        // viewModel.totalScore.get()
        String viewModelTotalScoreGet = null;
        // viewModel.isExcellent
        ObservableBoolean viewModelIsExcellent = null;
        // viewModel.isExcellent.get()
        boolean viewModelIsExcellentGet = false;
        // viewModel.totalStarNum
        ObservableField<String> viewModelTotalStarNum = null;
        // viewModel.totalStarNum.get()
        String viewModelTotalStarNumGet = null;
        // viewModel.detailEntity
        ObservableField<PointReadDetailEntity> viewModelDetailEntity = null;
        // viewModel.detailEntity.get()
        PointReadDetailEntity viewModelDetailEntityGet = null;
        // viewModel.detailEntity.get().getTitle()
        String viewModelDetailEntityGetTitle = null;
        // viewModel.teacherRemark
        ObservableField<String> viewModelTeacherRemark = null;
        // viewModel.teacherRemark.get()
        String viewModelTeacherRemarkGet = null;
        // viewModel.voiceTime
        ObservableField<String> viewModelVoiceTime = null;
        // viewModel.voiceTime.get()
        String viewModelVoiceTimeGet = null;


        // 0x7ff covers flags 0 to 10. With none set, nothing is read, and every view write below
        // is skipped because it tests the same bits.
        if (((dirtyFlags & 0x7ffL) != 0)) {


            // Each mask is 0x600 (new view model or full invalidation) plus that value's own bit.
            // For example, 0x602 also fires when only audioVisibility changed.
            if (((dirtyFlags & 0x602L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.visibleVoice
                        viewModelVisibleVoice = viewModel.audioVisibility;
                    }
                    // Registers slot 1 on the observable just read, so its later changes come back
                    // through onFieldChange. With a null view model the slot gets null, which
                    // drops any earlier listener.
                    updateRegistration(1, viewModelVisibleVoice);


                    if (viewModelVisibleVoice != null) {
                        // read viewModel.visibleVoice.get()
                        viewModelVisibleVoiceGet = viewModelVisibleVoice.get();
                    }
            }
            if (((dirtyFlags & 0x600L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.backOnBackPressedCommand
                        viewModelBackOnBackPressedCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.playCommand;
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                    }
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.totalScore
                        viewModelTotalScore = viewModel.scoreText;
                    }
                    // Same pattern for scoreText in slot 2; a null observable leaves the text
                    // null.
                    updateRegistration(2, viewModelTotalScore);


                    if (viewModelTotalScore != null) {
                        // read viewModel.totalScore.get()
                        viewModelTotalScoreGet = viewModelTotalScore.get();
                    }
            }
            // The voice icon's visibility depends on highScore and on whichever of playVisibility
            // or scoreVisibility it selects, so mask 0x709 joins bits 0x1, 0x8 and 0x100 with
            // 0x600.
            if (((dirtyFlags & 0x709L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isExcellent
                        viewModelIsExcellent = viewModel.highScore;
                    }
                    updateRegistration(3, viewModelIsExcellent);


                    if (viewModelIsExcellent != null) {
                        // read viewModel.isExcellent.get()
                        viewModelIsExcellentGet = viewModelIsExcellent.get();
                    }
            // Records the branch in the local copy only: 0x1000 when highScore is true, 0x800
            // otherwise. The otherwise case includes a null view model or null highScore, since
            // the local stays false. Only the chosen side is read and registered below.
            if((dirtyFlags & 0x709L) != 0) {
                if(viewModelIsExcellentGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            if (((dirtyFlags & 0x610L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.totalStarNum
                        viewModelTotalStarNum = viewModel.starNum;
                    }
                    updateRegistration(4, viewModelTotalStarNum);


                    if (viewModelTotalStarNum != null) {
                        // read viewModel.totalStarNum.get()
                        viewModelTotalStarNumGet = viewModelTotalStarNum.get();
                    }
            }
            // The title is read only when both detailEntity and its entity are non-null; otherwise
            // tvTitle gets null and is cleared.
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.detailEntity
                        viewModelDetailEntity = viewModel.detailEntity;
                    }
                    updateRegistration(5, viewModelDetailEntity);


                    if (viewModelDetailEntity != null) {
                        // read viewModel.detailEntity.get()
                        viewModelDetailEntityGet = viewModelDetailEntity.get();
                    }


                    if (viewModelDetailEntityGet != null) {
                        // read viewModel.detailEntity.get().getTitle()
                        viewModelDetailEntityGetTitle = viewModelDetailEntityGet.getTitle();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.teacherRemark
                        viewModelTeacherRemark = viewModel.teacherRemark;
                    }
                    updateRegistration(6, viewModelTeacherRemark);


                    if (viewModelTeacherRemark != null) {
                        // read viewModel.teacherRemark.get()
                        viewModelTeacherRemarkGet = viewModelTeacherRemark.get();
                    }
            }
            if (((dirtyFlags & 0x680L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.voiceTime
                        viewModelVoiceTime = viewModel.durationText;
                    }
                    updateRegistration(7, viewModelVoiceTime);


                    if (viewModelVoiceTime != null) {
                        // read viewModel.voiceTime.get()
                        viewModelVoiceTimeGet = viewModelVoiceTime.get();
                    }
            }
        }


        // Example: highScore true and playVisibility holding View.VISIBLE (0) give ivVoiceIcon
        // visibility 0. If highScore is later set false, bit 0x8 leads to 0x800, and
        // scoreVisibility is read and applied instead.
        if ((dirtyFlags & 0x1000L) != 0) {


            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisible = viewModel.playVisibility;
            }
            updateRegistration(0, viewModelVisibleVisible);


            if (viewModelVisibleVisible != null) {
                // read viewModel.visibleVisible.get()
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {


            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone = viewModel.scoreVisibility;
            }
            updateRegistration(8, viewModelVisibleGone);


            if (viewModelVisibleGone != null) {
                // read viewModel.visibleGone.get()
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }

        // With a null view model both sides stay 0, which is View.VISIBLE, so ivVoiceIcon shows;
        // layoutVoice likewise gets 0 from the 0x602 block.
        if ((dirtyFlags & 0x709L) != 0) {



                // read viewModel.isExcellent.get() ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
                viewModelIsExcellentVisibility = ((viewModelIsExcellentGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet));
        }
        // Binds click commands on five views. ivConfirm gets backOnBackPressedCommand with a
        // different last argument than the other four.
        if ((dirtyFlags & 0x600L) != 0) {

            CommandBindingAdapter.onClickCommand(this.ivConfirm, viewModelBackOnBackPressedCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.ivRetry, viewModelRetryCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutVoice, viewModelPlayCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.tvDetailBack, viewModelDetailCommand, false, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int from audioVisibility goes straight to setVisibility, so it has to be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.layoutVoice.setVisibility(viewModelVisibleVoiceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalScore, viewModelTotalScoreGet);
        }
        // Watchers are attached only on full invalidation (0x400), because the four listeners are
        // fixed fields and need wiring once. From then on, any text change on these views runs the
        // matching listener.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvTotalScore, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, totalScoreListener);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, entityTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.tvTeacherRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, teacherRemarkListener);
            TextViewBindingAdapter.setTextWatcher(this.tvVoiceTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, voiceTimeListener);
        }
        // On the first pass tvTotalScore gets its text before its watcher is attached. tvTitle,
        // tvTeacherRemark and tvVoiceTime get theirs after, so that first write already reaches
        // their listeners.
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelDetailEntityGetTitle);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeacherRemark, viewModelTeacherRemarkGet);
        }
        if ((dirtyFlags & 0x709L) != 0) {

            this.ivVoiceIcon.setVisibility(viewModelIsExcellentVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The star count goes in as the string from starNum, or null without a view model,
            // together with a fixed 0.
            RatingBindingAdapter.setMark(this.ratingBar, viewModelTotalStarNumGet, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvVoiceTime, viewModelVoiceTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleVisible
        flag 1 (0x2L): viewModel.visibleVoice
        flag 2 (0x4L): viewModel.totalScore
        flag 3 (0x8L): viewModel.isExcellent
        flag 4 (0x10L): viewModel.totalStarNum
        flag 5 (0x20L): viewModel.detailEntity
        flag 6 (0x40L): viewModel.teacherRemark
        flag 7 (0x80L): viewModel.voiceTime
        flag 8 (0x100L): viewModel.visibleGone
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isExcellent.get() is false
        flag 12 (0x1000L): viewModel.isExcellent.get() is true
    flag mapping end*/
}
