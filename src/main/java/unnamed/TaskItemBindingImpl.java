/*
 * Keeps a fixed set of views in step with a TaskFragmentVM. Views are given the model's commands
 * through CommandBindingAdapter.onClickCommand, and their visibilities come from the model's
 * boolean flags and three ObservableInt visibility values. Text and rating views come from the
 * model's string fields. A change reported by a watched observable, a setViewModel call or
 * invalidateAll only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes
 * and clears those bits under the instance lock and refreshes just the views whose masks they hit.
 * While doing so it re-registers each observable it reads under a local field id, which is how
 * later changes reach onFieldChange, and the constructor's invalidateAll makes the first pass set
 * every view and install both text watchers.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;

/**
 * Binds the views of one layout to a TaskFragmentVM. It finds 35 views, watches 18 observable
 * fields of the view model, and pushes their values into the views. It also writes edits to
 * tvLabelOne and tvRatingTitle back into the view model.
 */
public class TaskItemBindingImpl extends FragmentHomeClassBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of seven views to slots 28 to 34 of the array mapBindings fills, so those views
     * are found by id rather than by binding tag; the constructor passes each of these slots to
     * the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 28);
        sViewsWithIds.put(R.id.ll_daka, 29);
        sViewsWithIds.put(R.id.tv_time_zyx, 30);
        sViewsWithIds.put(R.id.tv_time_add, 31);
        sViewsWithIds.put(R.id.tv_time_zlx, 32);
        sViewsWithIds.put(R.id.tv_time_kcz, 33);
        sViewsWithIds.put(R.id.tv_time_med, 34);
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView headImage;
    /**
     * Clicking it sends genre5Command; the constructor takes it from slot 10.
     */
    @NonNull
    private final android.widget.ImageView zyxIcon;
    /**
     * Visibility follows showGenre5Flag, choosing placeholderVisibility when true and
     * hiddenVisibility when false.
     */
    @NonNull
    private final android.widget.LinearLayout zyxContainer;
    /**
     * Receives titleText through RatingBindingAdapter.setMark.
     */
    @NonNull
    private final RatingBar zyxRating;
    /**
     * Clicking it sends genre3Command.
     */
    @NonNull
    private final android.widget.ImageView addIcon;
    /**
     * Visibility follows showGenre3Flag, with the same placeholder or hidden choice as the other
     * showGenre flags.
     */
    @NonNull
    private final android.widget.LinearLayout addContainer;
    /**
     * Receives subtitleText through setMark.
     */
    @NonNull
    private final RatingBar addRating;
    /**
     * Clicking it sends genre2Or15Command.
     */
    @NonNull
    private final android.widget.ImageView medIcon;
    /**
     * Visibility follows showGenre2Or15Flag.
     */
    @NonNull
    private final android.widget.LinearLayout medContainer;
    /**
     * Receives hintText through setMark.
     */
    @NonNull
    private final RatingBar medRating;
    /**
     * Clicking it sends genre7Command.
     */
    @NonNull
    private final android.widget.ImageView kczIcon;
    /**
     * Gets no command; only its visibility is bound, from hasNotice.
     */
    @NonNull
    private final android.widget.ImageView zlxIcon;
    /**
     * Visibility follows showGenre7Flag.
     */
    @NonNull
    private final android.widget.LinearLayout zlxContainer;
    /**
     * Receives noticeText through setMark.
     */
    @NonNull
    private final RatingBar zlxRating;
    /**
     * Clicking it sends genre9Command.
     */
    @NonNull
    private final android.widget.ImageView kczButton;
    /**
     * Visibility follows showGenre9Flag.
     */
    @NonNull
    private final android.widget.LinearLayout kczContainer;
    /**
     * Receives dateText through setMark.
     */
    @NonNull
    private final RatingBar kczRating;
    /**
     * Clicking it sends taskListCommand.
     */
    @NonNull
    private final android.widget.ImageView kczActionIcon;
    /**
     * Clicking it sends classChangeCommand; it is taken from slot 27.
     */
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont headerText;
    // listeners
    private android.databinding.InverseBindingListener inputTitleListener = new android.databinding.InverseBindingListener() {
        // Runs when tvLabelOne's text changes and copies it into viewModel.className. If there is
        // no view model, or its className field is null, the edit is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.className.get()
            //         is viewModel.className.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvLabelOne);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.className
            android.databinding.ObservableField<java.lang.String> viewModelClassName = null;
            // viewModel.className != null
            boolean viewModelClassNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClassName = viewModel.className;

                viewModelClassNameJavaLangObjectNull = (viewModelClassName) != (null);
                if (viewModelClassNameJavaLangObjectNull) {




                    // Storing the edit makes className report a change, which sets bit 0x400, so
                    // the next pass hands the stored value back to setText on tvLabelOne.
                    viewModelClassName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same rule for tvRatingTitle and viewModel.userName: with a null view model or a null userName
     * field, the text change is ignored.
     */
    private android.databinding.InverseBindingListener inputTextListener = new android.databinding.InverseBindingListener() {
        // Reads tvRatingTitle's current text and the current mViewModel each time it fires, so it
        // follows a view model swapped in by setViewModel without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRatingTitle);
            // localize variables for thread safety
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 to 0x20000 follow local field ids 0 to 17 (bit = 1 << id), 0x40000
     * marks a new view model and 0x80000 a full rebind. It starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x80000 alone. Every later change to it
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    
    /**
     * Lets mapBindings walk the view tree under root and collect 35 views into an array, placed by
     * binding tag or, for the ids in sViewsWithIds, at the slot given there.
     */
    public TaskItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the base class how many local field ids, 0 to 17, updateRegistration may
        // use; the views passed here are stored by the base class and are used below as fields
        // such as layoutTabOne and tvLabelOne.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view; setRootTag then stores this
        // binding on root.
        this.layoutTabOne.setTag(null);
        this.layoutTabTwo.setTag(null);
        this.layoutTabFour.setTag(null);
        this.layoutTabFive.setTag(null);
        this.layoutTabSix.setTag(null);
        // Slot 1 holds headImage, which sends userCenterCommand on click and loads its picture
        // from headImgUrl.
        this.headImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.zyxIcon = (android.widget.ImageView) bindings[10];
        this.zyxIcon.setTag(null);
        this.zyxContainer = (android.widget.LinearLayout) bindings[11];
        this.zyxContainer.setTag(null);
        this.zyxRating = (RatingBar) bindings[12];
        this.zyxRating.setTag(null);
        this.addIcon = (android.widget.ImageView) bindings[13];
        this.addIcon.setTag(null);
        this.addContainer = (android.widget.LinearLayout) bindings[14];
        this.addContainer.setTag(null);
        this.addRating = (RatingBar) bindings[15];
        this.addRating.setTag(null);
        this.medIcon = (android.widget.ImageView) bindings[16];
        this.medIcon.setTag(null);
        this.medContainer = (android.widget.LinearLayout) bindings[17];
        this.medContainer.setTag(null);
        this.medRating = (RatingBar) bindings[18];
        this.medRating.setTag(null);
        this.kczIcon = (android.widget.ImageView) bindings[19];
        this.kczIcon.setTag(null);
        this.zlxIcon = (android.widget.ImageView) bindings[2];
        this.zlxIcon.setTag(null);
        this.zlxContainer = (android.widget.LinearLayout) bindings[20];
        this.zlxContainer.setTag(null);
        this.zlxRating = (RatingBar) bindings[21];
        this.zlxRating.setTag(null);
        this.kczButton = (android.widget.ImageView) bindings[22];
        this.kczButton.setTag(null);
        this.kczContainer = (android.widget.LinearLayout) bindings[23];
        this.kczContainer.setTag(null);
        this.kczRating = (RatingBar) bindings[24];
        this.kczRating.setTag(null);
        this.kczActionIcon = (android.widget.ImageView) bindings[25];
        this.kczActionIcon.setTag(null);
        this.headerText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[27];
        this.headerText.setTag(null);
        this.layoutRowOne.setTag(null);
        this.layoutRowThree.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvRatingTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x80000 and requests a rebind, so the first executeBindings refreshes every
        // view and installs the two text watchers, which only another invalidateAll installs
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits: 0x80000 lies in every mask executeBindings
                // tests, so any earlier pending bits are covered anyway.
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock; the rebind it requests is what later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80000 left by the constructor until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted; for any other id nothing is stored and false tells the
        // caller the variable is not used by this binding.
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            // A value that is not a TaskFragmentVM fails this cast with a ClassCastException; null
            // passes and clears the view model.
            setViewModel((com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel) {
        // Written before the lock is taken; both inverse listeners read mViewModel at the moment
        // the text changes, so edits go to the new model even before the views are rebound.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40000 lies in every mask executeBindings tests, so the next pass re-reads every
            // field and command of the new model and moves each observable registration over to
            // it, while 0x80000 stays clear and the text watchers are kept.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 7 changed; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Receives a change from an observable registered through updateRegistration; localFieldId is
     * the id given at registration, and returning true lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids as registered in executeBindings: 0 placeholderVisibility, 1 showGenre3Flag, 2
        // noticeText, 3 hasNotice, 4 dateText, 5 userName, 6 showGenre5Flag, 7 headImgUrl, 8
        // showGenre9Flag, 9 showGenre2Or15Flag, 10 className, 11 classEmpty, 12 contentVisibility,
        // 13 hiddenVisibility, 14 hintText, 15 showGenre7Flag, 16 subtitleText, 17 titleText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleInVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyADD((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStarNumKCZ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowNotice((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStarNumMED((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEmptyZYX((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIconPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEmptyMED((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmptyZLX((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedClassName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsClasskEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelStarNumZLX((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsEmptyKCZ((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelStarNumADD((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelStarNumZYX((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 17 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Every handler below keeps one rule: only fieldId 0, the id an observable reports when its
     * whole value changes, sets the bit 1 << localFieldId, and any other fieldId returns false
     * with the flags untouched. Here id 0, placeholderVisibility, sets 0x1, which lies in the
     * masks of the five showGenre flag blocks.
     */
    private boolean onChangeViewModelVisibleInVisible(android.databinding.ObservableInt ViewModelVisibleInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, showGenre3Flag: bit 0x2 re-reads that flag and recomputes addContainer's
     * visibility.
     */
    private boolean onChangeViewModelIsEmptyADD(android.databinding.ObservableBoolean ViewModelIsEmptyADD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, noticeText: bit 0x4 re-runs setMark on zlxRating.
     */
    private boolean onChangeViewModelStarNumKCZ(android.databinding.ObservableField<java.lang.String> ViewModelStarNumKCZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, hasNotice: bit 0x8 recomputes zlxIcon's visibility.
     */
    private boolean onChangeViewModelShowNotice(android.databinding.ObservableBoolean ViewModelShowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, dateText: bit 0x10 re-runs setMark on kczRating.
     */
    private boolean onChangeViewModelStarNumMED(android.databinding.ObservableField<java.lang.String> ViewModelStarNumMED, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, userName: bit 0x20 re-runs setText on tvRatingTitle, which also happens after
     * inputTextListener stores a changed value.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, showGenre5Flag: bit 0x40 recomputes zyxContainer's visibility.
     */
    private boolean onChangeViewModelIsEmptyZYX(android.databinding.ObservableBoolean ViewModelIsEmptyZYX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, headImgUrl: bit 0x80 reloads headImage through setImageUri.
     */
    private boolean onChangeViewModelIconPath(android.databinding.ObservableField<java.lang.String> ViewModelIconPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, showGenre9Flag: bit 0x100 recomputes kczContainer's visibility.
     */
    private boolean onChangeViewModelIsEmptyMED(android.databinding.ObservableBoolean ViewModelIsEmptyMED, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, showGenre2Or15Flag: bit 0x200 recomputes medContainer's visibility.
     */
    private boolean onChangeViewModelIsEmptyZLX(android.databinding.ObservableBoolean ViewModelIsEmptyZLX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, className: bit 0x400 re-runs setText on tvLabelOne.
     */
    private boolean onChangeViewModelSelectedClassName(android.databinding.ObservableField<java.lang.String> ViewModelSelectedClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, classEmpty: bit 0x800 recomputes the visibility of layoutTabFour,
     * layoutRowThree and tvLabelOne.
     */
    private boolean onChangeViewModelIsClasskEmpty(android.databinding.ObservableBoolean ViewModelIsClasskEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, contentVisibility: bit 0x1000 lies only in the masks of the hasNotice and
     * classEmpty blocks, the two picks that can return this value.
     */
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, hiddenVisibility: bit 0x2000 lies in the mask of all seven flag blocks, since
     * each of them has a branch that returns this value.
     */
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, hintText: bit 0x4000 re-runs setMark on medRating.
     */
    private boolean onChangeViewModelStarNumZLX(android.databinding.ObservableField<java.lang.String> ViewModelStarNumZLX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, showGenre7Flag: bit 0x8000 recomputes zlxContainer's visibility.
     */
    private boolean onChangeViewModelIsEmptyKCZ(android.databinding.ObservableBoolean ViewModelIsEmptyKCZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, subtitleText: bit 0x10000 re-runs setMark on addRating.
     */
    private boolean onChangeViewModelStarNumADD(android.databinding.ObservableField<java.lang.String> ViewModelStarNumADD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, titleText: bit 0x20000 re-runs setMark on zyxRating.
     */
    private boolean onChangeViewModelStarNumZYX(android.databinding.ObservableField<java.lang.String> ViewModelStarNumZYX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read and re-register each observable whose bits are dirty, turn each
     * boolean flag into a derived bit naming the branch it chose, then read only the visibility
     * values some chosen branch needs and push the results into the views. The derived bits,
     * 0x100000 to 0x800000000, live only in the local dirtyFlags and are never stored back in
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one model even if setViewModel runs meanwhile.
        com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel = mViewModel;
        BindingCommand viewModelErrorBookCommand = null;
        BindingCommand viewModelShowListCommand = null;
        BindingCommand viewModelJumpLiveCommand = null;
        BindingCommand viewModelMyWorksCommand = null;
        BindingCommand viewModelUserCenterCommand = null;
        BindingCommand viewModelGenre5Command = null;
        BindingCommand viewModelGenre3Command = null;
        BindingCommand viewModelGenre2Or15Command = null;
        BindingCommand viewModelGenre7Command = null;
        BindingCommand viewModelGenre9Command = null;
        BindingCommand viewModelTaskListCommand = null;
        BindingCommand viewModelClassChangeCommand = null;
        BindingCommand viewModelClassNamesCommand = null;
        // These defaults stand when the model or a field is null: false flags, null texts and
        // visibility 0, which is View.VISIBLE, so with no model every bound container ends up
        // visible.
        boolean viewModelShowGenre3FlagGet = false;
        boolean viewModelHasNoticeGet = false;
        boolean viewModelShowGenre5FlagGet = false;
        boolean viewModelShowGenre9FlagGet = false;
        boolean viewModelShowGenre2Or15FlagGet = false;
        boolean viewModelClassEmptyGet = false;
        boolean viewModelShowGenre7FlagGet = false;
        java.lang.String viewModelNoticeTextGet = null;
        java.lang.String viewModelDateTextGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelHeadImgUrlGet = null;
        java.lang.String viewModelClassNameGet = null;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelSubtitleTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelPlaceholderVisibilityGet = 0;
        int viewModelContentVisibilityGet = 0;
        int viewModelHiddenVisibilityGet = 0;

        // 0xfffff covers all twenty stored bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc2003 joins full rebind 0x80000, new model 0x40000, hiddenVisibility 0x2000,
            // showGenre3Flag 0x2 and placeholderVisibility 0x1: the flag is re-read whenever
            // either value it chooses between changes, because the pick below needs the flag too.
            if ((dirtyFlags & 0xc2003L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowGenre3Flag = null;

                    if (viewModel != null) {
                        // read viewModel.showGenre3Flag
                        viewModelShowGenre3Flag = viewModel.showGenre3Flag;
                    }
                    // Registers the observable under local id 1, replacing whatever was registered
                    // there; passing null, when the model or field is null, drops the old
                    // registration.
                    updateRegistration(1, viewModelShowGenre3Flag);


                    if (viewModelShowGenre3Flag != null) {
                        // read viewModel.showGenre3Flag.get()
                        viewModelShowGenre3FlagGet = viewModelShowGenre3Flag.get();
                    }
                // Example: true sets 0x80000000, which lies in the placeholderVisibility mask;
                // false sets 0x40000000, which lies in the hiddenVisibility mask.
                if((dirtyFlags & 0xc2003L) != 0) {
                    if(viewModelShowGenre3FlagGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // 0xc0004 holds only a full rebind, a new model or noticeText's own bit, since no
            // visibility pick depends on this text.
            if ((dirtyFlags & 0xc0004L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;

                    if (viewModel != null) {
                        // read viewModel.noticeText
                        viewModelNoticeText = viewModel.noticeText;
                    }
                    updateRegistration(2, viewModelNoticeText);


                    if (viewModelNoticeText != null) {
                        // read viewModel.noticeText.get()
                        viewModelNoticeTextGet = viewModelNoticeText.get();
                    }
            }
                // Commands are plain fields, not observables, so they are re-read only on a full
                // rebind or a new model; a command replaced inside the same model reaches the
                // views only after one of those.
                if ((dirtyFlags & 0xc0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userCenterCommand
                            viewModelUserCenterCommand = viewModel.userCenterCommand;
                            // read viewModel.genre9Command
                            viewModelGenre9Command = viewModel.genre9Command;
                            // read viewModel.classChangeCommand
                            viewModelClassChangeCommand = viewModel.classChangeCommand;
                            // read viewModel.jumpLiveCommand
                            viewModelJumpLiveCommand = viewModel.jumpLiveCommand;
                            // read viewModel.classNamesCommand
                            viewModelClassNamesCommand = viewModel.classNamesCommand;
                            // read viewModel.genre5Command
                            viewModelGenre5Command = viewModel.genre5Command;
                            // read viewModel.genre7Command
                            viewModelGenre7Command = viewModel.genre7Command;
                            // read viewModel.genre2Or15Command
                            viewModelGenre2Or15Command = viewModel.genre2Or15Command;
                            // read viewModel.taskListCommand
                            viewModelTaskListCommand = viewModel.taskListCommand;
                            // read viewModel.errorBookCommand
                            viewModelErrorBookCommand = viewModel.errorBookCommand;
                            // read viewModel.genre3Command
                            viewModelGenre3Command = viewModel.genre3Command;
                            // read viewModel.showListCommand
                            viewModelShowListCommand = viewModel.showListCommand;
                            // read viewModel.myWorksCommand
                            viewModelMyWorksCommand = viewModel.myWorksCommand;
                        }
                }
            // hasNotice chooses between hiddenVisibility and contentVisibility, so 0xc3008 adds
            // both of their bits, 0x2000 and 0x1000, to its own 0x8.
            if ((dirtyFlags & 0xc3008L) != 0) {
                    android.databinding.ObservableBoolean viewModelHasNotice = null;

                    if (viewModel != null) {
                        // read viewModel.hasNotice
                        viewModelHasNotice = viewModel.hasNotice;
                    }
                    updateRegistration(3, viewModelHasNotice);


                    if (viewModelHasNotice != null) {
                        // read viewModel.hasNotice.get()
                        viewModelHasNoticeGet = viewModelHasNotice.get();
                    }
                if((dirtyFlags & 0xc3008L) != 0) {
                    // True sets 0x800000, asking for hiddenVisibility; false sets 0x400000, asking
                    // for contentVisibility.
                    if(viewModelHasNoticeGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // dateText under id 4, for kczRating.
            if ((dirtyFlags & 0xc0010L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelDateText = null;

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.dateText;
                    }
                    updateRegistration(4, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            // userName under id 5; its value goes to tvRatingTitle at the end of the pass.
            if ((dirtyFlags & 0xc0020L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUserName = null;

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // showGenre5Flag under id 6; 0xc2041 adds the bits of both values it can pick, 0x2000
            // and 0x1.
            if ((dirtyFlags & 0xc2041L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowGenre5Flag = null;

                    if (viewModel != null) {
                        // read viewModel.showGenre5Flag
                        viewModelShowGenre5Flag = viewModel.showGenre5Flag;
                    }
                    updateRegistration(6, viewModelShowGenre5Flag);


                    if (viewModelShowGenre5Flag != null) {
                        // read viewModel.showGenre5Flag.get()
                        viewModelShowGenre5FlagGet = viewModelShowGenre5Flag.get();
                    }
                // True sets 0x200000000, false sets 0x100000000.
                if((dirtyFlags & 0xc2041L) != 0) {
                    if(viewModelShowGenre5FlagGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // headImgUrl under id 7; only its own bit, a new model or a full rebind reloads the
            // image.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelHeadImgUrl = null;

                    if (viewModel != null) {
                        // read viewModel.headImgUrl
                        viewModelHeadImgUrl = viewModel.headImgUrl;
                    }
                    updateRegistration(7, viewModelHeadImgUrl);


                    if (viewModelHeadImgUrl != null) {
                        // read viewModel.headImgUrl.get()
                        viewModelHeadImgUrlGet = viewModelHeadImgUrl.get();
                    }
            }
            // showGenre9Flag under id 8, with mask 0xc2101 built the same way as the other
            // showGenre blocks.
            if ((dirtyFlags & 0xc2101L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowGenre9Flag = null;

                    if (viewModel != null) {
                        // read viewModel.showGenre9Flag
                        viewModelShowGenre9Flag = viewModel.showGenre9Flag;
                    }
                    updateRegistration(8, viewModelShowGenre9Flag);


                    if (viewModelShowGenre9Flag != null) {
                        // read viewModel.showGenre9Flag.get()
                        viewModelShowGenre9FlagGet = viewModelShowGenre9Flag.get();
                    }
                // True sets 0x200000, false sets 0x100000.
                if((dirtyFlags & 0xc2101L) != 0) {
                    if(viewModelShowGenre9FlagGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // showGenre2Or15Flag under id 9, mask 0xc2201.
            if ((dirtyFlags & 0xc2201L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowGenre2Or15Flag = null;

                    if (viewModel != null) {
                        // read viewModel.showGenre2Or15Flag
                        viewModelShowGenre2Or15Flag = viewModel.showGenre2Or15Flag;
                    }
                    updateRegistration(9, viewModelShowGenre2Or15Flag);


                    if (viewModelShowGenre2Or15Flag != null) {
                        // read viewModel.showGenre2Or15Flag.get()
                        viewModelShowGenre2Or15FlagGet = viewModelShowGenre2Or15Flag.get();
                    }
                // True sets 0x800000000, false sets 0x400000000; these exceed any int, which is
                // why the local flags are a long.
                if((dirtyFlags & 0xc2201L) != 0) {
                    if(viewModelShowGenre2Or15FlagGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // className under id 10, read for tvLabelOne's text.
            if ((dirtyFlags & 0xc0400L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelClassName = null;

                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.className;
                    }
                    updateRegistration(10, viewModelClassName);


                    if (viewModelClassName != null) {
                        // read viewModel.className.get()
                        viewModelClassNameGet = viewModelClassName.get();
                    }
            }
            // classEmpty under id 11; 0xc3800 covers its own 0x800 plus both visibility bits,
            // 0x1000 and 0x2000.
            if ((dirtyFlags & 0xc3800L) != 0) {
                    android.databinding.ObservableBoolean viewModelClassEmpty = null;

                    if (viewModel != null) {
                        // read viewModel.classEmpty
                        viewModelClassEmpty = viewModel.classEmpty;
                    }
                    updateRegistration(11, viewModelClassEmpty);


                    if (viewModelClassEmpty != null) {
                        // read viewModel.classEmpty.get()
                        viewModelClassEmptyGet = viewModelClassEmpty.get();
                    }
                if((dirtyFlags & 0xc3800L) != 0) {
                    // Two bits per branch because two picks depend on this flag: true sets
                    // 0x8000000 (inverse pick wants hiddenVisibility) and 0x20000000 (direct pick
                    // wants contentVisibility), false sets 0x4000000 and 0x10000000 for the
                    // opposite choices.
                    if(viewModelClassEmptyGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // hintText registers under id 14, since ids 12 and 13 belong to contentVisibility and
            // hiddenVisibility.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelHintText = null;

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(14, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            // showGenre7Flag under id 15; 0xca001 joins 0x80000, 0x40000, its own 0x8000, 0x2000
            // and 0x1.
            if ((dirtyFlags & 0xca001L) != 0) {
                    android.databinding.ObservableBoolean viewModelShowGenre7Flag = null;

                    if (viewModel != null) {
                        // read viewModel.showGenre7Flag
                        viewModelShowGenre7Flag = viewModel.showGenre7Flag;
                    }
                    updateRegistration(15, viewModelShowGenre7Flag);


                    if (viewModelShowGenre7Flag != null) {
                        // read viewModel.showGenre7Flag.get()
                        viewModelShowGenre7FlagGet = viewModelShowGenre7Flag.get();
                    }
                if((dirtyFlags & 0xca001L) != 0) {
                    // True sets 0x2000000, false sets 0x1000000.
                    if(viewModelShowGenre7FlagGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // subtitleText under id 16, mask 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.subtitleText;
                    }
                    updateRegistration(16, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            // titleText under id 17, mask 0xe0000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(17, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        // Tests only derived bits, so it sits outside the 0xfffff block. 0xa82200000 is the five
        // true-branch bits of showGenre2Or15Flag, showGenre5Flag, showGenre3Flag, showGenre7Flag
        // and showGenre9Flag; with all five false, placeholderVisibility is neither read nor
        // re-registered this pass.
        if ((dirtyFlags & 0xa82200000L) != 0) {
                android.databinding.ObservableInt viewModelPlaceholderVisibility = null;

                if (viewModel != null) {
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.placeholderVisibility;
                }
                updateRegistration(0, viewModelPlaceholderVisibility);


                if (viewModelPlaceholderVisibility != null) {
                    // read viewModel.placeholderVisibility.get()
                    viewModelPlaceholderVisibilityGet = viewModelPlaceholderVisibility.get();
                }
        }
        // 0x24400000 joins 0x20000000 (classEmpty true), 0x4000000 (classEmpty false) and 0x400000
        // (hasNotice false), every branch that returns contentVisibility, so this is read whenever
        // the classEmpty block ran.
        if ((dirtyFlags & 0x24400000L) != 0) {
                android.databinding.ObservableInt viewModelContentVisibility = null;

                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                updateRegistration(12, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
        }
        // 0x559900000 joins the eight bits whose branch returns hiddenVisibility: the false bit of
        // each of the five showGenre flags, hasNotice true (0x800000), and both classEmpty bits
        // 0x8000000 and 0x10000000.
        if ((dirtyFlags & 0x559900000L) != 0) {
                android.databinding.ObservableInt viewModelHiddenVisibility = null;

                if (viewModel != null) {
                    // read viewModel.hiddenVisibility
                    viewModelHiddenVisibility = viewModel.hiddenVisibility;
                }
                updateRegistration(13, viewModelHiddenVisibility);


                if (viewModelHiddenVisibility != null) {
                    // read viewModel.hiddenVisibility.get()
                    viewModelHiddenVisibilityGet = viewModelHiddenVisibility.get();
                }
        }
        // each flag picks one of the view model's visibility values for its view
        int showGenre9Visibility = 0;
        if ((dirtyFlags & 0xc2101L) != 0) {
                // Example: with showGenre9Flag true and placeholderVisibility holding 8,
                // View.GONE, kczContainer gets 8; with the flag false it gets hiddenVisibility
                // instead.
                showGenre9Visibility = viewModelShowGenre9FlagGet ? viewModelPlaceholderVisibilityGet : viewModelHiddenVisibilityGet;
        }
        int hasNoticeVisibility = 0;
        if ((dirtyFlags & 0xc3008L) != 0) {
                // Branches run the other way from the showGenre picks: a true hasNotice gives
                // zlxIcon hiddenVisibility, a false one contentVisibility.
                hasNoticeVisibility = viewModelHasNoticeGet ? viewModelHiddenVisibilityGet : viewModelContentVisibilityGet;
        }
        int showGenre7Visibility = 0;
        if ((dirtyFlags & 0xca001L) != 0) {
                showGenre7Visibility = viewModelShowGenre7FlagGet ? viewModelPlaceholderVisibilityGet : viewModelHiddenVisibilityGet;
        }
        int classEmptyVisibility = 0;
        int classEmptyInverseVisibility = 0;
        if ((dirtyFlags & 0xc3800L) != 0) {
                // Example: classEmpty true with contentVisibility 0 and hiddenVisibility 8 gives
                // classEmptyVisibility 0 and classEmptyInverseVisibility 8; false swaps the two.
                classEmptyVisibility = !viewModelClassEmptyGet ? viewModelHiddenVisibilityGet : viewModelContentVisibilityGet;
                classEmptyInverseVisibility = viewModelClassEmptyGet ? viewModelHiddenVisibilityGet : viewModelContentVisibilityGet;
        }
        int showGenre3Visibility = 0;
        if ((dirtyFlags & 0xc2003L) != 0) {
                showGenre3Visibility = viewModelShowGenre3FlagGet ? viewModelPlaceholderVisibilityGet : viewModelHiddenVisibilityGet;
        }
        int showGenre5Visibility = 0;
        if ((dirtyFlags & 0xc2041L) != 0) {
                showGenre5Visibility = viewModelShowGenre5FlagGet ? viewModelPlaceholderVisibilityGet : viewModelHiddenVisibilityGet;
        }
        int showGenre2Or15Visibility = 0;
        if ((dirtyFlags & 0xc2201L) != 0) {
                showGenre2Or15Visibility = viewModelShowGenre2Or15FlagGet ? viewModelPlaceholderVisibilityGet : viewModelHiddenVisibilityGet;
        }
        // Command wiring runs only on a full rebind or a new model; layoutTabFour gets no command,
        // only a visibility, and tvLabelOne gets classNamesCommand as well as its text.
        if ((dirtyFlags & 0xc0000L) != 0) {
            CommandBindingAdapter.onClickCommand(this.layoutTabOne, viewModelErrorBookCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutTabTwo, viewModelShowListCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutTabFive, viewModelJumpLiveCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutTabSix, viewModelMyWorksCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.headImage, viewModelUserCenterCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.zyxIcon, viewModelGenre5Command, false, false);
            CommandBindingAdapter.onClickCommand(this.addIcon, viewModelGenre3Command, false, false);
            CommandBindingAdapter.onClickCommand(this.medIcon, viewModelGenre2Or15Command, false, false);
            CommandBindingAdapter.onClickCommand(this.kczIcon, viewModelGenre7Command, false, false);
            CommandBindingAdapter.onClickCommand(this.kczButton, viewModelGenre9Command, false, false);
            CommandBindingAdapter.onClickCommand(this.kczActionIcon, viewModelTaskListCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.headerText, viewModelClassChangeCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.tvLabelOne, viewModelClassNamesCommand, false, false);
        }
        if ((dirtyFlags & 0xc3800L) != 0) {
            // layoutTabFour uses the inverse pick, so it never shares a value with layoutRowThree
            // and tvLabelOne unless hiddenVisibility and contentVisibility are equal.
            this.layoutTabFour.setVisibility(classEmptyInverseVisibility);
            this.layoutRowThree.setVisibility(classEmptyVisibility);
            this.tvLabelOne.setVisibility(classEmptyVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // Passes the url, null when there is no model, together with R.mipmap.pic_head to
            // setImageUri.
            ImageBindings.setImageUri(this.headImage, viewModelHeadImgUrlGet, R.mipmap.pic_head);
        }
        if ((dirtyFlags & 0xc2041L) != 0) {
            this.zyxContainer.setVisibility(showGenre5Visibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // setMark receives the raw titleText string, or null with no model, and 0.
            RatingBindingAdapter.setMark(this.zyxRating, viewModelTitleTextGet, 0);
        }
        if ((dirtyFlags & 0xc2003L) != 0) {
            this.addContainer.setVisibility(showGenre3Visibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            RatingBindingAdapter.setMark(this.addRating, viewModelSubtitleTextGet, 0);
        }
        if ((dirtyFlags & 0xc2201L) != 0) {
            this.medContainer.setVisibility(showGenre2Or15Visibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            RatingBindingAdapter.setMark(this.medRating, viewModelHintTextGet, 0);
        }
        if ((dirtyFlags & 0xc3008L) != 0) {
            this.zlxIcon.setVisibility(hasNoticeVisibility);
        }
        if ((dirtyFlags & 0xca001L) != 0) {
            this.zlxContainer.setVisibility(showGenre7Visibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            RatingBindingAdapter.setMark(this.zlxRating, viewModelNoticeTextGet, 0);
        }
        if ((dirtyFlags & 0xc2101L) != 0) {
            this.kczContainer.setVisibility(showGenre9Visibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            RatingBindingAdapter.setMark(this.kczRating, viewModelDateTextGet, 0);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // On the first pass tvLabelOne's text is set before its watcher exists. For
            // tvRatingTitle the watcher is installed first and the text set afterwards, so moving
            // these calls changes whether that first text reaches the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelOne, viewModelClassNameGet);
        }
        // Only a full rebind installs the watchers; setViewModel leaves them alone because both
        // listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 0x80000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLabelOne, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTitleListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRatingTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingTitle, viewModelUserNameGet);
        }
    }
}
