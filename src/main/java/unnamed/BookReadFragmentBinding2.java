/*
 * Keeps a reading screen's views in step with a view model. Text, visibility, images and click
 * commands all come from the view model's observables and plain fields, and two TextViews write
 * their text back into the current page entity. A firing observable reaches onFieldChange, which
 * sets one bit in mDirtyFlags; setViewModel and invalidateAll set broader bits, and each of these
 * paths asks for a rebind. executeBindings then takes and clears the bits under the lock, reads
 * only the values those bits need, and pushes them to the views. After construction, mDirtyFlags
 * is read and written only inside synchronized(this), and the constructor ends with invalidateAll,
 * so the first pass reads everything and installs the two text watchers.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lxj.xpopup.R;

/**
 * The view fields used here, such as checkBox, imageView1 and textView1, and mViewModel itself are
 * declared in BookReadFragmentBinding; this class fills them in its constructor and updates them
 * in executeBindings.
 */
public class BookReadFragmentBinding2 extends BookReadFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by their id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 18 to 23 are filled through these ids, which is why the constructor clears no tag
        // on those six views; each is still handed to the superclass by the private constructor.
        sViewsWithIds.put(R.id.top, 18);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_content, 19);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_read_bg, 20);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_points, 21);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_gendu, 22);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.lottie_view, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 to mboundView6 hold slots 2 to 6, views with bindings but no superclass field;
     * mboundView3 is the one that also gets a click command (submitCommand) and takes its
     * visibility from submitVisivle.
     */
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mAllAudioChineseAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way path for textView1. It is called by the text watcher installed under bit 0x4000
        // and copies the view text into the current entity. If viewModel, its entity field or the
        // entity it holds is null at that moment, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.allAudioChinese
            //         is viewModel.entity.all_audio_chinese = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView1);
            // localize variables for thread safety
            // viewModel.entity.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull1 = false;
            // viewModel.entity.get()
            com.calvedex.gotoschoolstu.entity.PointReadDetailEntity viewModelEntity = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM viewModel = mViewModel;
            // viewModel.entity
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PointReadDetailEntity> viewModelEntity1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // currentPage is the same ObservableField that executeBindings registers in slot
                // 5, so the edit lands in whichever entity that field holds when the text changes,
                // not necessarily the one last shown.
                viewModelEntity1 = viewModel.currentPage;

                viewModelEntityJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelEntityJavaLangObjectNull1) {


                    viewModelEntity = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {

                        // Only the setter is called here, and this listener notifies nothing
                        // itself; the binding listens to currentPage and never registers the
                        // entity, so the other views are not refreshed by this write unless the
                        // entity's own code does so.
                        viewModelEntity.setAll_audio_chinese(callbackArg_0);
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mAllAudioEnglishAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path for textView2 into all_audio_english. A null anywhere in the chain drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.allAudioEnglish
            //         is viewModel.entity.all_audio_english = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView2);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.get()
            com.calvedex.gotoschoolstu.entity.PointReadDetailEntity viewModelEntity = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull1 = false;
            // viewModel.entity
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PointReadDetailEntity> viewModelEntity1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity1 = viewModel.currentPage;

                viewModelEntityJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelEntityJavaLangObjectNull1) {


                    viewModelEntity = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {

                        // Both listeners read mViewModel at the moment they fire, so after
                        // setViewModel they act on the new view model without the watchers being
                        // reinstalled.
                        viewModelEntity.setAll_audio_english(callbackArg_0);
                    }
                }
            }
        }
    };
    // General Fields.
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for 24 slots, indexes 0 to 23, filled from binding tags and from
     * sViewsWithIds, then hands the resulting array to the private constructor.
     */
    public BookReadFragmentBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view found at that slot; a layout whose view at a slot has a
     * different type makes construction fail with a ClassCastException.
     */
    private BookReadFragmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching the local field ids 0 to 12 used by
        // updateRegistration in executeBindings and by the cases of onFieldChange.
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
        // Clears the tag on every view that was found by tag; the views at slots 18 to 23 were
        // found by id and are skipped.
        this.checkBox.setTag(null);
        this.imageView1.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.linearLayout.setTag(null);
        // These five views have no field in the superclass, so they are cast and kept in this
        // class's own final fields.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.imageView7.setTag(null);
        this.relativeLayout1.setTag(null);
        this.relativeLayout5.setTag(null);
        this.imageView8.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // mDirtyFlags began at -1L; invalidateAll overwrites it with 0x4000 and schedules the
        // first pass, which reads every observable and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x4000 sits in every mask that gates an
                // observable read or a view update, and every branch step then sets one of its
                // bits, so pending bits it replaces lose nothing.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a full refresh or a new view model that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the viewModel id, the same id setViewModel passes to notifyPropertyChanged; any
        // other id is left alone and reported to the caller by returning false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every 0x6xxx mask and in 0x7012, so the next pass re-reads all
            // observables, commands and icons of the new view model and moves each registration to
            // its observables; only the text watchers, gated by 0x4000 alone, are not reinstalled.
            mDirtyFlags |= 0x2000L;
        }
        // Tells any listener on this binding that property 7 has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot; slot n maps to dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleVisivle((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGenDuMode((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PointReadDetailEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRecording((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsScoreAlready((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubmitVisivle((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelVisibleInvisivle((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelWordsNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0 to 12 marks nothing and asks for no rebind.
        return false;
    }
    // fields
    private boolean onChangeViewModelPageStr(android.databinding.ObservableField<java.lang.String> ViewModelPageStr, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for this change.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the masks for checkBox, imageView4, imageView5 and both relative layouts, so
     * one change here can update all five.
     */
    private boolean onChangeViewModelVisibleVisivle(android.databinding.ObservableInt ViewModelVisibleVisivle, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mboundView6's text.
     */
    private boolean onChangeViewModelNature(android.databinding.ObservableField<java.lang.String> ViewModelNature, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mboundView2's text.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads isGenDuMode for the two relative layouts (mask 0x7012) and for checkBox
     * (mask 0x6012).
     */
    private boolean onChangeViewModelIsGenDuMode(android.databinding.ObservableBoolean ViewModelIsGenDuMode, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes textView1 and textView2; it is raised only through the currentPage field,
     * since the entity it holds is never registered.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PointReadDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches imageView4's visibility through mask 0x6442 and imageView8's icon through
     * mask 0x6040.
     */
    private boolean onChangeViewModelIsRecording(android.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only imageView5's visibility.
     */
    private boolean onChangeViewModelIsScoreAlready(android.databinding.ObservableBoolean ViewModelIsScoreAlready, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only mboundView3's visibility.
     */
    private boolean onChangeViewModelSubmitVisivle(android.databinding.ObservableInt ViewModelSubmitVisivle, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 swaps the drawables of imageView3 and imageView6.
     */
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 appears in masks 0x6442 and 0x6482, so it reaches imageView4 and imageView5 and
     * nothing else.
     */
    private boolean onChangeViewModelVisibleInvisivle(android.databinding.ObservableInt ViewModelVisibleInvisivle, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only mboundView5's text.
     */
    private boolean onChangeViewModelWordsNum(android.databinding.ObservableField<java.lang.String> ViewModelWordsNum, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in mask 0x7012 alone, so only relativeLayout1 and relativeLayout5 follow it.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == com.calvedex.gotoschoolstu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x1000 are the observables by local field id, 0x2000 is a new viewModel, and
     * 0x4000 is a full refresh. Bits from 0x8000 up exist only in the local dirtyFlags. Each
     * stands for one branch of a ternary below and causes just the value that branch needs to be
     * read. Example: isScoreAlready turns true, so mDirtyFlags is 0x80. Block 0x6482 then sets
     * 0x1000000, mask 0x5b010000 then reads visibleVisivle, and imageView5 gets that value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and clearing them in one locked step means a notification that
            // arrives during this pass sets fresh bits and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelAllAudioCallLogo = null;
        android.databinding.ObservableField<java.lang.String> viewModelPageStr = null;
        java.lang.String viewModelPageStrGet = null;
        BindingCommand viewModelSubmitCommand = null;
        // Read once into a local, so a setViewModel during this pass takes effect on the next one.
        // With a null view model every local keeps its default: null text and drawables, false
        // flags and 0 for each visibility, which View treats as VISIBLE, and those values are
        // applied.
        com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM viewModel = mViewModel;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.PointReadDetailEntity> viewModelEntity = null;
        com.calvedex.gotoschoolstu.entity.PointReadDetailEntity viewModelEntityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNature = null;
        java.lang.String viewModelNatureGet = null;
        BindingCommand viewModelGoBackCommand = null;
        android.databinding.ObservableBoolean viewModelIsGenDuMode = null;
        boolean viewModelIsGenDuModeGet = false;
        android.graphics.drawable.Drawable viewModelPlaySoundLogo = null;
        android.graphics.drawable.Drawable viewModelNoPlaySoundLogo = null;
        android.databinding.ObservableBoolean viewModelIsPlaying = null;
        boolean viewModelIsPlayingGet = false;
        android.databinding.ObservableBoolean viewModelIsScoreAlready = null;
        boolean viewModelIsScoreAlreadyGet = false;
        android.databinding.ObservableInt viewModelSubmitVisivle = null;
        int viewModelSubmitVisivleGet = 0;
        android.graphics.drawable.Drawable viewModelStartRecordLogo = null;
        android.databinding.ObservableInt viewModelVisibleVisivle = null;
        int viewModelVisibleVisivleGet = 0;
        android.graphics.drawable.Drawable viewModelStopRecordLogo = null;
        android.databinding.ObservableField<java.lang.String> viewModelWordsNum = null;
        java.lang.String viewModelWordsNumGet = null;
        java.lang.String viewModelAllAudioChineseGet = null;
        BindingCommand viewModelRecordCommand = null;
        android.databinding.ObservableBoolean viewModelIsRecording = null;
        boolean viewModelIsRecordingGet = false;
        android.databinding.ObservableInt viewModelVisibleInvisivle = null;
        int viewModelVisibleInvisivleGet = 0;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelAllAudioCommand = null;
        java.lang.String viewModelAllAudioEnglishGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;

        // 0x7fff covers bits 0x1 to 0x4000. Branch bits from 0x8000 up are set only inside this
        // block, so when it is skipped every later block is skipped too.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Runs for bit 0x1, a new view model or a full refresh; the field is re-read and
            // re-registered each time.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStr
                        viewModelPageStr = viewModel.pageCounterText;
                    }
                    // Registers slot 0 to the current field, replacing the one taken from any
                    // earlier view model; when the view model is null, null is passed and the slot
                    // holds no field.
                    updateRegistration(0, viewModelPageStr);


                    if (viewModelPageStr != null) {
                        // read viewModel.pageStr.get()
                        viewModelPageStrGet = viewModelPageStr.get();
                    }
            }
            // Commands are plain fields, not observables, so assigning a new command on the same
            // view model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goBackCommand
                        viewModelGoBackCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.voiceCommand;
                        // read viewModel.recordCommand
                        viewModelRecordCommand = viewModel.recordCommand;
                        // read viewModel.allAudioCommand
                        viewModelAllAudioCommand = viewModel.allAudioCommand;
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nature
                        viewModelNature = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelNature);


                    if (viewModelNature != null) {
                        // read viewModel.nature.get()
                        viewModelNatureGet = viewModelNature.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.bookTitle;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x7012 also includes visibleVisivle (0x2) and visibleGone (0x1000), because relativeLayout1
            // and relativeLayout5 use both. isGenDuMode is re-read to choose between them.
            if ((dirtyFlags & 0x7012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGenDuMode
                        viewModelIsGenDuMode = viewModel.isSubmittable;
                    }
                    updateRegistration(4, viewModelIsGenDuMode);


                    if (viewModelIsGenDuMode != null) {
                        // read viewModel.isGenDuMode.get()
                        viewModelIsGenDuModeGet = viewModelIsGenDuMode.get();
                    }
                // Branch bits record which value each ternary needs. True needs visibleVisivle for
                // relativeLayout1 (0x40000000) and visibleGone for relativeLayout5 (0x4000000). False needs
                // visibleGone (0x20000000) and visibleVisivle (0x2000000).
                if((dirtyFlags & 0x7012L) != 0) {
                    if(viewModelIsGenDuModeGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // For checkBox, true sets 0x10000000 and false sets 0x8000000, and both fall in
                // 0x5b010000, so visibleVisivle is read whichever way isGenDuMode goes.
                if((dirtyFlags & 0x6012L) != 0) {
                    if(viewModelIsGenDuModeGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Both entity texts are read in the same step, so a new entity replaces textView1 and
            // textView2 together.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.currentPage;
                    }
                    updateRegistration(5, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null entity, or a null entity field, leaves both texts null, and that null
                    // is what textView1 and textView2 are then given.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.allAudioChinese
                        viewModelAllAudioChineseGet = viewModelEntityGet.getAll_audio_chinese();
                        // read viewModel.entity.allAudioEnglish
                        viewModelAllAudioEnglishGet = viewModelEntityGet.getAll_audio_english();
                    }
            }
            // imageView4 also depends on visibleVisivle (0x2) and visibleInvisivle (0x400), so a
            // change in either re-reads isRecording.
            if ((dirtyFlags & 0x6442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording;
                    }
                    updateRegistration(6, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.get()
                        viewModelIsRecordingGet = viewModelIsRecording.get();
                    }
                // For imageView4, true sets 0x10000, which is in 0x5b010000 and reads
                // visibleVisivle; false sets 0x8000, which is in 0x808000 and reads
                // visibleInvisivle.
                if((dirtyFlags & 0x6442L) != 0) {
                    if(viewModelIsRecordingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For imageView8's icon, true sets 0x40000 to read recordingIcon and false sets
                // 0x20000 to read recordIcon, so only the drawable the ternary will use is
                // fetched.
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelIsRecordingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScoreAlready
                        viewModelIsScoreAlready = viewModel.hasScore;
                    }
                    updateRegistration(7, viewModelIsScoreAlready);


                    if (viewModelIsScoreAlready != null) {
                        // read viewModel.isScoreAlready.get()
                        viewModelIsScoreAlreadyGet = viewModelIsScoreAlready.get();
                    }
                // Same pattern for imageView5: 0x1000000 asks for visibleVisivle, and 0x800000 asks
                // for visibleInvisivle.
                if((dirtyFlags & 0x6482L) != 0) {
                    if(viewModelIsScoreAlreadyGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitVisivle
                        viewModelSubmitVisivle = viewModel.pauseVisibility;
                    }
                    updateRegistration(8, viewModelSubmitVisivle);


                    if (viewModelSubmitVisivle != null) {
                        // read viewModel.submitVisivle.get()
                        viewModelSubmitVisivleGet = viewModelSubmitVisivle.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isVoicePlaying;
                    }
                    updateRegistration(9, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                // Playing sets 0x100000 and 0x400000, both in 0x500000, so pauseIcon is read; not
                // playing sets 0x80000 to read allAudioIcon and 0x200000 to read playIcon.
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordsNum
                        viewModelWordsNum = viewModel.hintText;
                    }
                    updateRegistration(11, viewModelWordsNum);


                    if (viewModelWordsNum != null) {
                        // read viewModel.wordsNum.get()
                        viewModelWordsNumGet = viewModelWordsNum.get();
                    }
            }
        }

        // Icons are plain fields read only when a branch bit asks for them; replacing one alone
        // leaves its view unchanged until its flag's observable fires, setViewModel runs or
        // invalidateAll runs.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playSoundLogo
                    viewModelPlaySoundLogo = viewModel.playIcon;
                }
        }
        // Any of six branch bits reads visibleVisivle once, so checkBox, imageView4, imageView5
        // and both layouts share this one value within a pass.
        if ((dirtyFlags & 0x5b010000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleVisivle
                    viewModelVisibleVisivle = viewModel.playButtonVisibility;
                }
                // Slot 1 is registered only on passes where a branch bit asked for visibleVisivle;
                // on other passes the earlier registration is left as it was.
                updateRegistration(1, viewModelVisibleVisivle);


                if (viewModelVisibleVisivle != null) {
                    // read viewModel.visibleVisivle.get()
                    viewModelVisibleVisivleGet = viewModelVisibleVisivle.get();
                }
        }
        if ((dirtyFlags & 0x500000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noPlaySoundLogo
                    viewModelNoPlaySoundLogo = viewModel.pauseIcon;
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allAudioCallLogo
                    viewModelAllAudioCallLogo = viewModel.allAudioIcon;
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startRecordLogo
                    viewModelStartRecordLogo = viewModel.recordIcon;
                }
        }
        // 0x8000 comes from imageView4's false branch and 0x800000 from imageView5's false branch.
        if ((dirtyFlags & 0x808000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleInvisivle
                    viewModelVisibleInvisivle = viewModel.playVisibility;
                }
                updateRegistration(10, viewModelVisibleInvisivle);


                if (viewModelVisibleInvisivle != null) {
                    // read viewModel.visibleInvisivle.get()
                    viewModelVisibleInvisivleGet = viewModelVisibleInvisivle.get();
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stopRecordLogo
                    viewModelStopRecordLogo = viewModel.recordingIcon;
                }
        }
        // 0x4000000 and 0x20000000 are the two relative-layout branches that use visibleGone, one
        // for each value of isGenDuMode.
        if ((dirtyFlags & 0x24000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.recordButtonVisibility;
                }
                updateRegistration(12, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }

        // checkBox's visibility does not depend on isGenDuMode's value; that flag only decides
        // which branch bit gets visibleVisivle read.
        if ((dirtyFlags & 0x6012L) != 0) {

            this.checkBox.setVisibility(viewModelVisibleVisivleGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Click commands are rebound only for a new view model or a full refresh; the boolean
            // pairs are passed to CommandBindingAdapter as written.
            CommandBindingAdapter.onClickCommand(this.imageView1, viewModelGoBackCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.imageView3, viewModelPlayCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelSubmitCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.imageView7, viewModelAllAudioCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.imageView8, viewModelRecordCommand, true, false);
        }
        // When not playing, imageView3 shows allAudioIcon and imageView6 shows playIcon.
        if ((dirtyFlags & 0x6200L) != 0) {

            // imageView3 and imageView6 both show noPlaySoundLogo while playing.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, viewModelIsPlayingGet ? viewModelNoPlaySoundLogo : viewModelAllAudioCallLogo);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView6, viewModelIsPlayingGet ? viewModelNoPlaySoundLogo : viewModelPlaySoundLogo);
        }
        if ((dirtyFlags & 0x6442L) != 0) {

            // Example: isRecording true with visibleVisivle holding View.VISIBLE shows imageView4;
            // when false, visibleInvisivle decides instead.
            this.imageView4.setVisibility(viewModelIsRecordingGet ? viewModelVisibleVisivleGet : viewModelVisibleInvisivleGet);
        }
        if ((dirtyFlags & 0x6482L) != 0) {

            this.imageView5.setVisibility(viewModelIsScoreAlreadyGet ? viewModelVisibleVisivleGet : viewModelVisibleInvisivleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView3.setVisibility(viewModelSubmitVisivleGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPageStrGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWordsNumGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNatureGet);
        }
        // Example: isGenDuMode true, with visibleVisivle holding View.VISIBLE and visibleGone
        // holding View.GONE, shows relativeLayout1 and hides relativeLayout5; false swaps the two.
        if ((dirtyFlags & 0x7012L) != 0) {

            this.relativeLayout1.setVisibility(viewModelIsGenDuModeGet ? viewModelVisibleVisivleGet : viewModelVisibleGoneGet);
            this.relativeLayout5.setVisibility(viewModelIsGenDuModeGet ? viewModelVisibleGoneGet : viewModelVisibleVisivleGet);
        }
        // imageView8 shows recordingIcon while recording and recordIcon otherwise.
        if ((dirtyFlags & 0x6040L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView8, viewModelIsRecordingGet ? viewModelStopRecordLogo : viewModelStartRecordLogo);
        }
        // On a full refresh these texts are set before the watchers below are installed, so the
        // first texts go in with no watcher attached; later entity changes set the text with the
        // watchers already in place.
        if ((dirtyFlags & 0x6020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelAllAudioChineseGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelAllAudioEnglishGet);
        }
        // Gated by 0x4000 alone, so this runs after construction and after each invalidateAll, and
        // never on setViewModel or an observable change.
        if ((dirtyFlags & 0x4000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAllAudioChineseAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAllAudioEnglishAttrChanged);
        }
    }
}
