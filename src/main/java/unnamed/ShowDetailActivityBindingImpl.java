/*
 * Concrete binding that shows one growth-show entry from a ShowDetailActivityVM and writes text
 * edits back into it. Six observables in the view model mark bits in mDirtyFlags through
 * onFieldChange, setViewModel marks 0x40 and invalidateAll marks 0x80. executeBindings takes and
 * clears those bits, reads again only the affected fields, and applies them to text views, an
 * image, a click command and two layout visibilities. isVideo decides which of contentVisibility
 * and emptyVisibility goes to commentLayout and which to bottomLayout. Two
 * InverseBindingListeners, attached as text watchers on a full bind, copy titleText into
 * lessonTitle and dateText into userNameText.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowDetailActivityVM;
import com.lxj.xpopup.R;

public class ShowDetailActivityBindingImpl extends ActivityShowDetailBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed by id go to fixed slots: top at 7 (cast to the Toolbar), rl_details at 8 (a
        // RelativeLayout) and player at 9 (the video player).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.rl_details, 8);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.player, 9);
    }
    // listeners
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs when titleText's text changes, through the watcher attached in executeBindings on a
        // full bind. The current text is copied into lessonTitle only when both the model and that
        // field are non-null; otherwise the edit is dropped. The set() call notifies slot 2, which
        // sets 0x4, so a rebind pushes the value back into titleText.
        @Override
        public void onChange() {
            // Inverse of viewModel.lessonTitle.get()
            //         is viewModel.lessonTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel.lessonTitle
            android.databinding.ObservableField<java.lang.String> viewModelLessonTitle = null;
            // viewModel
            ShowDetailActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lessonTitle != null
            boolean viewModelLessonTitleJavaLangObjectNull = false;

            // The model is read from mViewModel when the text changes, so a model swapped in later
            // receives edits without the watcher being attached again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLessonTitle = viewModel.lessonTitle;

                viewModelLessonTitleJavaLangObjectNull = (viewModelLessonTitle) != (null);
                if (viewModelLessonTitleJavaLangObjectNull) {

                    viewModelLessonTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for dateText, whose text is copied into userNameText; that notifies slot 3 and
     * sets 0x8.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userNameText.get()
            //         is viewModel.userNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateText);
            // localize variables for thread safety
            // viewModel.userNameText
            android.databinding.ObservableField<java.lang.String> viewModelUserNameText = null;
            // viewModel
            ShowDetailActivityVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userNameText != null
            boolean viewModelUserNameTextJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserNameText = viewModel.userNameText;
                viewModelUserNameTextJavaLangObjectNull1 = (viewModelUserNameText) != (null);
                if (viewModelUserNameTextJavaLangObjectNull1) {

                    viewModelUserNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ShowDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, with slots 7 to 9 filled through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShowDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration (0 to 5); the superclass
        // receives all ten mapped views.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these seven views frees each view's tag
        // for other use.
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.commentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll queues the first full
        // pass, which also attaches the two text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it in. 0x80 is in every base mask and is the
                // only bit that attaches the text watchers, so one full pass covers everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set; the derived bits 0x100 to 0x800 live only in the local
        // copy inside executeBindings and never reach mDirtyFlags.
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
        // 7 is the BR id of the view model; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewModel((ShowDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowDetailActivityVM ViewModel) {
        // 0x40 is in each base mask, so the next pass reads every field again and moves every slot
        // to the new model, or clears the slots for null. The watchers are not attached again,
        // because they read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is contentVisibility, 1 showEntity, 2
        // lessonTitle, 3 userNameText, 4 emptyVisibility and 5 isVideo. Each handler sets the bit
        // 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.GrowthShowEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsVideo((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0, the whole-value notification from set(), counts, and returning true lets
        // the base class schedule a rebind. The other handlers differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.GrowthShowEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(android.databinding.ObservableBoolean ViewModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; the derived bits added further down go only
        // into this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ShowDetailActivityVM viewModel = mViewModel;
        // viewModel.showEntity
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.GrowthShowEntity> viewModelShowEntity = null;
        // viewModel.showEntity.get()
        com.calvedex.gotoschoolstu.entity.GrowthShowEntity viewModelShowEntityGet = null;
        // viewModel.showEntity.get().lesson_file
        java.lang.String viewModelShowEntityLesson_file = null;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;
        // viewModel.lessonTitle
        android.databinding.ObservableField<java.lang.String> viewModelLessonTitle = null;
        // viewModel.lessonTitle.get()
        java.lang.String viewModelLessonTitleGet = null;
        // viewModel.userNameText
        android.databinding.ObservableField<java.lang.String> viewModelUserNameText = null;
        // viewModel.userNameText.get()
        java.lang.String viewModelUserNameTextGet = null;
        // viewModel.isVideo
        android.databinding.ObservableBoolean viewModelIsVideo = null;
        // viewModel.isVideo.get()
        boolean isVideo = false;
        // viewModel.contentVisibility
        android.databinding.ObservableInt viewModelContentVisibility = null;
        // viewModel.contentVisibility.get()
        int viewModelContentVisibilityGet = 0;
        // viewModel.emptyVisibility
        android.databinding.ObservableInt viewModelEmptyVisibility = null;
        // viewModel.emptyVisibility.get()
        int viewModelEmptyVisibilityGet = 0;
        // isVideo ? emptyVisibility : contentVisibility
        int commentLayoutVisibility = 0;
        // isVideo ? contentVisibility : emptyVisibility
        int bottomLayoutVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {

            // showEntity is observed as a whole, and lesson_file is read once from the entity.
            // Changing lesson_file inside the same entity object does not refresh shareImage until
            // the field is set again or the model changes.
            if ((dirtyFlags & 0xc2L) != 0) {
                if(viewModel != null) {
                    // read viewModel.showEntity
                    viewModelShowEntity = viewModel.showEntity;
                }
                updateRegistration(1, viewModelShowEntity);

                if (viewModelShowEntity != null) {
                    // read viewModel.showEntity.get()
                    viewModelShowEntityGet = viewModelShowEntity.get();
                }
                // A null model, field or entity leaves the file path null for setImageUri.
                if (viewModelShowEntityGet != null) {
                    // read viewModel.showEntity.get().lesson_file
                    viewModelShowEntityLesson_file = viewModelShowEntityGet.getLesson_file();
                }
            }
            // The back command is a plain field, so it is read again only for a new model or a
            // full pass.
            if ((dirtyFlags & 0xc0L) != 0) {
                if(viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backOnBackPressedCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if(viewModel != null) {
                    // read viewModel.lessonTitle
                    viewModelLessonTitle = viewModel.lessonTitle;
                }
                // Re-registering moves the slot listener to the current model's field, or drops it
                // when that field is null.
                updateRegistration(2, viewModelLessonTitle);

                if (viewModelLessonTitle != null) {
                    // read viewModel.lessonTitle.get()
                    viewModelLessonTitleGet = viewModelLessonTitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if(viewModel != null) {
                    // read viewModel.userNameText
                    viewModelUserNameText = viewModel.userNameText;
                }
                updateRegistration(3, viewModelUserNameText);

                if (viewModelUserNameText != null) {
                    // read viewModel.userNameText.get()
                    viewModelUserNameTextGet = viewModelUserNameText.get();
                }
            }
            // 0xf1 matches a change to isVideo (0x20), emptyVisibility (0x10) or contentVisibility
            // (0x1), a new model or a full pass, because both layout visibilities depend on all
            // three values.
            if ((dirtyFlags & 0xf1L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isVideo
                    viewModelIsVideo = viewModel.isVideo;
                }
                updateRegistration(5, viewModelIsVideo);

                if (viewModelIsVideo != null) {
                    // read viewModel.isVideo.get()
                    isVideo = viewModelIsVideo.get();
                }
                // mark which visibility values the chosen branches need
                if ((dirtyFlags & 0xf1L) != 0) {
                    // Each branch sets one bit inside 0x600 and one inside 0x900, so both
                    // visibility values are read whenever isVideo is: true adds 0x200 and 0x800,
                    // false adds 0x100 and 0x400.
                    if(isVideo) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // These reads sit outside the 0xff block because only the derived bits trigger them; with
        // a null model the value stays 0.
        if ((dirtyFlags & 0x600L) != 0) {
            if(viewModel != null) {
                // read viewModel.contentVisibility
                viewModelContentVisibility = viewModel.contentVisibility;
            }
            updateRegistration(0, viewModelContentVisibility);

            if (viewModelContentVisibility != null) {
                // read viewModel.contentVisibility.get()
                viewModelContentVisibilityGet = viewModelContentVisibility.get();
            }
        }
        // emptyVisibility uses slot 4 and is read on 0x100 or 0x800, so its registration is
        // renewed only through the isVideo branch.
        if ((dirtyFlags & 0x900L) != 0) {
            if(viewModel != null) {
                // read viewModel.emptyVisibility
                viewModelEmptyVisibility = viewModel.emptyVisibility;
            }
            updateRegistration(4, viewModelEmptyVisibility);

            if (viewModelEmptyVisibility != null) {
                // read viewModel.emptyVisibility.get()
                viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
            }
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            // Example: isVideo true, emptyVisibility View.GONE and contentVisibility View.VISIBLE
            // give commentLayout GONE and bottomLayout VISIBLE, and isVideo false swaps them. With
            // a null model both values stay 0, which is View.VISIBLE, so both layouts show.
            commentLayoutVisibility = (isVideo) ? (viewModelEmptyVisibilityGet) : (viewModelContentVisibilityGet);
            bottomLayoutVisibility = (isVideo) ? (viewModelContentVisibilityGet) : (viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            CommandBindingAdapter.onClickCommand(this.backImage, viewModelBackCommand, false, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ImageBindings.setImageUri(this.shareImage, viewModelShowEntityLesson_file, com.calvedex.gotoschoolstu.R.mipmap.default_img);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            this.commentLayout.setVisibility(commentLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // lessonTitle is shown in titleText; edits made in titleText flow back through
            // firstTextListener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLessonTitleGet);
        }
        // The watchers are attached only when 0x80 is set, that is, from the constructor or
        // invalidateAll; the listener objects themselves never change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }
        // userNameText is shown in dateText, the same view whose edits secondTextListener writes
        // back.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelUserNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.showEntity
        flag 2 (0x4L): viewModel.lessonTitle
        flag 3 (0x8L): viewModel.userNameText
        flag 4 (0x10L): viewModel.emptyVisibility
        flag 5 (0x20L): viewModel.isVideo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): isVideo false, emptyVisibility needed
        flag 9 (0x200L): isVideo true, contentVisibility needed
        flag 10 (0x400L): isVideo false, contentVisibility needed
        flag 11 (0x800L): isVideo true, emptyVisibility needed
    flag mapping end*/
}
