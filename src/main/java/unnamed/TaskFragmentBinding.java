/*
 * Keeps the views of a task screen in step with a TaskFragmentVM, binding its observable flags,
 * strings and visibility ints to view visibility, text, a head image and rating marks, and
 * attaching the view model's click commands to tappable views. Each observable the view model
 * exposes is registered under a local id from 0 to 17, and a change to it sets bit 1 << id in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and re-reads
 * and re-applies only the values they touch. Replacing the view model (bit 0x40000) or calling
 * invalidateAll (bit 0x80000) re-runs every binding. Two inverse listeners copy user edits from
 * tvLabelOne and tvRatingTitle back into className and userName, so those two texts are bound both
 * ways.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;

/**
 * Binds the layout through the superclass: the views passed to its constructor are used here as
 * inherited fields such as layoutTabOne, layoutRowThree, tvLabelOne and tvRatingTitle, and the
 * view model is held in mViewModel, which both the inverse listeners and executeBindings read.
 */
public class TaskFragmentBinding extends FragmentHomeClassBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that mapBindings must find by resource id rather than by binding tag,
     * together with the bindings-array slot each one fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 28 to 34 receive views that carry an id but have no expression bound here; they
        // are only handed to the superclass constructor.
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
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    /**
     * Like mboundView1 above, each mboundViewN field holds bindings[N]; for example, mboundView12
     * is cast from bindings[12] in the constructor, so the suffix must match the slot.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.RatingBar mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.RatingBar mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.RatingBar mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.RatingBar mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.RatingBar mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Receives the classChangeCommand click binding and has no other bound value.
     */
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont mboundView27;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvLabelOneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits tvLabelOne and copies the text into
        // viewModel.className. The view model is read at call time, so the listener always
        // writes to the current one.
        @Override
        public void onChange() {
            // Inverse of viewModel.className.get()
            //         is viewModel.className.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvLabelOne);
            // localize variables for thread safety
            // viewModel.className != null
            boolean viewModelSelectedClassNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.className
            android.databinding.ObservableField<java.lang.String> viewModelSelectedClassName = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel = mViewModel;

            // Either null check failing drops the edit without any effect, so typing while no view
            // model is set, or while className is null, changes only the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read from the local copy so that the null check above and this read see the same
                // view model even if setViewModel runs meanwhile.
                viewModelSelectedClassName = viewModel.className;

                viewModelSelectedClassNameJavaLangObjectNull = (viewModelSelectedClassName) != (null);
                if (viewModelSelectedClassNameJavaLangObjectNull) {




                    // Setting the field notifies its observers; that reaches
                    // onChangeViewModelSelectedClassName, which sets bit 0x400, and the next pass
                    // writes the same text back into tvLabelOne through setText.
                    viewModelSelectedClassName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the listener above but for tvRatingTitle and viewModel.userName,
     * and it too reads mViewModel at call time, so it keeps working after the view model is
     * replaced without being reinstalled.
     */
    private android.databinding.InverseBindingListener tvRatingTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRatingTitle);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // An edit is dropped when there is no view model or when its userName field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // The write flags bit 0x20 via onChangeViewModelUserName, and the resulting
                    // pass pushes userName back into tvRatingTitle at the end of executeBindings.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 35 slots, indexes 0 to 34; the highest
     * slot, 34, is the tv_time_med view registered in sViewsWithIds, so the size must grow if a
     * slot is added.
     */
    public TaskFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The value 18 tells the superclass how many local observable ids to track, matching ids 0 to
     * 17 dispatched in onFieldChange and registered through updateRegistration in executeBindings.
     */
    private TaskFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate bound views, so that every view found
        // through a tag is reset after it has been captured.
        this.layoutTabOne.setTag(null);
        this.layoutTabTwo.setTag(null);
        this.layoutTabFour.setTag(null);
        this.layoutTabFive.setTag(null);
        this.layoutTabSix.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.calvedex.gotoschoolstu.view.widget.RatingBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[27];
        this.mboundView27.setTag(null);
        this.layoutRowOne.setTag(null);
        this.layoutRowThree.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvRatingTitle.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80000 and schedules the first
        // pass, which is the only pass that installs the two text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which discards any pending bits; nothing is lost, because 0x80000
     * lies in every mask over the view-model bits (for example, 0xc2003 & 0x80000 = 0x80000), so
     * the next pass re-applies every binding.
     */
    @Override
    public void invalidateAll() {
        // Guarded by the lock because observable callbacks, setViewModel and executeBindings all
        // update mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the branch bits that only ever live
     * in the local copy inside executeBindings, which never reach this field.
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
     * Only variable id 7 is accepted, and it is routed to setViewModel; any other id returns false
     * so the caller knows the variable was not applied, and a value of the wrong type for id 7
     * fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass reads every value at its default (false, null or
     * 0) and unregisters the observables through updateRegistration with null.
     */
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM viewModel) {
        // Stored before the dirty bit is set, so a pass started by that bit always sees the new
        // view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40000 appears in every view-model mask, such as 0xc0000 for the click
            // commands, but not in the 0x80000-only check, so replacing the view model rebinds
            // everything except the text watchers.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies property-change listeners on this binding itself that variable 7 has changed,
        // separately from scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given in updateRegistration; id n sets dirty bit 1 << n, so id 10
     * (className) sets 0x400 and id 17 (titleText) sets 0x20000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // An id outside 0 to 17 is ignored and reports no change.
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, which the observable wrappers send when
     * their value is set; any other id returns false and schedules nothing.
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
    private boolean onChangeViewModelIsEmptyADD(android.databinding.ObservableBoolean ViewModelIsEmptyADD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarNumKCZ(android.databinding.ObservableField<java.lang.String> ViewModelStarNumKCZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNotice(android.databinding.ObservableBoolean ViewModelShowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x20 also fires after the tvRatingTitle inverse listener writes userName.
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
    private boolean onChangeViewModelIsEmptyZYX(android.databinding.ObservableBoolean ViewModelIsEmptyZYX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconPath(android.databinding.ObservableField<java.lang.String> ViewModelIconPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyMED(android.databinding.ObservableBoolean ViewModelIsEmptyMED, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x400 also fires after the tvLabelOne inverse listener writes className.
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
    private boolean onChangeViewModelIsClasskEmpty(android.databinding.ObservableBoolean ViewModelIsClasskEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarNumZLX(android.databinding.ObservableField<java.lang.String> ViewModelStarNumZLX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyKCZ(android.databinding.ObservableBoolean ViewModelIsEmptyKCZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarNumADD(android.databinding.ObservableField<java.lang.String> ViewModelStarNumADD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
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
     * Runs on the rebind that requestRebind schedules, and works in three stages: it reads the
     * view-model values selected by the dirty bits, resolves each visibility choice, then applies
     * only the view updates whose mask intersects the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means any change arriving while the views
        // are being updated sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every check in this pass sees one view model even if
        // setViewModel runs meanwhile.
        TaskFragmentVM viewModel = mViewModel;
        BindingCommand viewModelTabOneClickCommand = null;
        BindingCommand viewModelTabTwoClickCommand = null;
        BindingCommand viewModelTabFiveClickCommand = null;
        BindingCommand viewModelTabSixClickCommand = null;
        BindingCommand viewModelHeadClickCommand = null;
        BindingCommand viewModelZyxClickCommand = null;
        BindingCommand viewModelAddClickCommand = null;
        BindingCommand viewModelZlxClickCommand = null;
        BindingCommand viewModelKczClickCommand = null;
        BindingCommand viewModelMedClickCommand = null;
        BindingCommand viewModelIconClickCommand = null;
        BindingCommand viewModelFontTextClickCommand = null;
        BindingCommand viewModelClassNameClickCommand = null;
        // These defaults are what gets applied when the view model or one of its fields is null:
        // booleans read as false, strings as null and visibility ints as 0.
        boolean viewModelIsEmptyADDGet = false;
        boolean viewModelShowNoticeGet = false;
        boolean viewModelIsEmptyZYXGet = false;
        boolean viewModelIsEmptyMEDGet = false;
        boolean viewModelIsEmptyZLXGet = false;
        boolean viewModelIsClasskEmptyGet = false;
        boolean viewModelIsEmptyKCZGet = false;
        String viewModelStarNumKCZGet = null;
        String viewModelStarNumMEDGet = null;
        String viewModelUserNameGet = null;
        String viewModelIconPathGet = null;
        String viewModelSelectedClassNameGet = null;
        String viewModelStarNumZLXGet = null;
        String viewModelStarNumADDGet = null;
        String viewModelStarNumZYXGet = null;
        int viewModelVisibleInVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        int viewModelVisibleVisibleGet = 0;

        // Bits 0x1 to 0x80000 cover the 18 observables, the view model and invalidateAll; branch
        // bits above them are only ORed into the local copy during this pass.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Mask 0xc2003 combines showGenre3Flag (0x2) with the two visibility sources it can
            // select, hiddenVisibility (0x1) and contentVisibility (0x2000), plus the view-model
            // and invalidate bits, so a change to any operand recomputes mboundView14's
            // visibility.
            if ((dirtyFlags & 0xc2003L) != 0) {
                ObservableBoolean viewModelIsEmptyADD = null;
                if (viewModel != null) {
                    // read viewModel.showGenre3Flag
                    viewModelIsEmptyADD = viewModel.showGenre3Flag;
                }
                // Binds local id 1 to the current field so later changes come back through
                // onFieldChange; passing null drops the old registration when there is no view
                // model.
                updateRegistration(1, viewModelIsEmptyADD);

                if (viewModelIsEmptyADD != null) {
                    // read viewModel.showGenre3Flag.get()
                    viewModelIsEmptyADDGet = viewModelIsEmptyADD.get();
                }
                // Records which side of the ternary was taken, 0x80000000 for true and 0x40000000
                // for false, so that only the visibility source actually needed is read further
                // down.
                if ((dirtyFlags & 0xc2003L) != 0) {
                    if (viewModelIsEmptyADDGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // noticeText feeds the rating mark of mboundView21.
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> viewModelStarNumKCZ = null;
                if (viewModel != null) {
                    // read viewModel.noticeText
                    viewModelStarNumKCZ = viewModel.noticeText;
                }
                updateRegistration(2, viewModelStarNumKCZ);

                if (viewModelStarNumKCZ != null) {
                    // read viewModel.noticeText.get()
                    viewModelStarNumKCZGet = viewModelStarNumKCZ.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    // read the click commands of viewModel
                    viewModelHeadClickCommand = viewModel.userCenterCommand;
                    viewModelMedClickCommand = viewModel.genre9Command;
                    viewModelFontTextClickCommand = viewModel.classChangeCommand;
                    viewModelTabFiveClickCommand = viewModel.jumpLiveCommand;
                    viewModelClassNameClickCommand = viewModel.classNamesCommand;
                    viewModelZyxClickCommand = viewModel.genre5Command;
                    viewModelKczClickCommand = viewModel.genre7Command;
                    viewModelZlxClickCommand = viewModel.genre2Or15Command;
                    viewModelIconClickCommand = viewModel.taskListCommand;
                    viewModelTabOneClickCommand = viewModel.errorBookCommand;
                    viewModelAddClickCommand = viewModel.genre3Command;
                    viewModelTabTwoClickCommand = viewModel.showListCommand;
                    viewModelTabSixClickCommand = viewModel.myWorksCommand;
                }
            }
            // hasNotice's mask adds both 0x1000 (placeholderVisibility) and 0x2000
            // (contentVisibility), because mboundView2 takes one or the other.
            if ((dirtyFlags & 0xc3008L) != 0) {
                ObservableBoolean viewModelShowNotice = null;
                if (viewModel != null) {
                    // read viewModel.hasNotice
                    viewModelShowNotice = viewModel.hasNotice;
                }
                updateRegistration(3, viewModelShowNotice);

                if (viewModelShowNotice != null) {
                    // read viewModel.hasNotice.get()
                    viewModelShowNoticeGet = viewModelShowNotice.get();
                }
                // True sets 0x800000, which asks for contentVisibility; false sets 0x400000, which
                // asks for placeholderVisibility.
                if ((dirtyFlags & 0xc3008L) != 0) {
                    if (viewModelShowNoticeGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // dateText feeds the rating mark of mboundView24.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<String> viewModelStarNumMED = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelStarNumMED = viewModel.dateText;
                }
                updateRegistration(4, viewModelStarNumMED);

                if (viewModelStarNumMED != null) {
                    // read viewModel.dateText.get()
                    viewModelStarNumMEDGet = viewModelStarNumMED.get();
                }
            }
            // userName feeds the text of tvRatingTitle.
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<String> viewModelUserName = null;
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
            // showGenre5Flag chooses mboundView11's visibility; its branch bits are 0x200000000
            // for true and 0x100000000 for false.
            if ((dirtyFlags & 0xc2041L) != 0) {
                ObservableBoolean viewModelIsEmptyZYX = null;
                if (viewModel != null) {
                    // read viewModel.showGenre5Flag
                    viewModelIsEmptyZYX = viewModel.showGenre5Flag;
                }
                updateRegistration(6, viewModelIsEmptyZYX);

                if (viewModelIsEmptyZYX != null) {
                    // read viewModel.showGenre5Flag.get()
                    viewModelIsEmptyZYXGet = viewModelIsEmptyZYX.get();
                }
                if ((dirtyFlags & 0xc2041L) != 0) {
                    if (viewModelIsEmptyZYXGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // headImgUrl feeds the image of mboundView1.
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> viewModelIconPath = null;
                if (viewModel != null) {
                    // read viewModel.headImgUrl
                    viewModelIconPath = viewModel.headImgUrl;
                }
                updateRegistration(7, viewModelIconPath);

                if (viewModelIconPath != null) {
                    // read viewModel.headImgUrl.get()
                    viewModelIconPathGet = viewModelIconPath.get();
                }
            }
            // showGenre9Flag chooses mboundView23's visibility; its branch bits are 0x200000 for
            // true and 0x100000 for false.
            if ((dirtyFlags & 0xc2101L) != 0) {
                ObservableBoolean viewModelIsEmptyMED = null;
                if (viewModel != null) {
                    // read viewModel.showGenre9Flag
                    viewModelIsEmptyMED = viewModel.showGenre9Flag;
                }
                updateRegistration(8, viewModelIsEmptyMED);

                if (viewModelIsEmptyMED != null) {
                    // read viewModel.showGenre9Flag.get()
                    viewModelIsEmptyMEDGet = viewModelIsEmptyMED.get();
                }
                if ((dirtyFlags & 0xc2101L) != 0) {
                    if (viewModelIsEmptyMEDGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // showGenre2Or15Flag chooses mboundView17's visibility; its branch bits are
            // 0x800000000 for true and 0x400000000 for false.
            if ((dirtyFlags & 0xc2201L) != 0) {
                ObservableBoolean viewModelIsEmptyZLX = null;
                if (viewModel != null) {
                    // read viewModel.showGenre2Or15Flag
                    viewModelIsEmptyZLX = viewModel.showGenre2Or15Flag;
                }
                updateRegistration(9, viewModelIsEmptyZLX);

                if (viewModelIsEmptyZLX != null) {
                    // read viewModel.showGenre2Or15Flag.get()
                    viewModelIsEmptyZLXGet = viewModelIsEmptyZLX.get();
                }
                if ((dirtyFlags & 0xc2201L) != 0) {
                    if (viewModelIsEmptyZLXGet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // className feeds the text of tvLabelOne and is also written back by its inverse
            // listener.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<String> viewModelSelectedClassName = null;
                if (viewModel != null) {
                    // read viewModel.className
                    viewModelSelectedClassName = viewModel.className;
                }
                updateRegistration(10, viewModelSelectedClassName);

                if (viewModelSelectedClassName != null) {
                    // read viewModel.className.get()
                    viewModelSelectedClassNameGet = viewModelSelectedClassName.get();
                }
            }
            // classEmpty drives two ternaries with opposite conditions, so each branch sets two
            // bits: true sets 0x8000000 (layoutTabFour takes contentVisibility) and 0x20000000
            // (classVisibility takes placeholderVisibility), while false sets the mirror pair
            // 0x4000000 and 0x10000000.
            if ((dirtyFlags & 0xc3800L) != 0) {
                ObservableBoolean viewModelIsClasskEmpty = null;
                if (viewModel != null) {
                    // read viewModel.classEmpty
                    viewModelIsClasskEmpty = viewModel.classEmpty;
                }
                updateRegistration(11, viewModelIsClasskEmpty);

                if (viewModelIsClasskEmpty != null) {
                    // read viewModel.classEmpty.get()
                    viewModelIsClasskEmptyGet = viewModelIsClasskEmpty.get();
                }
                if ((dirtyFlags & 0xc3800L) != 0) {
                    if (viewModelIsClasskEmptyGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // hintText feeds the rating mark of mboundView18.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<String> viewModelStarNumZLX = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelStarNumZLX = viewModel.hintText;
                }
                updateRegistration(14, viewModelStarNumZLX);

                if (viewModelStarNumZLX != null) {
                    // read viewModel.hintText.get()
                    viewModelStarNumZLXGet = viewModelStarNumZLX.get();
                }
            }
            // showGenre7Flag's mask 0xca001 adds its own bit 0x8000 to 0x2000 and 0x1 for the two
            // visibility sources; its branch bits are 0x2000000 for true and 0x1000000 for false.
            if ((dirtyFlags & 0xca001L) != 0) {
                ObservableBoolean viewModelIsEmptyKCZ = null;
                if (viewModel != null) {
                    // read viewModel.showGenre7Flag
                    viewModelIsEmptyKCZ = viewModel.showGenre7Flag;
                }
                updateRegistration(15, viewModelIsEmptyKCZ);

                if (viewModelIsEmptyKCZ != null) {
                    // read viewModel.showGenre7Flag.get()
                    viewModelIsEmptyKCZGet = viewModelIsEmptyKCZ.get();
                }
                if ((dirtyFlags & 0xca001L) != 0) {
                    if (viewModelIsEmptyKCZGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // subtitleText feeds the rating mark of mboundView15.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> viewModelStarNumADD = null;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelStarNumADD = viewModel.subtitleText;
                }
                updateRegistration(16, viewModelStarNumADD);

                if (viewModelStarNumADD != null) {
                    // read viewModel.subtitleText.get()
                    viewModelStarNumADDGet = viewModelStarNumADD.get();
                }
            }
            // titleText feeds the rating mark of mboundView12.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<String> viewModelStarNumZYX = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelStarNumZYX = viewModel.titleText;
                }
                updateRegistration(17, viewModelStarNumZYX);

                if (viewModelStarNumZYX != null) {
                    // read viewModel.titleText.get()
                    viewModelStarNumZYXGet = viewModelStarNumZYX.get();
                }
            }
        }
        // 0xa82200000 is the union of the five true-branch bits of showGenre2Or15Flag,
        // showGenre5Flag, showGenre3Flag, showGenre7Flag and showGenre9Flag; hiddenVisibility is
        // read and registered only when at least one of those flags was true in this pass.
        if ((dirtyFlags & 0xa82200000L) != 0) {
            ObservableInt viewModelVisibleInVisible = null;
            if (viewModel != null) {
                // read viewModel.hiddenVisibility
                viewModelVisibleInVisible = viewModel.hiddenVisibility;
            }
            updateRegistration(0, viewModelVisibleInVisible);

            if (viewModelVisibleInVisible != null) {
                // read viewModel.hiddenVisibility.get()
                viewModelVisibleInVisibleGet = viewModelVisibleInVisible.get();
            }
        }
        // 0x24400000 gathers the three branches that select placeholderVisibility: hasNotice
        // false, classEmpty true (for classVisibility) and classEmpty false (for layoutTabFour).
        if ((dirtyFlags & 0x24400000L) != 0) {
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                // read viewModel.placeholderVisibility
                viewModelVisibleGone = viewModel.placeholderVisibility;
            }
            updateRegistration(12, viewModelVisibleGone);

            if (viewModelVisibleGone != null) {
                // read viewModel.placeholderVisibility.get()
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        // 0x559900000 gathers every branch that selects contentVisibility; for example, hasNotice
        // true sets 0x800000, which is part of this mask, so contentVisibility is read for
        // mboundView2.
        if ((dirtyFlags & 0x559900000L) != 0) {
            ObservableInt viewModelVisibleVisible = null;
            if (viewModel != null) {
                // read viewModel.contentVisibility
                viewModelVisibleVisible = viewModel.contentVisibility;
            }
            updateRegistration(13, viewModelVisibleVisible);

            if (viewModelVisibleVisible != null) {
                // read viewModel.contentVisibility.get()
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }

        int mboundView23Visibility = 0;
        // For example, with showGenre9Flag true the pass set 0x200000, which read
        // hiddenVisibility, so mboundView23 takes that value; with no view model the flag is false
        // and contentVisibility reads as 0.
        if ((dirtyFlags & 0xc2101L) != 0) {
            // read viewModel.showGenre9Flag.get() ? viewModel.hiddenVisibility.get() : viewModel.contentVisibility.get()
            mboundView23Visibility = viewModelIsEmptyMEDGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int mboundView2Visibility = 0;
        // hasNotice true shows mboundView2 with contentVisibility; false applies
        // placeholderVisibility instead.
        if ((dirtyFlags & 0xc3008L) != 0) {
            // read viewModel.hasNotice.get() ? viewModel.contentVisibility.get() : viewModel.placeholderVisibility.get()
            mboundView2Visibility = viewModelShowNoticeGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        int mboundView20Visibility = 0;
        if ((dirtyFlags & 0xca001L) != 0) {
            // read viewModel.showGenre7Flag.get() ? viewModel.hiddenVisibility.get() : viewModel.contentVisibility.get()
            mboundView20Visibility = viewModelIsEmptyKCZGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        // The two results are opposite: when classEmpty is true, layoutTabFour takes
        // contentVisibility and the class views take placeholderVisibility, and when it is false
        // the roles swap.
        int classVisibility = 0;
        int layoutTabFourVisibility = 0;
        if ((dirtyFlags & 0xc3800L) != 0) {
            // read !viewModel.classEmpty.get() ? viewModel.contentVisibility.get() : viewModel.placeholderVisibility.get()
            classVisibility = !viewModelIsClasskEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            // read viewModel.classEmpty.get() ? viewModel.contentVisibility.get() : viewModel.placeholderVisibility.get()
            layoutTabFourVisibility = viewModelIsClasskEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        int mboundView14Visibility = 0;
        if ((dirtyFlags & 0xc2003L) != 0) {
            // read viewModel.showGenre3Flag.get() ? viewModel.hiddenVisibility.get() : viewModel.contentVisibility.get()
            mboundView14Visibility = viewModelIsEmptyADDGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int mboundView11Visibility = 0;
        if ((dirtyFlags & 0xc2041L) != 0) {
            // read viewModel.showGenre5Flag.get() ? viewModel.hiddenVisibility.get() : viewModel.contentVisibility.get()
            mboundView11Visibility = viewModelIsEmptyZYXGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int mboundView17Visibility = 0;
        if ((dirtyFlags & 0xc2201L) != 0) {
            // read viewModel.showGenre2Or15Flag.get() ? viewModel.hiddenVisibility.get() : viewModel.contentVisibility.get()
            mboundView17Visibility = viewModelIsEmptyZLXGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }

        // The click commands are applied to their views as a group, whenever the view model
        // changes or all bindings are invalidated; a null view model passes null commands.
        if ((dirtyFlags & 0xc0000L) != 0) {
            CommandBindingAdapter.onClickCommand(this.layoutTabOne, viewModelTabOneClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutTabTwo, viewModelTabTwoClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutTabFive, viewModelTabFiveClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.layoutTabSix, viewModelTabSixClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelHeadClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView10, viewModelZyxClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView13, viewModelAddClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView16, viewModelZlxClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView19, viewModelKczClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView22, viewModelMedClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView25, viewModelIconClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.mboundView27, viewModelFontTextClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.tvLabelOne, viewModelClassNameClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc3800L) != 0) {
            // tvLabelOne shares classVisibility with layoutRowThree, so it is hidden whenever that
            // layout is.
            this.layoutTabFour.setVisibility(layoutTabFourVisibility);
            this.layoutRowThree.setVisibility(classVisibility);
            this.tvLabelOne.setVisibility(classVisibility);
        }
        // Passes the image URL together with the R.mipmap.pic_head resource; a null URL is passed
        // through as is.
        if ((dirtyFlags & 0xc0080L) != 0) {
            ImageBindings.setImageUri(this.mboundView1, viewModelIconPathGet, R.mipmap.pic_head);
        }
        if ((dirtyFlags & 0xc2041L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        // Each rating bar receives its view-model string together with the constant 0, and only
        // when its own field bit or a view-model or invalidate bit is set.
        if ((dirtyFlags & 0xe0000L) != 0) {
            RatingBindingAdapter.setMark(this.mboundView12, viewModelStarNumZYXGet, 0);
        }
        if ((dirtyFlags & 0xc2003L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            RatingBindingAdapter.setMark(this.mboundView15, viewModelStarNumADDGet, 0);
        }
        if ((dirtyFlags & 0xc2201L) != 0) {
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            RatingBindingAdapter.setMark(this.mboundView18, viewModelStarNumZLXGet, 0);
        }
        if ((dirtyFlags & 0xc3008L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0xca001L) != 0) {
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            RatingBindingAdapter.setMark(this.mboundView21, viewModelStarNumKCZGet, 0);
        }
        if ((dirtyFlags & 0xc2101L) != 0) {
            this.mboundView23.setVisibility(mboundView23Visibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            RatingBindingAdapter.setMark(this.mboundView24, viewModelStarNumMEDGet, 0);
        }
        // Sets the text whenever className or the view model changes, including after an edit on
        // tvLabelOne has been written back.
        if ((dirtyFlags & 0xc0400L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelOne, viewModelSelectedClassNameGet);
        }
        // Runs only on invalidateAll's bit, so each text watcher is installed once per full
        // invalidation and is not reinstalled when setViewModel alone replaces the view model.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvLabelOne, null, null, null, tvLabelOneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRatingTitle, null, null, null, tvRatingTitleandroidTextAttrChanged);
        }
        // userName is applied last; with a null view model or field, tvRatingTitle is given null
        // text.
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatingTitle, viewModelUserNameGet);
        }
    }
}
