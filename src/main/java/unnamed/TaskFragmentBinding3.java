/*
 * Binds a task screen's views to a TaskFragmentVM through Android data binding: observable fields
 * on the view model drive text, ratings, an avatar image, visibility and click commands, and two
 * text views write their edits back. Changes arrive through onFieldChange, whose per-field
 * handlers each set one bit in a shared dirtyFlags mask under the instance lock; setViewModel sets
 * bit 22, invalidateAll sets bit 23, and both ask for a rebind. executeBindings takes and clears
 * the mask, re-reads only the observables whose bits are set, records each boolean's outcome as
 * extra branch bits above 23, reads the three visibility ints only when a chosen branch needs
 * them, then pushes values to the views. The constructor must end with invalidateAll, because bit
 * 23 is the only bit that attaches the text watchers.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskFragmentBinding3 extends TaskFragmentBinding2  {

    /**
     * No included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by resource id to their slot in the
     * 49-entry bindings array (slots 31 to 48); mapBindings uses it to fill those slots, and the
     * constructor hands most of them to the parent class, for example slot 36 for R.id.iv_add.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 31);
        sViewsWithIds.put(R.id.ll_zyx, 32);
        sViewsWithIds.put(R.id.iv_zyx, 33);
        sViewsWithIds.put(R.id.iv_star_zyx, 34);
        sViewsWithIds.put(R.id.tv_time_zyx, 35);
        sViewsWithIds.put(R.id.iv_add, 36);
        sViewsWithIds.put(R.id.iv_star_add, 37);
        sViewsWithIds.put(R.id.tv_time_add, 38);
        sViewsWithIds.put(R.id.iv_qfx, 39);
        sViewsWithIds.put(R.id.iv_star_qfx, 40);
        sViewsWithIds.put(R.id.tv_time_qfx, 41);
        sViewsWithIds.put(R.id.iv_zlx, 42);
        sViewsWithIds.put(R.id.iv_star_zlx, 43);
        sViewsWithIds.put(R.id.tv_time_zlx, 44);
        sViewsWithIds.put(R.id.iv_kcz, 45);
        sViewsWithIds.put(R.id.iv_star_kcz, 46);
        sViewsWithIds.put(R.id.tv_time_kcz, 47);
        sViewsWithIds.put(R.id.tv_time_med, 48);
    }
    // views
    @NonNull
    private final RatingBar ratingBarZyx;
    /**
     * Like ratingBarZyx above, which shows titleText, each view field here is filled once in the
     * constructor from its bindings slot; this row's visibility follows showGenre3Flag, choosing
     * hiddenVisibility when the flag is true and contentVisibility otherwise.
     */
    @NonNull
    private final LinearLayout layoutZyx;
    /**
     * Shows subtitleText through RatingBindingAdapter.setMark, refreshed on bit 17.
     */
    @NonNull
    private final RatingBar ratingBarAdd;
    /**
     * Visibility follows showGenre14Flag the same way as layoutZyx.
     */
    @NonNull
    private final LinearLayout layoutAdd;
    /**
     * Shows footerText, refreshed on bit 19.
     */
    @NonNull
    private final RatingBar ratingBarKcz;
    /**
     * Visibility follows showGenre2Or15Flag.
     */
    @NonNull
    private final LinearLayout layoutKcz;
    /**
     * Visibility follows hasNotice: contentVisibility when true, placeholderVisibility when false.
     */
    @NonNull
    private final ImageView imageViewTop;
    /**
     * Shows hintText, refreshed on bit 15.
     */
    @NonNull
    private final RatingBar ratingBarQfx;
    /**
     * Visibility follows showGenre7Flag.
     */
    @NonNull
    private final LinearLayout layoutZlx;
    /**
     * Shows noticeText, refreshed on bit 2.
     */
    @NonNull
    private final RatingBar ratingBarMed;
    /**
     * Visibility follows showGenre9Flag.
     */
    @NonNull
    private final LinearLayout layoutMed;
    /**
     * Shows dateText, refreshed on bit 5.
     */
    @NonNull
    private final RatingBar ratingBarTime;
    /**
     * Takes no data, only a click handler bound to classChangeCommand.
     */
    @NonNull
    private final TextViewFont titleTextView;
    /**
     * Visibility follows taskLoadFailed: contentVisibility when true, placeholderVisibility when
     * false.
     */
    @NonNull
    private final ImageView imageViewBottom;
    /**
     * Visibility is emptyViewVisibility passed through unchanged, with no boolean branch in
     * between.
     */
    @NonNull
    private final LinearLayout layoutBottom;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        // Two-way path for titleFont: when its text changes, the current text is copied into
        // viewModel.className. A missing view model or a null className field ends the call with
        // nothing written, so edits made while no model is set are dropped. The watcher that calls
        // this is attached only in a pass that carries bit 23.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedClassName.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleFont);
            // localize variables for thread safety
            // viewModel
            TaskFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.selectedClassName
                ObservableField<java.lang.String> viewModelSelectedClassName = viewModel.className;

                boolean viewModelSelectedClassNameJavaLangObjectNull = false;

                viewModelSelectedClassNameJavaLangObjectNull = (viewModelSelectedClassName) != (null);
                if (viewModelSelectedClassNameJavaLangObjectNull) {




                    // When the value differs, className notifies, which reaches
                    // onChangeViewModelSelectedClassName through registration 11, sets bit 11 and
                    // schedules a pass that writes the text back to titleFont;
                    // TextViewBindingAdapter.setText leaves a view whose text already matches
                    // untouched, which ends the round trip.
                    viewModelSelectedClassName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of inputTextListener for contentFont, copying its text into viewModel.userName under
     * the same null checks.
     */
    private InverseBindingListener secondInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentFont);
            // localize variables for thread safety
            // viewModel
            TaskFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.userName
                ObservableField<java.lang.String> viewModelUserName = viewModel.userName;

                boolean viewModelUserNameJavaLangObjectNull = false;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // A change here returns through registration 6, sets bit 6 and leads to
                    // userName being written back to contentFont in the next pass.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long dirtyFlags = -1;

    /**
     * Applies pending changes in three steps: read every observable whose bit is dirty and note
     * each boolean's outcome as a branch bit, read the three visibility ints only for the branches
     * that need them, then pick values and push them to the views. Each observable read is
     * re-registered under its local id, so the current view model's instance is the one watched.
     */
    @Override
    protected void executeBindings() {
        // The mask is taken and cleared in one locked step: a change reported during this pass
        // sets bits in the now-empty field, so hasPendingBindings stays true and a later pass
        // handles it instead of those bits being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every read below uses the same model even if setViewModel runs
        // on another thread during the pass.
        TaskFragmentVM viewModel = mViewModel;
        // Defaults stay in place for anything not read this pass: null commands and strings, false
        // flags and 0 visibilities. With a null view model every flag reads false and every
        // visibility int stays 0, which is View.VISIBLE, so each view whose visibility is bound is
        // set visible and the click handlers get null commands.
        BindingCommand viewModelUserCenterCommand = null;
        BindingCommand viewModelGenre9Command = null;
        BindingCommand viewModelClassChangeCommand = null;
        BindingCommand viewModelGenre14Command = null;
        BindingCommand viewModelClassNamesCommand = null;
        BindingCommand viewModelGenre5Command = null;
        BindingCommand viewModelGenre7Command = null;
        BindingCommand viewModelGenre2Or15Command = null;
        BindingCommand viewModelTaskListCommand = null;
        BindingCommand viewModelErrorBookCommand = null;
        BindingCommand viewModelGenre3Command = null;
        BindingCommand viewModelShowListCommand = null;
        BindingCommand viewModelMyWorksCommand = null;
        boolean viewModelIsEmptyADDGet = false;
        boolean viewModelShowNoticeGet = false;
        boolean viewModelIsEmptyQFXGet = false;
        boolean viewModelIsEmptyZYXGet = false;
        boolean viewModelIsEmptyMEDGet = false;
        boolean viewModelIsEmptyZLXGet = false;
        boolean viewModelIsClasskEmptyGet = false;
        boolean viewModelIsEmptyKCZGet = false;
        boolean viewModelIsTaskEmptyGet = false;
        java.lang.String viewModelStarNumKCZGet = null;
        java.lang.String viewModelStarNumMEDGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelIconPathGet = null;
        java.lang.String viewModelSelectedClassNameGet = null;
        java.lang.String viewModelStarNumZLXGet = null;
        java.lang.String viewModelStarNumADDGet = null;
        java.lang.String viewModelStarNumQFXGet = null;
        java.lang.String viewModelStarNumZYXGet = null;
        int viewModelNewTaskLayoutVisibleGet = 0;
        int viewModelVisibleInVisibleGet = 0;
        int viewModelVisibleGoneGet = 0;
        int viewModelVisibleVisibleGet = 0;

        // After construction the field itself only holds bits 0 to 23: 0 to 21 from the observable
        // handlers, 22 from setViewModel, 23 from invalidateAll. Bits 24 to 43 are only set on the
        // local copy inside this method.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Mask 0xc04003 is bits 0, 1, 14, 22 and 23: showGenre3Flag itself plus
            // hiddenVisibility and contentVisibility, because a change in either int must
            // recompute layoutZyx even when the flag is unchanged, and that needs the flag's
            // branch again.
            if ((dirtyFlags & 0xc04003L) != 0) {

                    // read viewModel.isEmptyADD
                    ObservableBoolean viewModelIsEmptyADD = null;
                    if (viewModel != null) {
                        viewModelIsEmptyADD = viewModel.showGenre3Flag;
                    }
                    // Binds local id 1 to this observable so its notices come back through
                    // onFieldChange case 1; with a null view model the null argument drops the
                    // previous registration, so an old model's flag is no longer watched.
                    updateRegistration(1, viewModelIsEmptyADD);


                    if (viewModelIsEmptyADD != null) {
                        viewModelIsEmptyADDGet = viewModelIsEmptyADD.get();
                    }
                // Records the outcome as a branch bit: true sets bit 37, part of the 0x2a822000000
                // mask that reads hiddenVisibility; false sets bit 36, part of 0x95599000000 that
                // reads contentVisibility. So only the int the later ternary uses gets read.
                if((dirtyFlags & 0xc04003L) != 0) {
                    if(viewModelIsEmptyADDGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // noticeText, local id 2, feeds ratingBarMed; a null field or value leaves the string
            // null for setMark.
            if ((dirtyFlags & 0xc00004L) != 0) {
                // read viewModel.starNumKCZ
                ObservableField<java.lang.String> viewModelStarNumKCZ = null;
                if(viewModel!=null) {
                    viewModelStarNumKCZ = viewModel.noticeText;
                }
                updateRegistration(2, viewModelStarNumKCZ);


                if (viewModelStarNumKCZ != null) {
                    viewModelStarNumKCZGet = viewModelStarNumKCZ.get();
                }
            }


            // Commands are plain fields, not observables, so they are read only when the model is
            // replaced or everything is invalidated (bits 22, 23); assigning a new command on the
            // same view model shows up only after one of those.
            if ((dirtyFlags & 0xc00000L) != 0) {
                if(viewModel!=null) {
                    viewModelUserCenterCommand = viewModel.userCenterCommand;
                    viewModelGenre9Command = viewModel.genre9Command;
                    viewModelClassChangeCommand = viewModel.classChangeCommand;
                    viewModelGenre14Command = viewModel.genre14Command;
                    viewModelClassNamesCommand = viewModel.classNamesCommand;
                    viewModelGenre5Command = viewModel.genre5Command;
                    viewModelGenre7Command = viewModel.genre7Command;
                    viewModelGenre2Or15Command = viewModel.genre2Or15Command;
                    viewModelTaskListCommand = viewModel.taskListCommand;
                    viewModelErrorBookCommand = viewModel.errorBookCommand;
                    viewModelGenre3Command = viewModel.genre3Command;
                    viewModelShowListCommand = viewModel.showListCommand;
                    viewModelMyWorksCommand = viewModel.myWorksCommand;
                }
            }


            // Mask 0xc06008 is bits 3, 13 and 14: hasNotice plus placeholderVisibility and
            // contentVisibility, the two ints imageViewTop can take.
            if ((dirtyFlags & 0xc06008L) != 0) {

                    // read viewModel.showNotice
                    ObservableBoolean viewModelShowNotice = null;
                    if (viewModel != null) {
                        viewModelShowNotice = viewModel.hasNotice;
                    }
                    updateRegistration(3, viewModelShowNotice);


                    if (viewModelShowNotice != null) {
                        viewModelShowNoticeGet = viewModelShowNotice.get();
                    }
                // True sets bit 27 (contentVisibility needed), false sets bit 26
                // (placeholderVisibility needed).
                if((dirtyFlags & 0xc06008L) != 0) {
                    if(viewModelShowNoticeGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }


            // Same pattern for showGenre14Flag, local id 4, mask bits 0, 4 and 14, driving
            // layoutAdd.
            if ((dirtyFlags & 0xc04011L) != 0) {

                    // read viewModel.isEmptyQFX
                    ObservableBoolean viewModelIsEmptyQFX = null;
                    if (viewModel != null) {
                        viewModelIsEmptyQFX = viewModel.showGenre14Flag;
                    }
                    updateRegistration(4, viewModelIsEmptyQFX);


                    if (viewModelIsEmptyQFX != null) {
                        viewModelIsEmptyQFXGet = viewModelIsEmptyQFX.get();
                    }
                // True sets bit 35, read with hiddenVisibility; false sets bit 34, read with
                // contentVisibility.
                if((dirtyFlags & 0xc04011L) != 0) {
                    if(viewModelIsEmptyQFXGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // dateText, local id 5, feeds ratingBarTime.
            if ((dirtyFlags & 0xc00020L) != 0) {
                // read viewModel.starNumMED
                ObservableField<java.lang.String> viewModelStarNumMED = null;
                if(viewModel!=null) {
                    viewModelStarNumMED = viewModel.dateText;
                }
                updateRegistration(5, viewModelStarNumMED);


                if (viewModelStarNumMED != null) {
                    viewModelStarNumMEDGet = viewModelStarNumMED.get();
                }
            }
            // userName, local id 6, is written to contentFont near the end of the pass.
            if ((dirtyFlags & 0xc00040L) != 0) {
                // read viewModel.userName
                ObservableField<java.lang.String> viewModelUserName = null;
                if(viewModel!=null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(6, viewModelUserName);


                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }


            // showGenre5Flag, local id 7, mask bits 0, 7 and 14, drives footerLayout.
            if ((dirtyFlags & 0xc04081L) != 0) {

                    // read viewModel.isEmptyZYX
                    ObservableBoolean viewModelIsEmptyZYX = null;
                    if (viewModel != null) {
                        viewModelIsEmptyZYX = viewModel.showGenre5Flag;
                    }
                    updateRegistration(7, viewModelIsEmptyZYX);


                    if (viewModelIsEmptyZYX != null) {
                        viewModelIsEmptyZYXGet = viewModelIsEmptyZYX.get();
                    }
                // True sets bit 39, false bit 38.
                if((dirtyFlags & 0xc04081L) != 0) {
                    if(viewModelIsEmptyZYXGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            // headImgUrl, local id 8, goes to avatarImage through ImageBindings.setImageUri.
            if ((dirtyFlags & 0xc00100L) != 0) {
                // read viewModel.iconPath
                ObservableField<java.lang.String> viewModelIconPath = null;
                if(viewModel!=null) {
                    viewModelIconPath = viewModel.headImgUrl;
                }
                updateRegistration(8, viewModelIconPath);


                if (viewModelIconPath != null) {
                    viewModelIconPathGet = viewModelIconPath.get();
                }
            }


            // showGenre9Flag, local id 9, mask bits 0, 9 and 14, drives layoutMed.
            if ((dirtyFlags & 0xc04201L) != 0) {

                    // read viewModel.isEmptyMED
                    ObservableBoolean viewModelIsEmptyMED = null;
                    if (viewModel != null) {
                        viewModelIsEmptyMED = viewModel.showGenre9Flag;
                    }
                    updateRegistration(9, viewModelIsEmptyMED);


                    if (viewModelIsEmptyMED != null) {
                        viewModelIsEmptyMEDGet = viewModelIsEmptyMED.get();
                    }
                // True sets bit 25, false bit 24.
                if((dirtyFlags & 0xc04201L) != 0) {
                    if(viewModelIsEmptyMEDGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }


            // showGenre2Or15Flag, local id 10, mask bits 0, 10 and 14, drives layoutKcz.
            if ((dirtyFlags & 0xc04401L) != 0) {

                    // read viewModel.isEmptyZLX
                    ObservableBoolean viewModelIsEmptyZLX = null;
                    if (viewModel != null) {
                        viewModelIsEmptyZLX = viewModel.showGenre2Or15Flag;
                    }
                    updateRegistration(10, viewModelIsEmptyZLX);


                    if (viewModelIsEmptyZLX != null) {
                        viewModelIsEmptyZLXGet = viewModelIsEmptyZLX.get();
                    }
                // True sets bit 41, false bit 40.
                if((dirtyFlags & 0xc04401L) != 0) {
                    if(viewModelIsEmptyZLXGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // className, local id 11, becomes titleFont's text; it is also the field
            // inputTextListener writes to.
            if ((dirtyFlags & 0xc00800L) != 0) {
                // read viewModel.selectedClassName
                ObservableField<java.lang.String> viewModelSelectedClassName = null;
                if(viewModel!=null) {
                    viewModelSelectedClassName = viewModel.className;
                }
                updateRegistration(11, viewModelSelectedClassName);


                if (viewModelSelectedClassName != null) {
                    viewModelSelectedClassNameGet = viewModelSelectedClassName.get();
                }
            }


            // Mask 0xc07000 is bits 12, 13 and 14: classEmpty plus placeholderVisibility and
            // contentVisibility, since it picks between both ints for two views at once.
            if ((dirtyFlags & 0xc07000L) != 0) {

                    // read viewModel.isClasskEmpty
                    ObservableBoolean viewModelIsClasskEmpty = null;
                    if (viewModel != null) {
                        viewModelIsClasskEmpty = viewModel.classEmpty;
                    }
                    updateRegistration(12, viewModelIsClasskEmpty);


                    if (viewModelIsClasskEmpty != null) {
                        viewModelIsClasskEmptyGet = viewModelIsClasskEmpty.get();
                    }
                // Each outcome sets two bits because titleFont and contentLayout take opposite
                // ints: true sets 31 (contentLayout needs contentVisibility) and 33 (titleFont
                // needs placeholderVisibility), false sets 30 and 32 the other way round.
                if((dirtyFlags & 0xc07000L) != 0) {
                    if(viewModelIsClasskEmptyGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // hintText, local id 15, feeds ratingBarQfx; ids 13 and 14 belong to
            // placeholderVisibility and contentVisibility, read further down.
            if ((dirtyFlags & 0xc08000L) != 0) {
                // read viewModel.starNumZLX
                ObservableField<java.lang.String> viewModelStarNumZLX = null;
                if(viewModel!=null) {
                    viewModelStarNumZLX = viewModel.hintText;
                }
                updateRegistration(15, viewModelStarNumZLX);


                if (viewModelStarNumZLX != null) {
                    viewModelStarNumZLXGet = viewModelStarNumZLX.get();
                }
            }


            // showGenre7Flag, local id 16, mask 0xc14001 (bits 0, 14, 16), drives layoutZlx.
            if ((dirtyFlags & 0xc14001L) != 0) {

                    // read viewModel.isEmptyKCZ
                    ObservableBoolean viewModelIsEmptyKCZ = null;
                    if (viewModel != null) {
                        viewModelIsEmptyKCZ = viewModel.showGenre7Flag;
                    }
                    updateRegistration(16, viewModelIsEmptyKCZ);


                    if (viewModelIsEmptyKCZ != null) {
                        viewModelIsEmptyKCZGet = viewModelIsEmptyKCZ.get();
                    }
                // True sets bit 29, false bit 28.
                if((dirtyFlags & 0xc14001L) != 0) {
                    if(viewModelIsEmptyKCZGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // subtitleText, local id 17, feeds ratingBarAdd.
            if ((dirtyFlags & 0xc20000L) != 0) {
                // read viewModel.starNumADD
                ObservableField<java.lang.String> viewModelStarNumADD = null;
                if(viewModel!=null) {
                    viewModelStarNumADD = viewModel.subtitleText;
                }
                updateRegistration(17, viewModelStarNumADD);


                if (viewModelStarNumADD != null) {
                    viewModelStarNumADDGet = viewModelStarNumADD.get();
                }
            }


            // emptyViewVisibility, local id 18, is applied to layoutBottom as is, with no flag
            // choosing it.
            if ((dirtyFlags & 0xc40000L) != 0) {
                // read viewModel.newTaskLayoutVisible
                ObservableInt viewModelNewTaskLayoutVisible = null;
                if(viewModel!=null) {
                    viewModelNewTaskLayoutVisible = viewModel.emptyViewVisibility;
                }
                updateRegistration(18, viewModelNewTaskLayoutVisible);


                if (viewModelNewTaskLayoutVisible != null) {
                    viewModelNewTaskLayoutVisibleGet = viewModelNewTaskLayoutVisible.get();
                }
            }


            // footerText, local id 19, feeds ratingBarKcz.
            if ((dirtyFlags & 0xc80000L) != 0) {
                // read viewModel.starNumQFX
                ObservableField<java.lang.String> viewModelStarNumQFX = null;
                if(viewModel!=null) {
                    viewModelStarNumQFX = viewModel.footerText;
                }
                updateRegistration(19, viewModelStarNumQFX);


                if (viewModelStarNumQFX != null) {
                    viewModelStarNumQFXGet = viewModelStarNumQFX.get();
                }
            }


            // taskLoadFailed, local id 20, mask 0xd06000 (bits 13, 14, 20), drives
            // imageViewBottom.
            if ((dirtyFlags & 0xd06000L) != 0) {

                    // read viewModel.isTaskEmpty
                    ObservableBoolean viewModelIsTaskEmpty = null;
                    if (viewModel != null) {
                        viewModelIsTaskEmpty = viewModel.taskLoadFailed;
                    }
                    updateRegistration(20, viewModelIsTaskEmpty);


                    if (viewModelIsTaskEmpty != null) {
                        viewModelIsTaskEmptyGet = viewModelIsTaskEmpty.get();
                    }
                // True sets bit 43 (contentVisibility), false bit 42 (placeholderVisibility).
                if((dirtyFlags & 0xd06000L) != 0) {
                    if(viewModelIsTaskEmptyGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // titleText, local id 21, the highest id, which is why the parent is built with 22
            // local fields.
            if ((dirtyFlags & 0xe00000L) != 0) {
                // read viewModel.starNumZYX
                ObservableField<java.lang.String> viewModelStarNumZYX = null;
                if(viewModel!=null) {
                    viewModelStarNumZYX = viewModel.titleText;
                }
                updateRegistration(21, viewModelStarNumZYX);


                if (viewModelStarNumZYX != null) {
                    viewModelStarNumZYXGet = viewModelStarNumZYX.get();
                }
            }
        }

        // Mask 0x2a822000000 holds bits 25, 29, 35, 37, 39 and 41, the true branches of the six
        // section flags and the only branches that pick hiddenVisibility. If no section flag is
        // true in this pass, the int is neither read nor re-registered and its local keeps 0,
        // which no chosen branch uses.
        if ((dirtyFlags & 0x2a822000000L) != 0) {

                // read viewModel.visibleInVisible
                ObservableInt viewModelVisibleInVisible = null;
                if (viewModel != null) {
                    viewModelVisibleInVisible = viewModel.hiddenVisibility;
                }
                updateRegistration(0, viewModelVisibleInVisible);


                if (viewModelVisibleInVisible != null) {
                    viewModelVisibleInVisibleGet = viewModelVisibleInVisible.get();
                }
        }
        // Mask 0x40244000000 holds bits 26, 30, 33 and 42: hasNotice false, either classEmpty
        // outcome and taskLoadFailed false, the only branches that choose placeholderVisibility.
        if ((dirtyFlags & 0x40244000000L) != 0) {
            // read viewModel.visibleGone
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.placeholderVisibility;
            }
            updateRegistration(13, viewModelVisibleGone);


            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        // Mask 0x95599000000 holds bits 24, 27, 28, 31, 32, 34, 36, 38, 40 and 43, every branch
        // that chooses contentVisibility: the false side of the six section flags, hasNotice and
        // taskLoadFailed true, and both classEmpty outcomes.
        if ((dirtyFlags & 0x95599000000L) != 0) {
            // read viewModel.visibleVisible
            ObservableInt viewModelVisibleVisible = null;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.contentVisibility;
            }
            updateRegistration(14, viewModelVisibleVisible);


            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }


        // pick the visibility of each section from its flag
        int layoutMedVisibility = 0;
        // Each choice is made under the same mask that produced its flag, so the ints read above
        // are the ones it needs. Example: showGenre9Flag true sets bit 25, bit 25 triggers the
        // hiddenVisibility read, and layoutMed gets that value; when false, bit 24 triggers the
        // contentVisibility read instead.
        if ((dirtyFlags & 0xc04201L) != 0) {
            layoutMedVisibility = viewModelIsEmptyMEDGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int imageViewTopVisibility = 0;
        if ((dirtyFlags & 0xc06008L) != 0) {
            // Opposite sense to the sections: a true hasNotice gives contentVisibility's value, a
            // false one placeholderVisibility's.
            imageViewTopVisibility = viewModelShowNoticeGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        int layoutZlxVisibility = 0;
        if ((dirtyFlags & 0xc14001L) != 0) {
            layoutZlxVisibility = viewModelIsEmptyKCZGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int contentLayoutVisibility = 0;
        int titleFontVisibility = 0;
        // classEmpty swaps two views: true gives titleFont placeholderVisibility and contentLayout
        // contentVisibility, false the reverse, so the pair never share a source.
        if ((dirtyFlags & 0xc07000L) != 0) {
            titleFontVisibility = viewModelIsClasskEmptyGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
            contentLayoutVisibility = viewModelIsClasskEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }
        int layoutAddVisibility = 0;
        if ((dirtyFlags & 0xc04011L) != 0) {
            layoutAddVisibility = viewModelIsEmptyQFXGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int layoutZyxVisibility = 0;
        if ((dirtyFlags & 0xc04003L) != 0) {
            // layoutZyx follows showGenre3Flag.
            layoutZyxVisibility = viewModelIsEmptyADDGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int footerLayoutVisibility = 0;
        if ((dirtyFlags & 0xc04081L) != 0) {
            // footerLayout follows showGenre5Flag.
            footerLayoutVisibility = viewModelIsEmptyZYXGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int layoutKczVisibility = 0;
        if ((dirtyFlags & 0xc04401L) != 0) {
            // layoutKcz follows showGenre2Or15Flag.
            layoutKczVisibility = viewModelIsEmptyZLXGet ? viewModelVisibleInVisibleGet : viewModelVisibleVisibleGet;
        }
        int imageViewBottomVisibility = 0;
        if ((dirtyFlags & 0xd06000L) != 0) {
            // A true taskLoadFailed gives imageViewBottom contentVisibility; false gives it
            // placeholderVisibility.
            imageViewBottomVisibility = viewModelIsTaskEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        }

        // Click handlers are rebound only when the model is replaced or all is invalidated; the
        // third and fourth arguments are the same fixed false and true for every view.
        if ((dirtyFlags & 0xc00000L) != 0) {
            CommandBindingAdapter.onClickCommand(this.bottomIcon, viewModelTaskListCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.topIcon, viewModelErrorBookCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.rightIcon, viewModelShowListCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.avatarImage, viewModelUserCenterCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.statusIcon, viewModelGenre9Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.playIcon, viewModelMyWorksCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.titleTextView, viewModelClassChangeCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.leftPanel, viewModelGenre3Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.topPanel, viewModelGenre7Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.bottomPanel, viewModelGenre14Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.overlayPanel, viewModelGenre2Or15Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.badgePanel, viewModelGenre5Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.titleFont, viewModelClassNamesCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Refreshed on bit 8; passes the mipmap pic_head resource along with the url, which
            // may be null.
            ImageBindings.setImageUri(this.avatarImage, viewModelIconPathGet, R.mipmap.pic_head);
        }
        // Both views are set together because classEmpty decides both.
        if ((dirtyFlags & 0xc07000L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.titleFont.setVisibility(titleFontVisibility);
        }
        if ((dirtyFlags & 0xc04081L) != 0) {
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        // Each rating is set with a fixed 0 as last argument and only when its string's bit, 22 or
        // 23 is set.
        if ((dirtyFlags & 0xe00000L) != 0) {
            RatingBindingAdapter.setMark(this.ratingBarZyx, viewModelStarNumZYXGet, 0);
        }
        if ((dirtyFlags & 0xc04003L) != 0) {
            this.layoutZyx.setVisibility(layoutZyxVisibility);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            RatingBindingAdapter.setMark(this.ratingBarAdd, viewModelStarNumADDGet, 0);
        }
        if ((dirtyFlags & 0xc04011L) != 0) {
            this.layoutAdd.setVisibility(layoutAddVisibility);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            RatingBindingAdapter.setMark(this.ratingBarKcz, viewModelStarNumQFXGet, 0);
        }
        if ((dirtyFlags & 0xc04401L) != 0) {
            this.layoutKcz.setVisibility(layoutKczVisibility);
        }
        // imageViewTop also updates when only contentVisibility or placeholderVisibility changes,
        // through bits 13 and 14 of its mask.
        if ((dirtyFlags & 0xc06008L) != 0) {
            this.imageViewTop.setVisibility(imageViewTopVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            RatingBindingAdapter.setMark(this.ratingBarQfx, viewModelStarNumZLXGet, 0);
        }
        if ((dirtyFlags & 0xc14001L) != 0) {
            this.layoutZlx.setVisibility(layoutZlxVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            RatingBindingAdapter.setMark(this.ratingBarMed, viewModelStarNumKCZGet, 0);
        }
        if ((dirtyFlags & 0xc04201L) != 0) {
            this.layoutMed.setVisibility(layoutMedVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            RatingBindingAdapter.setMark(this.ratingBarTime, viewModelStarNumMEDGet, 0);
        }
        if ((dirtyFlags & 0xd06000L) != 0) {
            this.imageViewBottom.setVisibility(imageViewBottomVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // Uses the int directly as the visibility.
            this.layoutBottom.setVisibility(viewModelNewTaskLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // In the first pass titleFont's text is set before its watcher is attached below, so
            // that write does not reach inputTextListener; contentFont's text is set after its
            // watcher, so a change there can go through secondInputTextListener.
            TextViewBindingAdapter.setText(this.titleFont, viewModelSelectedClassNameGet);
        }
        // Only bit 23 opens this block and only invalidateAll sets it, so the watchers are
        // attached in the constructor's first pass and not again on setViewModel; because the
        // listeners read mViewModel at call time, they follow a replaced model without being
        // reattached.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleFont, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.contentFont, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputTextListener);
        }
        // contentFont's text follows userName on bit 6.
        if ((dirtyFlags & 0xc00040L) != 0) {
            TextViewBindingAdapter.setText(this.contentFont, viewModelUserNameGet);
        }
    }
    /**
     * Each onChange handler below follows one pattern: for fieldId 0, the whole-object notice an
     * observable sends when its value changes, it sets its bit under the lock and returns true so
     * a rebind is scheduled; any other id returns false and leaves the mask alone. This one sets
     * bit 21 for titleText.
     */
    private boolean onChangeViewModelStarNumZYX(ObservableField<java.lang.String> ViewModelStarNumZYX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * emptyViewVisibility: bit 18, re-read and applied to layoutBottom.
     */
    private boolean onChangeViewModelNewTaskLayoutVisible(ObservableInt ViewModelNewTaskLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * taskLoadFailed: bit 20, which also recomputes imageViewBottom.
     */
    private boolean onChangeViewModelIsTaskEmpty(ObservableBoolean ViewModelIsTaskEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * footerText: bit 19.
     */
    private boolean onChangeViewModelStarNumQFX(ObservableField<java.lang.String> ViewModelStarNumQFX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * noticeText: bit 2.
     */
    private boolean onChangeViewModelStarNumKCZ(ObservableField<java.lang.String> ViewModelStarNumKCZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * showGenre3Flag: bit 1, recomputing layoutZyx.
     */
    private boolean onChangeViewModelIsEmptyADD(ObservableBoolean ViewModelIsEmptyADD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * contentVisibility: bit 14, which appears in all nine boolean masks, so every view that can
     * use it is recomputed, not just the int re-read.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * hintText: bit 15.
     */
    private boolean onChangeViewModelStarNumZLX(ObservableField<java.lang.String> ViewModelStarNumZLX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * userName: bit 6, also reached when secondInputTextListener writes an edit back.
     */
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * className: bit 11, also reached from inputTextListener.
     */
    private boolean onChangeViewModelSelectedClassName(ObservableField<java.lang.String> ViewModelSelectedClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * placeholderVisibility: bit 13, part of the masks for hasNotice, classEmpty and
     * taskLoadFailed, the three flags that can choose it.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * showGenre9Flag: bit 9.
     */
    private boolean onChangeViewModelIsEmptyMED(ObservableBoolean ViewModelIsEmptyMED, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasNotice: bit 3.
     */
    private boolean onChangeViewModelShowNotice(ObservableBoolean ViewModelShowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * headImgUrl: bit 8.
     */
    private boolean onChangeViewModelIconPath(ObservableField<java.lang.String> ViewModelIconPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * showGenre14Flag: bit 4.
     */
    private boolean onChangeViewModelIsEmptyQFX(ObservableBoolean ViewModelIsEmptyQFX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * dateText: bit 5.
     */
    private boolean onChangeViewModelStarNumMED(ObservableField<java.lang.String> ViewModelStarNumMED, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * subtitleText: bit 17.
     */
    private boolean onChangeViewModelStarNumADD(ObservableField<java.lang.String> ViewModelStarNumADD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * showGenre5Flag: bit 7.
     */
    private boolean onChangeViewModelIsEmptyZYX(ObservableBoolean ViewModelIsEmptyZYX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * showGenre2Or15Flag: bit 10.
     */
    private boolean onChangeViewModelIsEmptyZLX(ObservableBoolean ViewModelIsEmptyZLX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * classEmpty: bit 12, recomputing both titleFont and contentLayout.
     */
    private boolean onChangeViewModelIsClasskEmpty(ObservableBoolean ViewModelIsClasskEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * showGenre7Flag: bit 16.
     */
    private boolean onChangeViewModelIsEmptyKCZ(ObservableBoolean ViewModelIsEmptyKCZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * hiddenVisibility: bit 0, found in the masks of the six section flags, the ones that can
     * choose it.
     */
    private boolean onChangeViewModelVisibleInVisible(ObservableInt ViewModelVisibleInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes the inflated root: mapBindings walks the layout under it and returns a 49-slot array,
     * 0 to 48, holding the bound views plus the id-only views listed in sViewsWithIds.
     */
    public TaskFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are fixed by the layout: the parent gets its views from the listed slots and this
     * class keeps the rest in its own fields.
     */
    private TaskFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the count of local observable ids, 0 to 21, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 22
            , (ImageView) bindings[36]
            , (ImageView) bindings[29]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[45]
            , (ImageView) bindings[24]
            , (ImageView) bindings[39]
            , (ImageView) bindings[37]
            , (ImageView) bindings[46]
            , (ImageView) bindings[40]
            , (ImageView) bindings[43]
            , (ImageView) bindings[34]
            , (ImageView) bindings[42]
            , (ImageView) bindings[7]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[9]
            , (TextViewFont) bindings[4]
            , (TextView) bindings[38]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[35]
            , (TextViewFont) bindings[3]
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // put it in its slot.
        this.bottomIcon.setTag(null);
        this.topIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.playIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // This class's own views come from slots 2, 8, 11, 13, 14, 16, 17, 19, 20, 22, 23, 25, 26,
        // 28 and 30.
        this.ratingBarZyx = (RatingBar) bindings[11];
        this.ratingBarZyx.setTag(null);
        this.layoutZyx = (LinearLayout) bindings[13];
        this.layoutZyx.setTag(null);
        this.ratingBarAdd = (RatingBar) bindings[14];
        this.ratingBarAdd.setTag(null);
        this.layoutAdd = (LinearLayout) bindings[16];
        this.layoutAdd.setTag(null);
        this.ratingBarKcz = (RatingBar) bindings[17];
        this.ratingBarKcz.setTag(null);
        this.layoutKcz = (LinearLayout) bindings[19];
        this.layoutKcz.setTag(null);
        this.imageViewTop = (ImageView) bindings[2];
        this.imageViewTop.setTag(null);
        this.ratingBarQfx = (RatingBar) bindings[20];
        this.ratingBarQfx.setTag(null);
        this.layoutZlx = (LinearLayout) bindings[22];
        this.layoutZlx.setTag(null);
        this.ratingBarMed = (RatingBar) bindings[23];
        this.ratingBarMed.setTag(null);
        this.layoutMed = (LinearLayout) bindings[25];
        this.layoutMed.setTag(null);
        this.ratingBarTime = (RatingBar) bindings[26];
        this.ratingBarTime.setTag(null);
        this.titleTextView = (TextViewFont) bindings[28];
        this.titleTextView.setTag(null);
        this.imageViewBottom = (ImageView) bindings[30];
        this.imageViewBottom.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[8];
        this.layoutBottom.setTag(null);
        this.leftPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.overlayPanel.setTag(null);
        this.badgePanel.setTag(null);
        this.titleFont.setTag(null);
        this.contentFont.setTag(null);
        // Marks the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the field's starting value of -1 with bit 23 alone and schedules the first
        // pass, which binds everything and attaches the text watchers.
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, so pending bits are dropped; nothing is lost, because bit 23 is in
     * every mask of the first read step and of the click and watcher blocks, and the branch bits
     * it leads to cover the rest.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        requestRebind();
    }
    /**
     * True while any bit is set, including changes reported after a pass has taken its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only variable id 7, which goes to setViewModel; any other id returns false and
     * changes nothing, and a non-null value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setViewModel((TaskFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 22 so the next pass re-reads and re-registers every observable
     * against it, announces property 7 and asks for a rebind. Bit 23 is not set, so click commands
     * are reread through bit 22 but the text watchers stay as attached.
     */
    @Override
    public void setViewModel(@Nullable TaskFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Routes a change notice by the local id given to updateRegistration, from 0 for
     * hiddenVisibility to 21 for titleText; an unknown id returns false. Example: a change to
     * taskLoadFailed arrives as id 20, sets bit 20, and the next pass reads it under mask
     * 0xd06000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleInVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyADD((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStarNumKCZ((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowNotice((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmptyQFX((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStarNumMED((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmptyZYX((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIconPath((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmptyMED((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsEmptyZLX((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedClassName((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsClasskEmpty((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelStarNumZLX((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsEmptyKCZ((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelStarNumADD((ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelNewTaskLayoutVisible((ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelStarNumQFX((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsTaskEmpty((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelStarNumZYX((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

}
