/*
 * Keeps the point-reading page's views in step with a BookReadFragmentVM. Thirteen observables on
 * the view model are each watched under a local id from 0 to 12, and each id owns one bit of a
 * dirty mask. Observable callbacks, setViewModel and invalidateAll set bits and ask for a rebind.
 * executeBindings then takes a snapshot of the mask and re-reads only the values whose bits are
 * set. It pushes the results into text, visibility, image and click bindings. Two inverse
 * listeners carry edits to the two page text views back into the current page entity.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont;
import com.lxj.xpopup.R;

public class BookReadFragmentBindingImpl extends BookReadFragmentBinding {

    /**
     * No layouts are included, so mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them at fixed slots 18 to 23 of the 24-slot bindings array. Slots 0 to 17 are
        // found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 18);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_content, 19);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_read_bg, 20);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_points, 21);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_gendu, 22);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.lottie_view, 23);
    }

    /**
     * Two-way path for textView1. Whenever its text changes, the text is written into the current
     * page's all_audio_chinese. The listener is attached in executeBindings only on a full rebind
     * (bit 0x4000).
     */
    private InverseBindingListener chineseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPage.get().all_audio_chinese
            String chineseStr = TextViewBindingAdapter.getTextString(textView1);
            // viewModel.currentPage.get()
            PointReadDetailEntity viewModelCurrentPageEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPage != null
            boolean viewModelCurrentPageJavaLangObjectNull = false;
            // viewModel.currentPage
            ObservableField<PointReadDetailEntity> viewModelCurrentPage = null;
            // viewModel.currentPage.get() != null
            boolean viewModelCurrentPageEntityJavaLangObjectNull = false;
            // viewModel
            BookReadFragmentVM viewModel = BookReadFragmentBindingImpl.this.mViewModel;

            // The guards run one level at a time. If the view model, its currentPage field or the
            // entity that field holds is null, the edited text is dropped and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPage = viewModel.currentPage;

                viewModelCurrentPageJavaLangObjectNull = (viewModelCurrentPage) != (null);
                if (viewModelCurrentPageJavaLangObjectNull) {

                    viewModelCurrentPageEntity = viewModelCurrentPage.get();

                    viewModelCurrentPageEntityJavaLangObjectNull = (viewModelCurrentPageEntity) != (null);
                    if (viewModelCurrentPageEntityJavaLangObjectNull) {

                        viewModelCurrentPageEntity.setAll_audio_chinese(chineseStr);
                    }
                }
            }
        }
    };
    /**
     * Mirror of chineseListener for textView2, which writes into all_audio_english. It uses the
     * same three-level null guard, so a missing view model or page drops the edit.
     */
    private InverseBindingListener englishListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPage.get().all_audio_english
            String englishStr = TextViewBindingAdapter.getTextString(textView2);
            // viewModel.currentPage != null
            boolean viewModelCurrentPageJavaLangObjectNull = false;
            // viewModel.currentPage.get() != null
            boolean viewModelCurrentPageEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BookReadFragmentVM viewModel = BookReadFragmentBindingImpl.this.mViewModel;
            // viewModel.currentPage.get()
            PointReadDetailEntity viewModelCurrentPageEntity = null;
            // viewModel.currentPage
            ObservableField<PointReadDetailEntity> viewModelCurrentPage = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPage = viewModel.currentPage;

                viewModelCurrentPageJavaLangObjectNull = (viewModelCurrentPage) != (null);
                if (viewModelCurrentPageJavaLangObjectNull) {

                    viewModelCurrentPageEntity = viewModelCurrentPage.get();

                    viewModelCurrentPageEntityJavaLangObjectNull = (viewModelCurrentPageEntity) != (null);
                    if (viewModelCurrentPageEntityJavaLangObjectNull) {

                        viewModelCurrentPageEntity.setAll_audio_english(englishStr);
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * These five views are held only in this class and are filled from slots 2 to 6 of the
     * bindings array in the private constructor. tvStroke also receives the submit click command
     * and the pause visibility.
     */
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final StrokeBrownTextViewFont tvStroke;
    @NonNull
    private final TextView tvPageStr;
    @NonNull
    private final TextView tvWordsNum;
    @NonNull
    private final TextView tvNature;

    /**
     * Finds all 24 views under root first, then hands the filled array to the private constructor.
     */
    public BookReadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    private BookReadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots, and it must match the local ids 0
        // to 12 handled in onFieldChange and used in updateRegistration. Each bindings index used
        // in a cast must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 13
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.support.v7.widget.Toolbar) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing the tags on bound views removes the markers that mapBindings used to find them.
        // The root then gets this binding as its tag through setRootTag.
        this.checkBox.setTag(null);
        this.imageView1.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.linearLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvStroke = (com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont) bindings[3];
        this.tvStroke.setTag(null);
        this.tvPageStr = (android.widget.TextView) bindings[4];
        this.tvPageStr.setTag(null);
        this.tvWordsNum = (android.widget.TextView) bindings[5];
        this.tvWordsNum.setTag(null);
        this.tvNature = (android.widget.TextView) bindings[6];
        this.tvNature.setTag(null);
        this.imageView7.setTag(null);
        this.relativeLayout1.setTag(null);
        this.relativeLayout5.setTag(null);
        this.imageView8.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // invalidateAll must come last, after every view field is assigned, because the rebind it
        // requests touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask, including the -1 it starts with, by the single full-rebind bit.
     * Every test mask in executeBindings includes 0x4000, so the next pass re-reads and re-applies
     * every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, between a change or invalidation and the next
     * executeBindings, which resets the mask to 0.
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
     * Only variable id 7 is accepted here, and it goes to setViewModel. Any other id, or a
     * variable of another type under id 7, is not handled. Id 7 fails the cast with an exception;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((BookReadFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which is part of every 0x6xxx test mask. The next pass therefore re-reads
     * every observable from the new model, or null values when viewModel is null. It also
     * re-registers each slot against the new observables.
     */
    @Override
    public void setViewModel(@Nullable BookReadFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Routes a change from watched slot n to its handler, which sets bit 1 << n. For example, slot
     * 4 sets 0x10 and slot 12 sets 0x1000. Returning true asks the framework to rebind, while an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleVisivle((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNature((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGenDuMode((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((ObservableField<PointReadDetailEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRecording((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsScoreAlready((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubmitVisivle((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelVisibleInvisivle((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelWordsNum((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the observable as a whole changed.
     * Notifications for any other property id return false and cause no rebind.
     */
    private boolean onChangeViewModelPageStr(ObservableField<String> ViewModelPageStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisivle(ObservableInt ViewModelVisibleVisivle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNature(ObservableField<String> ViewModelNature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGenDuMode(ObservableBoolean ViewModelIsGenDuMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<PointReadDetailEntity> ViewModelCurrentPageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScoreAlready(ObservableBoolean ViewModelHasScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitVisivle(ObservableInt ViewModelPauseVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableBoolean ViewModelIsVoicePlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleInvisivle(ObservableInt ViewModelVisibleInvisivle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordsNum(ObservableField<String> ViewModelWordsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit. That change then leads to another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits 0-12 mark changed observables, bit 13 a new view model, bit 14 a full rebind;
        // the higher bits record which side of each conditional expression is needed.
        BookReadFragmentVM viewModel = mViewModel;
        BindingCommand viewModelBackCommand;
        BindingCommand viewModelPlayAllCommand;
        BindingCommand viewModelPlayCommand;
        BindingCommand viewModelSubmitCommand;
        BindingCommand viewModelRecordCommand;
        boolean viewModelIsSubmittableGet;
        boolean viewModelIsRecordingGet;
        boolean viewModelScoreGet;
        boolean viewModelIsVoicePlayingGet;
        String viewModelCurrentPageEntityAllAudioEnglish;
        String viewModelCurrentPageEntityAllAudioChinese;
        String viewModelNatureGet;
        String viewModelHintTextGet;
        String viewModelPageCounterTextGet;
        int viewModelPauseVisibilityGet;
        String viewModelBookTitleGet;
        // 0x7fff covers bits 0 to 14, the stored bits. When none of them is set, every value falls
        // to its default in the else branch and no view is touched, because every later write
        // checks a mask that includes stored bits.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> viewModelPageCounterText;
                if (viewModel != null) {
                    viewModelPageCounterText = viewModel.pageCounterText;
                } else {
                    viewModelPageCounterText = null;
                }
                // updateRegistration moves slot 0's listener to the current pageCounterText field.
                // With a null view model, it registers null, so a stale observable from an earlier
                // model stops triggering rebinds.
                updateRegistration(0, viewModelPageCounterText);
                if (viewModelPageCounterText != null) {
                    viewModelPageCounterTextGet = viewModelPageCounterText.get();
                } else {
                    viewModelPageCounterTextGet = null;
                }
            } else {
                viewModelPageCounterTextGet = null;
            }
            // The five commands are plain fields, not observables. They are read only when the
            // view model is new or on a full rebind, and they are null when there is no view
            // model.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                viewModelBackCommand = viewModel.backOnBackPressedCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelPlayAllCommand = viewModel.allAudioCommand;
                viewModelRecordCommand = viewModel.recordCommand;
                viewModelPlayCommand = viewModel.voiceCommand;
            } else {
                viewModelBackCommand = null;
                viewModelPlayAllCommand = null;
                viewModelPlayCommand = null;
                viewModelSubmitCommand = null;
                viewModelRecordCommand = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> viewModelNature;
                if (viewModel != null) {
                    viewModelNature = viewModel.subtitle;
                } else {
                    viewModelNature = null;
                }
                updateRegistration(2, viewModelNature);
                if (viewModelNature != null) {
                    viewModelNatureGet = viewModelNature.get();
                } else {
                    viewModelNatureGet = null;
                }
            } else {
                viewModelNatureGet = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<String> viewModelBookTitle;
                if (viewModel != null) {
                    viewModelBookTitle = viewModel.bookTitle;
                } else {
                    viewModelBookTitle = null;
                }
                updateRegistration(3, viewModelBookTitle);
                if (viewModelBookTitle != null) {
                    viewModelBookTitleGet = viewModelBookTitle.get();
                } else {
                    viewModelBookTitleGet = null;
                }
            } else {
                viewModelBookTitleGet = null;
            }
            // Mask 0x7012 is isSubmittable (0x10), playButtonVisibility (0x2),
            // recordButtonVisibility (0x1000), plus 0x6000. The two layout visibilities chosen
            // below depend on all three. isSubmittable itself is read whenever any of them
            // changes.
            long isSubmittableFlags = dirtyFlags & 0x7012L;
            if (isSubmittableFlags != 0L) {
                ObservableBoolean viewModelIsSubmittable;
                if (viewModel != null) {
                    viewModelIsSubmittable = viewModel.isSubmittable;
                } else {
                    viewModelIsSubmittable = null;
                }
                updateRegistration(4, viewModelIsSubmittable);
                if (viewModelIsSubmittable != null) {
                    viewModelIsSubmittableGet = viewModelIsSubmittable.get();
                } else {
                    viewModelIsSubmittableGet = false;
                }
                // These bits record which side of each choice is needed. True sets 0x4000000, so
                // recordButtonVisibility is read for the record bar, and 0x40000000, so
                // playButtonVisibility is read for the other layout. False sets 0x2000000 and
                // 0x20000000, which swap the two.
                if (isSubmittableFlags != 0L) {
                    if (viewModelIsSubmittableGet) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The check box always shows playButtonVisibility. Either branch bit (0x10000000
                // or 0x8000000) falls inside the 0x5b010000 mask, so playButtonVisibility is
                // fetched whatever isSubmittable holds.
                if ((dirtyFlags & 0x6012L) != 0L) {
                    dirtyFlags |= viewModelIsSubmittableGet ? 0x10000000L : 0x8000000L;
                }
            } else {
                viewModelIsSubmittableGet = false;
            }
            // The Chinese and English strings both come from the entity held in currentPage. A
            // null field or entity gives null for both texts.
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableField<PointReadDetailEntity> viewModelCurrentPage;
                if (viewModel != null) {
                    viewModelCurrentPage = viewModel.currentPage;
                } else {
                    viewModelCurrentPage = null;
                }
                updateRegistration(5, viewModelCurrentPage);
                PointReadDetailEntity viewModelCurrentPageEntity;
                if (viewModelCurrentPage != null) {
                    viewModelCurrentPageEntity = viewModelCurrentPage.get();
                } else {
                    viewModelCurrentPageEntity = null;
                }
                if (viewModelCurrentPageEntity != null) {
                    viewModelCurrentPageEntityAllAudioChinese = viewModelCurrentPageEntity.getAll_audio_chinese();
                    viewModelCurrentPageEntityAllAudioEnglish = viewModelCurrentPageEntity.getAll_audio_english();
                } else {
                    viewModelCurrentPageEntityAllAudioEnglish = null;
                    viewModelCurrentPageEntityAllAudioChinese = null;
                }
            } else {
                viewModelCurrentPageEntityAllAudioEnglish = null;
                viewModelCurrentPageEntityAllAudioChinese = null;
            }
            // Mask 0x6442 includes 0x400 and 0x2 as well as isRecording's 0x40. For example, if
            // only playVisibility changes (0x400), isRecording is still read. If it is false,
            // 0x8000 is set and playVisibility is re-read for imageView4.
            long isRecordingFlags = dirtyFlags & 0x6442L;
            if (isRecordingFlags != 0L) {
                ObservableBoolean viewModelIsRecording;
                if (viewModel != null) {
                    viewModelIsRecording = viewModel.isRecording;
                } else {
                    viewModelIsRecording = null;
                }
                updateRegistration(6, viewModelIsRecording);
                if (viewModelIsRecording != null) {
                    viewModelIsRecordingGet = viewModelIsRecording.get();
                } else {
                    viewModelIsRecordingGet = false;
                }
                if (isRecordingFlags != 0L) {
                    dirtyFlags |= viewModelIsRecordingGet ? 0x10000L : 0x8000L;
                }
                // Icon choice for imageView8. True adds 0x40000, which fetches recordingIcon;
                // false adds 0x20000, which fetches recordIcon. Only the icon that will be shown
                // is read.
                if ((dirtyFlags & 0x6040L) != 0L) {
                    if (viewModelIsRecordingGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelIsRecordingGet = false;
            }
            // Same pattern as isRecording, for imageView5. True adds 0x1000000 and false adds
            // 0x800000, so only the visibility observable that will be used is re-read.
            long scoreFlags = dirtyFlags & 0x6482L;
            if (scoreFlags != 0L) {
                ObservableBoolean viewModelScore;
                if (viewModel != null) {
                    viewModelScore = viewModel.hasScore;
                } else {
                    viewModelScore = null;
                }
                updateRegistration(7, viewModelScore);
                if (viewModelScore != null) {
                    viewModelScoreGet = viewModelScore.get();
                } else {
                    viewModelScoreGet = false;
                }
                if (scoreFlags != 0L) {
                    dirtyFlags |= viewModelScoreGet ? 0x1000000L : 0x800000L;
                }
            } else {
                viewModelScoreGet = false;
            }
            // pauseVisibility drives only tvStroke's visibility. With no view model it falls to 0.
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableInt viewModelPauseVisibility;
                if (viewModel != null) {
                    viewModelPauseVisibility = viewModel.pauseVisibility;
                } else {
                    viewModelPauseVisibility = null;
                }
                updateRegistration(8, viewModelPauseVisibility);
                if (viewModelPauseVisibility != null) {
                    viewModelPauseVisibilityGet = viewModelPauseVisibility.get();
                } else {
                    viewModelPauseVisibilityGet = 0;
                }
            } else {
                viewModelPauseVisibilityGet = 0;
            }
            // Playing adds 0x100000 and 0x400000, both of which pull pauseIcon for the two play
            // buttons. Idle adds 0x80000 for allAudioIcon and 0x200000 for playIcon.
            long isVoicePlayingFlags = dirtyFlags & 0x6200L;
            if (isVoicePlayingFlags != 0L) {
                ObservableBoolean viewModelIsVoicePlaying;
                if (viewModel != null) {
                    viewModelIsVoicePlaying = viewModel.isVoicePlaying;
                } else {
                    viewModelIsVoicePlaying = null;
                }
                updateRegistration(9, viewModelIsVoicePlaying);
                if (viewModelIsVoicePlaying != null) {
                    viewModelIsVoicePlayingGet = viewModelIsVoicePlaying.get();
                } else {
                    viewModelIsVoicePlayingGet = false;
                }
                if (isVoicePlayingFlags != 0L) {
                    if (viewModelIsVoicePlayingGet) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
            } else {
                viewModelIsVoicePlayingGet = false;
            }
            // hintText is shown in tvWordsNum.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> viewModelHintText;
                if (viewModel != null) {
                    viewModelHintText = viewModel.hintText;
                } else {
                    viewModelHintText = null;
                }
                updateRegistration(11, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.get();
                } else {
                    viewModelHintTextGet = null;
                }
            } else {
                viewModelHintTextGet = null;
            }
        } else {
            // No stored bit is set, so each value gets a default that the view writes below will
            // not use.
            viewModelIsVoicePlayingGet = false;
            viewModelPauseVisibilityGet = 0;
            viewModelPageCounterTextGet = null;
            viewModelBackCommand = null;
            viewModelPlayAllCommand = null;
            viewModelPlayCommand = null;
            viewModelHintTextGet = null;
            viewModelBookTitleGet = null;
            viewModelSubmitCommand = null;
            viewModelRecordCommand = null;
            viewModelIsSubmittableGet = false;
            viewModelNatureGet = null;
            viewModelIsRecordingGet = false;
            viewModelScoreGet = false;
            viewModelCurrentPageEntityAllAudioChinese = null;
            viewModelCurrentPageEntityAllAudioEnglish = null;
        }
        Drawable viewModelPlayDrawable;
        // The icons are plain Drawable fields and are read only when a branch bit asked for them.
        // When the bit is absent or the view model is null, they are null.
        if ((dirtyFlags & 0x200000L) != 0L && viewModel != null) {
            viewModelPlayDrawable = viewModel.playIcon;
        } else {
            viewModelPlayDrawable = null;
        }
        int viewModelVisibleGet;
        // 0x5b010000 is the sum of every branch bit that uses playButtonVisibility: 0x10000
        // (recording), 0x1000000 (scored), 0x2000000 and 0x40000000 (the two isSubmittable sides),
        // and 0x8000000 and 0x10000000 (check box). A null observable gives 0.
        if ((dirtyFlags & 0x5b010000L) != 0L) {
            ObservableInt viewModelVisible;
            if (viewModel != null) {
                viewModelVisible = viewModel.playButtonVisibility;
            } else {
                viewModelVisible = null;
            }
            updateRegistration(1, viewModelVisible);
            if (viewModelVisible != null) {
                viewModelVisibleGet = viewModelVisible.get();
            } else {
                viewModelVisibleGet = 0;
            }
        } else {
            viewModelVisibleGet = 0;
        }
        Drawable viewModelPauseDrawable;
        if ((dirtyFlags & 0x500000L) != 0L && viewModel != null) {
            viewModelPauseDrawable = viewModel.pauseIcon;
        } else {
            viewModelPauseDrawable = null;
        }
        Drawable viewModelAllAudioDrawable;
        if ((dirtyFlags & 0x80000L) != 0L && viewModel != null) {
            viewModelAllAudioDrawable = viewModel.allAudioIcon;
        } else {
            viewModelAllAudioDrawable = null;
        }
        Drawable viewModelRecordIdleDrawable;
        if ((dirtyFlags & 0x20000L) != 0L && viewModel != null) {
            viewModelRecordIdleDrawable = viewModel.recordIcon;
        } else {
            viewModelRecordIdleDrawable = null;
        }
        int viewModelInvisibleGet;
        // 0x808000 joins the two false sides that fall back to playVisibility: not recording
        // (0x8000) and not scored (0x800000).
        if ((dirtyFlags & 0x808000L) != 0L) {
            ObservableInt viewModelInvisible;
            if (viewModel != null) {
                viewModelInvisible = viewModel.playVisibility;
            } else {
                viewModelInvisible = null;
            }
            updateRegistration(10, viewModelInvisible);
            if (viewModelInvisible != null) {
                viewModelInvisibleGet = viewModelInvisible.get();
            } else {
                viewModelInvisibleGet = 0;
            }
        } else {
            viewModelInvisibleGet = 0;
        }
        Drawable viewModelRecordingDrawable;
        if ((dirtyFlags & 0x40000L) != 0L && viewModel != null) {
            viewModelRecordingDrawable = viewModel.recordingIcon;
        } else {
            viewModelRecordingDrawable = null;
        }
        int viewModelGoneGet;
        // 0x24000000 joins the two isSubmittable sides that use recordButtonVisibility. It is read
        // for relativeLayout5 when isSubmittable is true and for relativeLayout1 when it is false.
        if ((dirtyFlags & 0x24000000L) != 0L) {
            ObservableInt viewModelGone;
            if (viewModel != null) {
                viewModelGone = viewModel.recordButtonVisibility;
            } else {
                viewModelGone = null;
            }
            updateRegistration(12, viewModelGone);
            if (viewModelGone != null) {
                viewModelGoneGet = viewModelGone.get();
            } else {
                viewModelGoneGet = 0;
            }
        } else {
            viewModelGoneGet = 0;
        }
        long recordingVisibilityFlags = dirtyFlags & 0x6442L;
        int recordingVisibility;
        if (recordingVisibilityFlags != 0L) {
            // The visibility is one of the two int observables rather than a fixed constant.
            // Recording shows whatever playButtonVisibility holds, and not recording shows
            // whatever playVisibility holds.
            recordingVisibility = viewModelIsRecordingGet ? viewModelVisibleGet : viewModelInvisibleGet;
        } else {
            recordingVisibility = 0;
        }
        long recordDrawableFlags = dirtyFlags & 0x6040L;
        Drawable recordDrawable;
        if (recordDrawableFlags != 0L) {
            recordDrawable = viewModelIsRecordingGet ? viewModelRecordingDrawable : viewModelRecordIdleDrawable;
        } else {
            recordDrawable = null;
        }
        long playDrawableFlags = dirtyFlags & 0x6200L;
        Drawable playAllImage;
        Drawable playImage;
        if (playDrawableFlags != 0L) {
            // One isVoicePlaying value drives both buttons. While playing, both show pauseIcon.
            // When idle, imageView3 gets allAudioIcon and imageView6 gets playIcon.
            playAllImage = viewModelIsVoicePlayingGet ? viewModelPauseDrawable : viewModelAllAudioDrawable;
            playImage = viewModelIsVoicePlayingGet ? viewModelPauseDrawable : viewModelPlayDrawable;
        } else {
            playAllImage = null;
            playImage = null;
        }
        long scoreVisibilityFlags = dirtyFlags & 0x6482L;
        int scoreVisibility;
        if (scoreVisibilityFlags != 0L) {
            scoreVisibility = viewModelScoreGet ? viewModelVisibleGet : viewModelInvisibleGet;
        } else {
            scoreVisibility = 0;
        }
        long modeVisibilityFlags = dirtyFlags & 0x7012L;
        int recordBarVisibility;
        int fanyiVisibility;
        if (modeVisibilityFlags != 0L) {
            // The two layouts take opposite sides of one choice. With isSubmittable true,
            // relativeLayout5 gets recordButtonVisibility and relativeLayout1 gets
            // playButtonVisibility; when false, the two swap.
            recordBarVisibility = viewModelIsSubmittableGet ? viewModelGoneGet : viewModelVisibleGet;
            fanyiVisibility = viewModelIsSubmittableGet ? viewModelVisibleGet : viewModelGoneGet;
        } else {
            fanyiVisibility = 0;
            recordBarVisibility = 0;
        }
        long checkBoxFlags = dirtyFlags & 0x6012L;
        // Whenever its mask matches, the check box simply mirrors playButtonVisibility.
        int checkBoxVisibility = checkBoxFlags != 0L ? viewModelVisibleGet : 0;
        if (checkBoxFlags != 0L) {
                this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0L) {
                // Click commands are rebound only for a new view model or a full rebind. With no
                // view model, each command is null. The two boolean arguments differ per view and
                // are passed as given to CommandBindingAdapter.
                CommandBindingAdapter.onClickCommand(this.imageView1, viewModelBackCommand, false, true);
                CommandBindingAdapter.onClickCommand(this.imageView3, viewModelPlayAllCommand, true, false);
                CommandBindingAdapter.onClickCommand(this.tvStroke, viewModelSubmitCommand, false, false);
                CommandBindingAdapter.onClickCommand(this.imageView7, viewModelPlayCommand, true, false);
                CommandBindingAdapter.onClickCommand(this.imageView8, viewModelRecordCommand, true, false);
        }
        if (playDrawableFlags != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.imageView3, playAllImage);
                ImageViewBindingAdapter.setImageDrawable(this.imageView6, playImage);
        }
        if (recordingVisibilityFlags != 0L) {
                this.imageView4.setVisibility(recordingVisibility);
        }
        if (scoreVisibilityFlags != 0L) {
                this.imageView5.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
                TextViewBindingAdapter.setText(this.tvTitle, viewModelBookTitleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
                this.tvStroke.setVisibility(viewModelPauseVisibilityGet);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
                TextViewBindingAdapter.setText(this.tvPageStr, viewModelPageCounterTextGet);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
                TextViewBindingAdapter.setText(this.tvWordsNum, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
                TextViewBindingAdapter.setText(this.tvNature, viewModelNatureGet);
        }
        if (modeVisibilityFlags != 0L) {
                this.relativeLayout1.setVisibility(fanyiVisibility);
                this.relativeLayout5.setVisibility(recordBarVisibility);
        }
        if (recordDrawableFlags != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.imageView8, recordDrawable);
        }
        // Writing the texts here makes textView1 and textView2 report a change, which runs the
        // inverse listeners. The listeners then store the same values back into the entity.
        if ((dirtyFlags & 0x6020L) != 0L) {
                TextViewBindingAdapter.setText(this.textView1, viewModelCurrentPageEntityAllAudioChinese);
                TextViewBindingAdapter.setText(this.textView2, viewModelCurrentPageEntityAllAudioEnglish);
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
                // Watchers are attached only on a full rebind, so each text view gets its listener
                // once per invalidateAll rather than on every change.
                TextViewBindingAdapter.setTextWatcher(this.textView1, null, null, null, chineseListener);
                TextViewBindingAdapter.setTextWatcher(this.textView2, null, null, null, englishListener);
        }
    }
}
