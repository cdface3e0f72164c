/*
 * Binds one list item's views to a GrowthShowItemVM and keeps them in step with its observables.
 * Each observable is registered under a local field id, and its change handler sets one bit in a
 * dirty mask. setViewModel and invalidateAll set high bits that widen the next pass.
 * executeBindings takes and clears the mask, reads only the observables whose bits are set, and
 * pushes their values into text, visibility, click and RecyclerView bindings. On a full invalidate
 * it also installs text watchers that copy edited text back into the same observables, so the date
 * parts, titles and counters are bound both ways.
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
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.BR;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Views that have binding expressions but no field in ShowItemBinding are kept here as mboundView
 * fields. Every other view is handed to the superclass constructor.
 */
public class GrowthShowItemBinding extends ShowItemBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to resolve
     * and hasPendingBindings only needs to check this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 18 through 27 of the 28-slot
     * array that mapBindings fills. Slots 0 to 17 are the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the cast in the private constructor. For example, slot
        // 23 is read back as the QsxVidoPlayer and slot 27 as a plain View, so changing a number
        // without changing the cast breaks inflation.
        sViewsWithIds.put(R.id.ll_content, 18);
        sViewsWithIds.put(R.id.rl_head, 19);
        sViewsWithIds.put(R.id.civ_portrait, 20);
        sViewsWithIds.put(R.id.cardview_player, 21);
        sViewsWithIds.put(R.id.ll_player, 22);
        sViewsWithIds.put(R.id.player, 23);
        sViewsWithIds.put(R.id.ll_photo, 24);
        sViewsWithIds.put(R.id.iv_photo, 25);
        sViewsWithIds.put(R.id.ll_operation, 26);
        sViewsWithIds.put(R.id.view_line, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * These views are pulled from slots 10, 2, 3, 4, 5, 7 and 8. mboundView2, 3 and 4 show year,
     * month and day, and each is two-way bound through its own inverse listener below.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    private InverseBindingListener yearInverseListener = new InverseBindingListener() {
        // Runs from the text watcher on mboundView2 after its text changes and copies the shown
        // text into viewModel.year. If the view model or its year field is null, nothing is
        // written, so edits made before a view model is set are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.year
            //         is viewModel.year.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.year
            ObservableField<String> viewModelYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull = false;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYear = viewModel.year;

                viewModelYearJavaLangObjectNull = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull) {




                    // If the field reports a change, onChangeViewModelYear marks bit 0x8, and the
                    // next pass sets mboundView2 to the value just read from it.
                    viewModelYear.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3, but the target is viewModel.month. That field is registered
     * under local field id 13, whose handler sets dirty bit 0x2000.
     */
    private InverseBindingListener mouthInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mouth
            //         is viewModel.mouth.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.mouth != null
            boolean viewModelMouthJavaLangObjectNull = false;
            // viewModel.mouth
            ObservableField<String> viewModelMouth = null;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMouth = viewModel.month;

                viewModelMouthJavaLangObjectNull = (viewModelMouth) != (null);
                if (viewModelMouthJavaLangObjectNull) {




                    viewModelMouth.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into viewModel.day, the field registered under id 6 with dirty bit
     * 0x40.
     */
    private InverseBindingListener dayInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.day
            //         is viewModel.day.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.day != null
            boolean viewModelDayJavaLangObjectNull = false;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.day
            ObservableField<String> viewModelDay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDay = viewModel.day;

                viewModelDayJavaLangObjectNull = (viewModelDay) != (null);
                if (viewModelDayJavaLangObjectNull) {




                    viewModelDay.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies titleView's text into viewModel.lessonText, registered under id 7 with dirty bit
     * 0x80.
     */
    private InverseBindingListener showTitleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showTitle
            //         is viewModel.showTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // viewModel.showTitle != null
            boolean viewModelShowTitleJavaLangObjectNull = false;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel.showTitle
            ObservableField<String> viewModelShowTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowTitle = viewModel.lessonText;

                viewModelShowTitleJavaLangObjectNull = (viewModelShowTitle) != (null);
                if (viewModelShowTitleJavaLangObjectNull) {




                    viewModelShowTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Also writes lessonText, but from timeView. Because titleView and timeView both read and
     * write lessonText, typing in either one changes the shared field, and the next pass with bit
     * 0x80 sets both views to that text.
     */
    private InverseBindingListener showTitleOtherInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showTitle
            //         is viewModel.showTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(timeView);
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showTitle
            ObservableField<String> viewModelShowTitle = null;
            // viewModel.showTitle != null
            boolean viewModelShowTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowTitle = viewModel.lessonText;

                viewModelShowTitleJavaLangObjectNull = (viewModelShowTitle) != (null);
                if (viewModelShowTitleJavaLangObjectNull) {




                    viewModelShowTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies contentView's text into viewModel.commentCountText, registered under id 5 with dirty
     * bit 0x20.
     */
    private InverseBindingListener commentNumInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentNum
            //         is viewModel.commentNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentView);
            // viewModel.commentNum != null
            boolean viewModelCommentNumJavaLangObjectNull = false;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentNum
            ObservableField<String> viewModelCommentNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentNum = viewModel.commentCountText;

                viewModelCommentNumJavaLangObjectNull = (viewModelCommentNum) != (null);
                if (viewModelCommentNumJavaLangObjectNull) {




                    viewModelCommentNum.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies nameView's text into viewModel.laudUsers, registered under id 10 with dirty bit
     * 0x400.
     */
    private InverseBindingListener likedStrInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.likedStr
            //         is viewModel.likedStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.likedStr != null
            boolean viewModelLikedStrJavaLangObjectNull = false;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel.likedStr
            ObservableField<String> viewModelLikedStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikedStr = viewModel.laudUsers;

                viewModelLikedStrJavaLangObjectNull = (viewModelLikedStr) != (null);
                if (viewModelLikedStrJavaLangObjectNull) {




                    viewModelLikedStr.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes descView's text through setUser_name on the entity held inside growthEntity, not
     * through an observable's set. This binding observes only the field that holds the entity, not
     * the entity object itself, so this path sets no dirty bit of its own. The other views see the
     * new name only after growthEntity is set again or the item is invalidated.
     */
    private InverseBindingListener entityNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.user_name
            //         is viewModel.entity.get().setUser_name((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descView);
            // viewModel.entity.get()
            GrowthShowEntity viewModelEntityGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel.entity
            ObservableField<GrowthShowEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.growthEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    // The writes are guarded by three null checks in a chain: the view model, the
                    // growthEntity field, and the entity the field currently holds. A null at any
                    // step drops the edit.
                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {


                        viewModelEntityGet.setUser_name(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies commentCountView's text into viewModel.laudCountText, registered under id 4 with
     * dirty bit 0x10.
     */
    private InverseBindingListener likedNumInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.likedNum
            //         is viewModel.likedNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentCountView);
            // viewModel
            GrowthShowItemVM viewModel = mViewModel;
            // viewModel.likedNum != null
            boolean viewModelLikedNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.likedNum
            ObservableField<String> viewModelLikedNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikedNum = viewModel.laudCountText;

                viewModelLikedNumJavaLangObjectNull = (viewModelLikedNum) != (null);
                if (viewModelLikedNumJavaLangObjectNull) {




                    viewModelLikedNum.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Inflation entry point. mapBindings walks root and fills a 28-slot array, indices 0 to 27,
     * which the private constructor then unpacks into typed views.
     */
    public GrowthShowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GrowthShowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field ids, 0 through 13, that onFieldChange and
        // updateRegistration use. Each remaining argument is one slot of the array, cast to the
        // type the superclass field expects.
        super(bindingComponent, root, 14
            , (CardView) bindings[21]
            , (CircleImageView) bindings[20]
            , (CardView) bindings[0]
            , (ImageView) bindings[13]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (QsxVidoPlayer) bindings[23]
            , (RelativeLayout) bindings[19]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextViewFont) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (View) bindings[27]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views. setRootTag
        // below then ties the root view to this binding.
        this.secondCardView.setTag(null);
        this.playIcon.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 10 and the other mboundView slots are stored here because the superclass has no
        // field for them.
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.likeCountView.setTag(null);
        this.commentCountView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8000, so the first executeBindings runs every step, including the one-time
        // text watcher and RecyclerView layout setup.
        invalidateAll();
    }
    /**
     * Assigns 0x8000 rather than ORing it in. Every mask tested in executeBindings includes that
     * bit, so any narrower bits already pending are covered and need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Called outside the lock. It only requests a pass, and the views are updated when
        // executeBindings runs.
        requestRebind();
    }
    /**
     * Returns true while any bit is set. The field starts at -1 and the constructor then sets
     * 0x8000, so this is true from construction until executeBindings takes and clears the mask.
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
     * Accepts only variable id 7, the same id that setViewModel announces through
     * notifyPropertyChanged. For any other id it stores nothing and returns false, telling the
     * caller the variable is not part of this layout. A value of the wrong type for id 7 fails at
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((GrowthShowItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x4000. That bit is in every mask
     * except the watcher-setup one, so the next pass re-reads every value and moves each
     * registration from the old view model's observables to the new one's.
     */
    @Override
    public void setViewModel(@Nullable GrowthShowItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Announces the change under id 7 to anything observing this binding, then asks for a
        // pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that
     * executeBindings passed to updateRegistration, and each case casts the object back to the
     * type registered under that id. Returns whether the change made this binding dirty; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCzjlVisivable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsCZJL((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelYear((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLikedNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentNum((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDay((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEntity((ObservableField<GrowthShowEntity>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableList((ObservableList<CommentItemVM>) object, fieldId);
            case 10 :
                return onChangeViewModelLikedStr((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelLikeTextVisible((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelMouth((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * All fourteen handlers follow this pattern. Only a whole-value change, reported as BR._all,
     * sets the handler's own bit and returns true; any other fieldId is ignored. Here field id 0,
     * commentVisibility, owns bit 0x1.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for parentVisibility, drives only contentLayout's visibility through mask 0xc002.
     */
    private boolean onChangeViewModelCzjlVisivable(ObservableInt ViewModelCzjlVisivable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0xd005, so any change to isShown redoes the whole visibility swap in
     * executeBindings.
     */
    private boolean onChangeViewModelIsCZJL(ObservableBoolean ViewModelIsCZJL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only commentCountView's text, through mask 0xc010.
     */
    private boolean onChangeViewModelLikedNum(ObservableField<String> ViewModelLikedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes both titleView and timeView, since both show lessonText.
     */
    private boolean onChangeViewModelShowTitle(ObservableField<String> ViewModelShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is tested only through mask 0xe000, which also holds the view-model and
     * full-invalidate bits.
     */
    private boolean onChangeViewModelMouth(ObservableField<String> ViewModelMouth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikedStr(ObservableField<String> ViewModelLikedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeTextVisible(ObservableInt ViewModelLikeTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(ObservableField<String> ViewModelCommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(ObservableField<String> ViewModelYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the entity held by growthEntity and refreshes descView and likeCountView.
     */
    private boolean onChangeViewModelEntity(ObservableField<GrowthShowEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, for lessonVisibility, is also part of mask 0xd005, so it triggers the same full
     * visibility swap as isShown.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(ObservableField<String> ViewModelDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass hand the comment list, its item binding and its adapter to the
     * RecyclerView again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<CommentItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty mask under the lock, so changes that arrive while views are
     * being updated set fresh bits and trigger another pass instead of being lost. Each step then
     * tests a mask built from the view-model bit 0x4000, the full-invalidate bit 0x8000 and one
     * field's own bit. For example, a change to year alone gives 0x8, which matches 0xc008 but not
     * 0xd005, so only mboundView2's text is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model leaves every value below at its default
        // of null, 0 or false, and the views are then set to those defaults.
        GrowthShowItemVM viewModel = mViewModel;
        ObservableInt viewModelCzjlVisivable = null;
        int viewModelCzjlVisivableGet = 0;
        ObservableBoolean viewModelIsCZJL = null;
        boolean viewModelIsCZJLGet = false;
        ObservableField<String> viewModelYear = null;
        String viewModelYearGet = null;
        ObservableField<String> viewModelLikedNum = null;
        String viewModelLikedNumGet = null;
        ObservableField<String> viewModelCommentNum = null;
        String viewModelCommentNumGet = null;
        ObservableField<String> viewModelDay = null;
        String viewModelDayGet = null;
        Drawable viewModelLikeDrawable = null;
        BindingCommand viewModelCommentCommand = null;
        BindingCommand viewModelIconClickCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        BindingCommand viewModelLikeCommand = null;
        ObservableField<String> viewModelShowTitle = null;
        String viewModelShowTitleGet = null;
        ObservableField<GrowthShowEntity> viewModelEntity = null;
        GrowthShowEntity viewModelEntityGet = null;
        String entityUser_name = null;
        String entityCreatetime = null;
        ItemBinding<CommentItemVM> viewModelItemBinding = null;
        CommentItemBinder viewModelAdapter = null;
        ObservableList<CommentItemVM> viewModelObservableList = null;
        ObservableField<String> viewModelLikedStr = null;
        String viewModelLikedStrGet = null;
        ObservableInt viewModelLikeTextVisible = null;
        int viewModelLikeTextVisibleGet = 0;
        ObservableField<String> viewModelMouth = null;
        String viewModelMouthGet = null;
        ObservableInt viewModelVisibleVisible = null;
        int viewModelVisibleVisibleGet = 0;
        ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;
        // viewModel.isCZJL.get() ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
        int viewModelIsCZJLViewModelVisibleVisibleViewModelVisibleGone = 0;
        // viewModel.isCZJL.get() ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
        int viewModelIsCZJLViewModelVisibleGoneViewModelVisibleVisible = 0;

        // 0xffff covers the sixteen bits that the handlers and setters can set. The higher bits
        // 0x10000 to 0x80000 exist only inside this method.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block follows the same order: take the observable from the view model, register
            // it under its field id so later changes reach onFieldChange, then read its value.
            // When the view model is null, registering null drops the listener on the previous
            // observable.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.czjlVisivable
                        viewModelCzjlVisivable = viewModel.parentVisibility;
                    }
                    updateRegistration(1, viewModelCzjlVisivable);


                    if (viewModelCzjlVisivable != null) {
                        // read viewModel.czjlVisivable.get()
                        viewModelCzjlVisivableGet = viewModelCzjlVisivable.get();
                    }
            }
            if ((dirtyFlags & 0xd005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCZJL
                        viewModelIsCZJL = viewModel.isShown;
                    }
                    updateRegistration(2, viewModelIsCZJL);


                    if (viewModelIsCZJL != null) {
                        // read viewModel.isCZJL.get()
                        viewModelIsCZJLGet = viewModelIsCZJL.get();
                    }
                // Derived bits decide which visibility observables to read. With isShown true,
                // 0x20000 and 0x80000 are set; with false, 0x10000 and 0x40000 are set. Either way
                // one bit from each of 0x60000 and 0x90000 ends up set, so commentVisibility and
                // lessonVisibility are both read whenever mask 0xd005 matches.
                if ((dirtyFlags & 0xd005L) != 0) {
                    if(viewModelIsCZJLGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.year;
                    }
                    updateRegistration(3, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likedNum
                        viewModelLikedNum = viewModel.laudCountText;
                    }
                    updateRegistration(4, viewModelLikedNum);


                    if (viewModelLikedNum != null) {
                        // read viewModel.likedNum.get()
                        viewModelLikedNumGet = viewModelLikedNum.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentNum
                        viewModelCommentNum = viewModel.commentCountText;
                    }
                    updateRegistration(5, viewModelCommentNum);


                    if (viewModelCommentNum != null) {
                        // read viewModel.commentNum.get()
                        viewModelCommentNumGet = viewModelCommentNum.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.day;
                    }
                    updateRegistration(6, viewModelDay);


                    if (viewModelDay != null) {
                        // read viewModel.day.get()
                        viewModelDayGet = viewModelDay.get();
                    }
            }
            // The like icon and the four commands are plain fields, not observables. They are
            // never registered, so they are refreshed only when the view model changes or the item
            // is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeDrawable
                        viewModelLikeDrawable = viewModel.laudIcon;
                        // read viewModel.commentCommand
                        viewModelCommentCommand = viewModel.replyCommand;
                        // read viewModel.iconClickCommand
                        viewModelIconClickCommand = viewModel.selectCommand;
                        // read viewModel.imageClickCommand
                        viewModelImageClickCommand = viewModel.detailCommand;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.laudCommand;
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitle = viewModel.lessonText;
                    }
                    updateRegistration(7, viewModelShowTitle);


                    if (viewModelShowTitle != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }
            }
            // Only the field holding the entity is registered. Changing createtime or user_name
            // inside the same entity object does not mark this binding dirty.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.growthEntity;
                    }
                    updateRegistration(8, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().createtime
                        entityCreatetime = viewModelEntityGet.getCreatetime();
                        // read viewModel.entity.get().user_name
                        entityUser_name = viewModelEntityGet.getUser_name();
                    }
            }
            // The comment list is registered so its changes reach onFieldChange, while the item
            // binding and adapter next to it are read as plain fields.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.commentItemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.commandHelper;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.comments;
                    }
                    updateRegistration(9, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likedStr
                        viewModelLikedStr = viewModel.laudUsers;
                    }
                    updateRegistration(10, viewModelLikedStr);


                    if (viewModelLikedStr != null) {
                        // read viewModel.likedStr.get()
                        viewModelLikedStrGet = viewModelLikedStr.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeTextVisible
                        viewModelLikeTextVisible = viewModel.laudVisibility;
                    }
                    updateRegistration(11, viewModelLikeTextVisible);


                    if (viewModelLikeTextVisible != null) {
                        // read viewModel.likeTextVisible.get()
                        viewModelLikeTextVisibleGet = viewModelLikeTextVisible.get();
                    }
            }
            // Month uses mask 0xe000, which combines its own bit 0x2000 with the view-model and
            // full-invalidate bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mouth
                        viewModelMouth = viewModel.month;
                    }
                    updateRegistration(13, viewModelMouth);


                    if (viewModelMouth != null) {
                        // read viewModel.mouth.get()
                        viewModelMouthGet = viewModelMouth.get();
                    }
            }
        }
        // Reached only when the isShown block above ran and set a derived bit. Otherwise
        // commentVisibility is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x60000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.commentVisibility;
                }
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x90000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.lessonVisibility;
                }
                updateRegistration(12, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneGet = viewModelVisibleGone.get();
                }
        }

        // With isShown true, playIcon, mboundView10 and mboundView4 take commentVisibility, while
        // mboundView5, mboundView8 and likeCountView take lessonVisibility; with false the two
        // groups trade values. For example, with isShown true, commentVisibility View.VISIBLE and
        // lessonVisibility View.GONE, the first group shows and the second is hidden.
        if ((dirtyFlags & 0xd005L) != 0) {

                viewModelIsCZJLViewModelVisibleVisibleViewModelVisibleGone = ((viewModelIsCZJLGet) ? (viewModelVisibleVisibleGet) : (viewModelVisibleGoneGet));
                viewModelIsCZJLViewModelVisibleGoneViewModelVisibleVisible = ((viewModelIsCZJLGet) ? (viewModelVisibleGoneGet) : (viewModelVisibleVisibleGet));
        }
        if ((dirtyFlags & 0xd005L) != 0) {

                this.playIcon.setVisibility(viewModelIsCZJLViewModelVisibleVisibleViewModelVisibleGone);
                this.mboundView10.setVisibility(viewModelIsCZJLViewModelVisibleVisibleViewModelVisibleGone);
                this.mboundView4.setVisibility(viewModelIsCZJLViewModelVisibleVisibleViewModelVisibleGone);
                this.mboundView5.setVisibility(viewModelIsCZJLViewModelVisibleGoneViewModelVisibleVisible);
                this.mboundView8.setVisibility(viewModelIsCZJLViewModelVisibleGoneViewModelVisibleVisible);
                this.likeCountView.setVisibility(viewModelIsCZJLViewModelVisibleGoneViewModelVisibleVisible);
        }
        // Click commands are attached to playIcon, mboundView7, contentView and commentCountView,
        // and commentCountView also gets the like drawable on its right side. A null view model
        // passes null for all of them.
        if ((dirtyFlags & 0xc000L) != 0) {

                CommandBindingAdapter.onClickCommand(this.playIcon, viewModelIconClickCommand, false, false);
                CommandBindingAdapter.onClickCommand(this.mboundView7, viewModelImageClickCommand, false, false);
                CommandBindingAdapter.onClickCommand(this.contentView, viewModelCommentCommand, false, false);
                TextViewBindingAdapter.setDrawableRight(this.commentCountView, viewModelLikeDrawable);
                CommandBindingAdapter.onClickCommand(this.commentCountView, viewModelLikeCommand, false, false);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

                // contentLayout follows parentVisibility on its own, independent of the isShown
                // swap.
                this.contentLayout.setVisibility(viewModelCzjlVisivableGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                // mboundView2 shows year, and its watcher feeds edits back through
                // yearInverseListener.
                TextViewBindingAdapter.setText(this.mboundView2, viewModelYearGet);
        }
        // Tests bit 0x8000 alone, which only invalidateAll sets. The text watchers, layout manager
        // and line manager are therefore installed once per full invalidate, not on every
        // view-model change. Each watcher calls its inverse listener after its view's text
        // changes.
        if ((dirtyFlags & 0x8000L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, yearInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mouthInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dayInverseListener);
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
                ViewAdapter.setLineManager(this.recyclerView, LineManagers.vertical());
                TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, showTitleInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.timeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, showTitleOtherInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.contentView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentNumInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.nameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, likedStrInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.descView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, entityNameInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.commentCountView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, likedNumInverseListener);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, viewModelMouthGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, viewModelDayGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

                // Hands the RecyclerView the item binding, the comment list and the adapter object
                // whenever bit 0x200 or the view model changes. The two trailing nulls leave the
                // item ids and the view holder factory unset.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

                // Both views are set from the same lessonText value in this block, so they carry
                // the same text after any pass with bit 0x80.
                TextViewBindingAdapter.setText(this.titleView, viewModelShowTitleGet);
                TextViewBindingAdapter.setText(this.timeView, viewModelShowTitleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

                TextViewBindingAdapter.setText(this.contentView, viewModelCommentNumGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

                TextViewBindingAdapter.setText(this.nameView, viewModelLikedStrGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                // nameView's visibility follows laudVisibility alone, separate from the isShown
                // swap.
                this.nameView.setVisibility(viewModelLikeTextVisibleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                // descView shows the entity's user_name and likeCountView shows its createtime. A
                // null entity or view model sets both to null.
                TextViewBindingAdapter.setText(this.descView, entityUser_name);
                TextViewBindingAdapter.setText(this.likeCountView, entityCreatetime);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                // commentCountView shows laudCountText, the same field its watcher writes back to
                // through likedNumInverseListener.
                TextViewBindingAdapter.setText(this.commentCountView, viewModelLikedNumGet);
        }
    }
}
