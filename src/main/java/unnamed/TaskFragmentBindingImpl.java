/*
 * Binds a TaskFragmentVM to a task screen layout. It captures the views once, then copies the view
 * model's observable flags, strings, visibility ints and click commands onto them, and copies
 * edits in two text views back into the view model. All coordination runs through the mDirtyFlags
 * bitmask. Bits 0 to 21 stand for the observable slots registered with updateRegistration, bit 22
 * for a new view model and bit 23 for a full invalidation. A change callback reaches
 * onFieldChange, whose handler sets one bit, and the base class then schedules executeBindings,
 * which snapshots and clears the mask, rereads only what the set bits cover and writes only the
 * affected views.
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

/**
 * Holds one TaskFragmentVM in mViewModel and the bound views that the superclass constructor does
 * not take. Those fields are filled only by the private constructor, from binding-array indices
 * that the superclass call does not use.
 */
public class TaskFragmentBindingImpl extends TaskFragmentBinding2 {

    /**
     * A null value means the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 31 to 48, and mapBindings stores each such view at its
     * slot. For example, R.id.rl_head lands in bindings[31], which the private constructor passes
     * to the superclass as a RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the edited class name back into the view model
    private InverseBindingListener tvClassNameInverseListener = new InverseBindingListener() {
        // Runs when titleFont's text changes through the watcher that executeBindings attaches; it
        // does nothing when no view model is set or its className field is null.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleFont);
            TaskFragmentVM viewModel = mViewModel;
            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setViewModel runs in between.
            if (viewModel != null) {
                ObservableField<String> selectedClassName = viewModel.className;
                if (selectedClassName != null) {
                    // Setting the field fires its change callback; once className is registered in
                    // slot 11, that sets bit 0x800 and the next bind writes the same text back
                    // into titleFont.
                    selectedClassName.set(text);
                }
            }
        }
    };
    // Writes the edited user name back into the view model
    private InverseBindingListener tvUserNameInverseListener = new InverseBindingListener() {
        // Mirror of the class-name listener for contentFont: it reads the current text and stores
        // it in userName, and skips the write when the view model or the field is null.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contentFont);
            TaskFragmentVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> userName = viewModel.userName;
                if (userName != null) {
                    // Once userName is registered in slot 6, this set raises bit 0x40, so the next
                    // bind writes the value back into contentFont.
                    userName.set(text);
                }
            }
        }
    };
    /**
     * Pending-work bitmask, guarded by synchronized(this). It starts at -1L with every bit set,
     * but the constructor's invalidateAll replaces that with 0x800000 before any bind runs. Bits 0
     * to 21 match local field ids 0 to 21, bit 22 (0x400000) marks a new view model and bit 23
     * (0x800000) a full invalidation. Bits 24 to 43 appear only in the local copy made by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RatingBar ratingZyx;
    /**
     * layoutAdd's visibility is chosen from the flag read out of showGenre3Flag, and ratingAdd
     * shows the subtitleText string.
     */
    @NonNull
    private final LinearLayout layoutAdd;
    @NonNull
    private final RatingBar ratingAdd;
    @NonNull
    private final LinearLayout layoutQfx;
    @NonNull
    private final RatingBar ratingQfx;
    @NonNull
    private final LinearLayout layoutZlx;
    /**
     * ivNotice's visibility is chosen from hasNotice.
     */
    @NonNull
    private final ImageView ivNotice;
    @NonNull
    private final RatingBar ratingZlx;
    @NonNull
    private final LinearLayout layoutKcz;
    @NonNull
    private final RatingBar ratingKcz;
    @NonNull
    private final LinearLayout layoutMed;
    @NonNull
    private final RatingBar ratingMed;
    /**
     * tvClassChange only receives the classChangeCommand click binding; no text or visibility is
     * written to it here.
     */
    @NonNull
    private final TextViewFont tvClassChange;
    /**
     * ivTaskEmpty's visibility is chosen from taskLoadFailed.
     */
    @NonNull
    private final ImageView ivTaskEmpty;
    /**
     * llNewTask takes emptyViewVisibility directly, with no flag choosing among ints.
     */
    @NonNull
    private final LinearLayout llNewTask;

    static {
        // These entries take slots 31 to 48, and together with the slots below 31 they fill the 49
        // entries requested in the public constructor.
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

    /**
     * mapBindings walks the view tree once and returns a 49-element array, indices 0 to 48, of the
     * views it found. The private constructor then casts that array into typed fields.
     */
    public TaskFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 8, headImgUrl. A whole-value change reports fieldId 0 and sets bit 0x100, so the next
     * executeBindings reloads avatarImage. Returning true tells the base class to schedule that
     * rebind; any other fieldId returns false and triggers nothing. Every handler below follows
     * this shape with its own bit.
     */
    private boolean onChangeViewModelIconPath(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            // This is the same lock executeBindings takes to copy and clear mDirtyFlags, so a bit
            // set here is either in that copy or left for the next pass, never lost.
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, classEmpty: bit 0x1000 recomputes the paired visibilities of contentLayout and
     * titleFont.
     */
    private boolean onChangeViewModelIsClasskEmpty(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, showGenre3Flag: bit 2 recomputes layoutAdd's visibility.
     */
    private boolean onChangeViewModelIsEmptyADD(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16, showGenre7Flag: bit 0x10000 recomputes layoutKcz's visibility.
     */
    private boolean onChangeViewModelIsEmptyKCZ(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, showGenre9Flag: bit 0x200 recomputes layoutMed's visibility.
     */
    private boolean onChangeViewModelIsEmptyMED(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, showGenre14Flag: bit 0x10 recomputes layoutQfx's visibility.
     */
    private boolean onChangeViewModelIsEmptyQFX(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, showGenre2Or15Flag: bit 0x400 recomputes layoutZlx's visibility.
     */
    private boolean onChangeViewModelIsEmptyZLX(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, showGenre5Flag: bit 0x80 recomputes footerLayout's visibility.
     */
    private boolean onChangeViewModelIsEmptyZYX(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20, taskLoadFailed: bit 0x100000 recomputes ivTaskEmpty's visibility.
     */
    private boolean onChangeViewModelIsTaskEmpty(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18, emptyViewVisibility: bit 0x40000 reapplies the int to llNewTask as is.
     */
    private boolean onChangeViewModelNewTaskLayoutVisible(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, className: bit 0x800 rewrites titleFont's text.
     */
    private boolean onChangeViewModelSelectedClassName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, hasNotice: bit 8 recomputes ivNotice's visibility.
     */
    private boolean onChangeViewModelShowNotice(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, subtitleText: bit 0x20000 redraws ratingAdd.
     */
    private boolean onChangeViewModelStarNumADD(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, noticeText: bit 4 redraws ratingKcz.
     */
    private boolean onChangeViewModelStarNumKCZ(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, dateText: bit 0x20 redraws ratingMed.
     */
    private boolean onChangeViewModelStarNumMED(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, footerText: bit 0x80000 redraws ratingQfx.
     */
    private boolean onChangeViewModelStarNumQFX(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, hintText: bit 0x8000 redraws ratingZlx.
     */
    private boolean onChangeViewModelStarNumZLX(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21, titleText: bit 0x200000 redraws ratingZyx.
     */
    private boolean onChangeViewModelStarNumZYX(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, userName: bit 0x40 rewrites contentFont's text.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, placeholderVisibility: bit 0x2000 lies in the masks of ivNotice, the contentLayout
     * and titleFont pair, and ivTaskEmpty, so all three are recomputed.
     */
    private boolean onChangeViewModelVisibleGone(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, hiddenVisibility: bit 1 lies in the masks of the six genre rows (layoutAdd,
     * layoutQfx, footerLayout, layoutMed, layoutZlx, layoutKcz), so each row is recomputed.
     */
    private boolean onChangeViewModelVisibleInVisible(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, contentVisibility: bit 0x4000 lies in all nine flag-driven visibility masks, so
     * every such view is recomputed; llNewTask is not among them.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under one lock, so a change arriving while this method
        // runs sets a fresh bit and triggers another pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading mViewModel once keeps all reads in this pass on the same object; when it is
        // null, every observable below is treated as null and cleared from its slot.
        TaskFragmentVM viewModel = mViewModel;
        BindingCommand userCenterCommand;
        BindingCommand genre1Command;
        BindingCommand genre7Command;
        boolean showNotice;
        boolean isEmptyADD;
        boolean isEmptyQFX;
        boolean isEmptyZYX;
        boolean isEmptyMED;
        boolean isEmptyZLX;
        boolean isClasskEmpty;
        boolean isEmptyKCZ;
        boolean isTaskEmpty;
        String starNumZYX;
        String starNumKCZ;
        BindingCommand taskListCommand;
        BindingCommand showListCommand;
        BindingCommand myWorksCommand;
        String userName;
        String starNumMED;
        String iconPath;
        String selectedClassName;
        String starNumZLX;
        int newTaskLayoutVisible;
        String starNumQFX;
        String starNumADD;
        BindingCommand genre5Command;
        BindingCommand classChangeCommand;
        BindingCommand errorBookCommand;
        BindingCommand classNamesCommand;
        BindingCommand genre3Command;
        BindingCommand genre2Or15Command;
        BindingCommand genre14Command;
        // Only bits 0 to 23 can be present in the snapshot. If none of them is set, phase one is
        // skipped and the else branch supplies defaults.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // maskAdd covers hiddenVisibility (bit 0), showGenre3Flag (bit 1), contentVisibility
            // (bit 14) and bits 22 and 23. For example, if only contentVisibility changed,
            // dirtyFlags is 0x4000, maskAdd is 0x4000, and the flag is reread so the row can pick
            // its int again.
            long maskAdd = dirtyFlags & 0xc04003L;
            if (maskAdd != 0L) {
                ObservableBoolean observableIsEmptyADD;
                if (viewModel != null) {
                    observableIsEmptyADD = viewModel.showGenre3Flag;
                } else {
                    observableIsEmptyADD = null;
                }
                // updateRegistration ties slot 1 to this observable and drops the listener on
                // whatever object held the slot before, so a later set() on it arrives at
                // onFieldChange case 1; passing null just clears the slot.
                updateRegistration(1, observableIsEmptyADD);
                if (observableIsEmptyADD != null) {
                    isEmptyADD = observableIsEmptyADD.get();
                } else {
                    isEmptyADD = false;
                }
                if (maskAdd != 0L) {
                    // Records the branch the layoutAdd ternary will take: bit 37 (true) later asks
                    // for hiddenVisibility, and bit 36 (false) asks for contentVisibility.
                    dirtyFlags |= isEmptyADD ? 137438953472L : 68719476736L;
                }
            } else {
                isEmptyADD = false;
            }
            // noticeText feeds ratingKcz and is reread when its own slot 2 or bit 22 or 23 is
            // dirty.
            if ((dirtyFlags & 0xc00004L) != 0L) {
                ObservableField<String> observableStarNumKCZ;
                if (viewModel != null) {
                    observableStarNumKCZ = viewModel.noticeText;
                } else {
                    observableStarNumKCZ = null;
                }
                updateRegistration(2, observableStarNumKCZ);
                if (observableStarNumKCZ != null) {
                    starNumKCZ = observableStarNumKCZ.get();
                } else {
                    starNumKCZ = null;
                }
            } else {
                starNumKCZ = null;
            }
            // The commands are plain fields, not observables, so they are reread only on a new
            // view model or a full invalidation. With a null view model all thirteen stay null.
            // The local genre1Command holds viewModel.genre9Command.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                userCenterCommand = viewModel.userCenterCommand;
                genre1Command = viewModel.genre9Command;
                classChangeCommand = viewModel.classChangeCommand;
                genre14Command = viewModel.genre14Command;
                classNamesCommand = viewModel.classNamesCommand;
                genre5Command = viewModel.genre5Command;
                genre7Command = viewModel.genre7Command;
                genre2Or15Command = viewModel.genre2Or15Command;
                taskListCommand = viewModel.taskListCommand;
                errorBookCommand = viewModel.errorBookCommand;
                genre3Command = viewModel.genre3Command;
                showListCommand = viewModel.showListCommand;
                myWorksCommand = viewModel.myWorksCommand;
            } else {
                myWorksCommand = null;
                errorBookCommand = null;
                userCenterCommand = null;
                classChangeCommand = null;
                genre14Command = null;
                classNamesCommand = null;
                genre5Command = null;
                genre7Command = null;
                genre2Or15Command = null;
                genre1Command = null;
                taskListCommand = null;
                genre3Command = null;
                showListCommand = null;
            }
            // The notice mask adds placeholderVisibility (bit 13) as well as contentVisibility,
            // because hasNotice chooses between those two ints.
            long maskNotice = dirtyFlags & 0xc06008L;
            if (maskNotice != 0L) {
                ObservableBoolean observableShowNotice;
                if (viewModel != null) {
                    observableShowNotice = viewModel.hasNotice;
                } else {
                    observableShowNotice = null;
                }
                updateRegistration(3, observableShowNotice);
                if (observableShowNotice != null) {
                    showNotice = observableShowNotice.get();
                } else {
                    showNotice = false;
                }
                if (maskNotice != 0L) {
                    // Bit 27 (shown) asks for contentVisibility, and bit 26 asks for
                    // placeholderVisibility.
                    dirtyFlags |= showNotice ? 134217728L : 67108864L;
                }
            } else {
                showNotice = false;
            }
            long maskQfx = dirtyFlags & 0xc04011L;
            if (maskQfx != 0L) {
                ObservableBoolean observableIsEmptyQFX;
                if (viewModel != null) {
                    observableIsEmptyQFX = viewModel.showGenre14Flag;
                } else {
                    observableIsEmptyQFX = null;
                }
                updateRegistration(4, observableIsEmptyQFX);
                if (observableIsEmptyQFX != null) {
                    isEmptyQFX = observableIsEmptyQFX.get();
                } else {
                    isEmptyQFX = false;
                }
                if (maskQfx != 0L) {
                    // Bit 35 (true) asks for hiddenVisibility, and bit 34 asks for
                    // contentVisibility, for layoutQfx.
                    dirtyFlags |= isEmptyQFX ? 34359738368L : 17179869184L;
                }
            } else {
                isEmptyQFX = false;
            }
            // dateText feeds ratingMed.
            if ((dirtyFlags & 0xc00020L) != 0L) {
                ObservableField<String> observableStarNumMED;
                if (viewModel != null) {
                    observableStarNumMED = viewModel.dateText;
                } else {
                    observableStarNumMED = null;
                }
                updateRegistration(5, observableStarNumMED);
                if (observableStarNumMED != null) {
                    starNumMED = observableStarNumMED.get();
                } else {
                    starNumMED = null;
                }
            } else {
                starNumMED = null;
            }
            // userName is the same field the contentFont inverse listener writes to, so a user
            // edit comes back through slot 6.
            if ((dirtyFlags & 0xc00040L) != 0L) {
                ObservableField<String> observableUserName;
                if (viewModel != null) {
                    observableUserName = viewModel.userName;
                } else {
                    observableUserName = null;
                }
                updateRegistration(6, observableUserName);
                if (observableUserName != null) {
                    userName = observableUserName.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            long maskZyx = dirtyFlags & 0xc04081L;
            if (maskZyx != 0L) {
                ObservableBoolean observableIsEmptyZYX;
                if (viewModel != null) {
                    observableIsEmptyZYX = viewModel.showGenre5Flag;
                } else {
                    observableIsEmptyZYX = null;
                }
                updateRegistration(7, observableIsEmptyZYX);
                if (observableIsEmptyZYX != null) {
                    isEmptyZYX = observableIsEmptyZYX.get();
                } else {
                    isEmptyZYX = false;
                }
                if (maskZyx != 0L) {
                    // Bit 39 (true) asks for hiddenVisibility, and bit 38 asks for
                    // contentVisibility, for footerLayout.
                    dirtyFlags |= isEmptyZYX ? 549755813888L : 274877906944L;
                }
            } else {
                isEmptyZYX = false;
            }
            // headImgUrl supplies the avatar image address.
            if ((dirtyFlags & 0xc00100L) != 0L) {
                ObservableField<String> observableIconPath;
                if (viewModel != null) {
                    observableIconPath = viewModel.headImgUrl;
                } else {
                    observableIconPath = null;
                }
                updateRegistration(8, observableIconPath);
                if (observableIconPath != null) {
                    iconPath = observableIconPath.get();
                } else {
                    iconPath = null;
                }
            } else {
                iconPath = null;
            }
            long maskMed = dirtyFlags & 0xc04201L;
            if (maskMed != 0L) {
                ObservableBoolean observableIsEmptyMED;
                if (viewModel != null) {
                    observableIsEmptyMED = viewModel.showGenre9Flag;
                } else {
                    observableIsEmptyMED = null;
                }
                updateRegistration(9, observableIsEmptyMED);
                if (observableIsEmptyMED != null) {
                    isEmptyMED = observableIsEmptyMED.get();
                } else {
                    isEmptyMED = false;
                }
                if (maskMed != 0L) {
                    // Bit 25 (true) asks for hiddenVisibility, and bit 24 asks for
                    // contentVisibility, for layoutMed.
                    dirtyFlags |= isEmptyMED ? 33554432L : 16777216L;
                }
            } else {
                isEmptyMED = false;
            }
            // showGenre2Or15Flag drives layoutZlx. Bit 41 (true) asks for hiddenVisibility, and
            // bit 40 asks for contentVisibility.
            long maskZlx = 0xc04401L & dirtyFlags;
            if (maskZlx != 0L) {
                ObservableBoolean observableIsEmptyZLX;
                if (viewModel != null) {
                    observableIsEmptyZLX = viewModel.showGenre2Or15Flag;
                } else {
                    observableIsEmptyZLX = null;
                }
                updateRegistration(10, observableIsEmptyZLX);
                if (observableIsEmptyZLX != null) {
                    isEmptyZLX = observableIsEmptyZLX.get();
                } else {
                    isEmptyZLX = false;
                }
                if (maskZlx != 0L) {
                    dirtyFlags |= isEmptyZLX ? 2199023255552L : 1099511627776L;
                }
            } else {
                isEmptyZLX = false;
            }
            // className is the same field the titleFont inverse listener writes to.
            if ((dirtyFlags & 0xc00800L) != 0L) {
                ObservableField<String> observableSelectedClassName;
                if (viewModel != null) {
                    observableSelectedClassName = viewModel.className;
                } else {
                    observableSelectedClassName = null;
                }
                updateRegistration(11, observableSelectedClassName);
                if (observableSelectedClassName != null) {
                    selectedClassName = observableSelectedClassName.get();
                } else {
                    selectedClassName = null;
                }
            } else {
                selectedClassName = null;
            }
            // The mask includes bits 12, 13 and 14, because classEmpty picks between
            // placeholderVisibility and contentVisibility for two views at once.
            long maskClassEmpty = dirtyFlags & 0xc07000L;
            if (maskClassEmpty != 0L) {
                ObservableBoolean observableIsClasskEmpty;
                if (viewModel != null) {
                    observableIsClasskEmpty = viewModel.classEmpty;
                } else {
                    observableIsClasskEmpty = null;
                }
                updateRegistration(12, observableIsClasskEmpty);
                if (observableIsClasskEmpty != null) {
                    isClasskEmpty = observableIsClasskEmpty.get();
                } else {
                    isClasskEmpty = false;
                }
                if (maskClassEmpty != 0L) {
                    // Two bits per arm, because isClasskEmpty drives two ternaries that pick
                    // opposite ints. True: bit 31 asks for visibleVisible (contentLayout) and bit
                    // 33 for visibleGone (titleFont). False: bit 30 asks for visibleGone
                    // (contentLayout) and bit 32 for visibleVisible (titleFont). Dropping either
                    // bit would leave one of the two visibilities at its default of 0.
                    if (isClasskEmpty) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 4294967296L;
                    }
                }
            } else {
                isClasskEmpty = false;
            }
            // hintText feeds ratingZlx.
            if ((0xc08000L & dirtyFlags) != 0L) {
                ObservableField<String> observableStarNumZLX;
                if (viewModel != null) {
                    observableStarNumZLX = viewModel.hintText;
                } else {
                    observableStarNumZLX = null;
                }
                updateRegistration(15, observableStarNumZLX);
                if (observableStarNumZLX != null) {
                    starNumZLX = observableStarNumZLX.get();
                } else {
                    starNumZLX = null;
                }
            } else {
                starNumZLX = null;
            }
            // The mask includes bit 16 (showGenre7Flag), bit 14 and bit 0. Bit 29 (true) asks for
            // hiddenVisibility, and bit 28 asks for contentVisibility, for layoutKcz.
            long maskKcz = dirtyFlags & 0xc14001L;
            if (maskKcz != 0L) {
                ObservableBoolean observableIsEmptyKCZ;
                if (viewModel != null) {
                    observableIsEmptyKCZ = viewModel.showGenre7Flag;
                } else {
                    observableIsEmptyKCZ = null;
                }
                updateRegistration(16, observableIsEmptyKCZ);
                if (observableIsEmptyKCZ != null) {
                    isEmptyKCZ = observableIsEmptyKCZ.get();
                } else {
                    isEmptyKCZ = false;
                }
                if (maskKcz != 0L) {
                    dirtyFlags |= isEmptyKCZ ? 536870912L : 268435456L;
                }
            } else {
                isEmptyKCZ = false;
            }
            // subtitleText feeds ratingAdd.
            if ((0xc20000L & dirtyFlags) != 0L) {
                ObservableField<String> observableStarNumADD;
                if (viewModel != null) {
                    observableStarNumADD = viewModel.subtitleText;
                } else {
                    observableStarNumADD = null;
                }
                updateRegistration(17, observableStarNumADD);
                if (observableStarNumADD != null) {
                    starNumADD = observableStarNumADD.get();
                } else {
                    starNumADD = null;
                }
            } else {
                starNumADD = null;
            }
            // emptyViewVisibility is read as a ready-made int; when the view model is null it
            // falls back to 0, which Android treats as View.VISIBLE.
            if ((dirtyFlags & 0xc40000L) != 0L) {
                ObservableInt observableNewTaskLayoutVisible;
                if (viewModel != null) {
                    observableNewTaskLayoutVisible = viewModel.emptyViewVisibility;
                } else {
                    observableNewTaskLayoutVisible = null;
                }
                updateRegistration(18, observableNewTaskLayoutVisible);
                if (observableNewTaskLayoutVisible != null) {
                    newTaskLayoutVisible = observableNewTaskLayoutVisible.get();
                } else {
                    newTaskLayoutVisible = 0;
                }
            } else {
                newTaskLayoutVisible = 0;
            }
            // footerText feeds ratingQfx.
            if ((dirtyFlags & 0xc80000L) != 0L) {
                ObservableField<String> observableStarNumQFX;
                if (viewModel != null) {
                    observableStarNumQFX = viewModel.footerText;
                } else {
                    observableStarNumQFX = null;
                }
                updateRegistration(19, observableStarNumQFX);
                if (observableStarNumQFX != null) {
                    starNumQFX = observableStarNumQFX.get();
                } else {
                    starNumQFX = null;
                }
            } else {
                starNumQFX = null;
            }
            // The mask 0xd06000 covers taskLoadFailed (bit 20), both placeholderVisibility and
            // contentVisibility, and bits 22 and 23. Bit 43 (true) asks for contentVisibility, and
            // bit 42 asks for placeholderVisibility.
            long maskTaskEmpty = dirtyFlags & 0xd06000L;
            if (maskTaskEmpty != 0L) {
                ObservableBoolean observableIsTaskEmpty;
                if (viewModel != null) {
                    observableIsTaskEmpty = viewModel.taskLoadFailed;
                } else {
                    observableIsTaskEmpty = null;
                }
                updateRegistration(20, observableIsTaskEmpty);
                if (observableIsTaskEmpty != null) {
                    isTaskEmpty = observableIsTaskEmpty.get();
                } else {
                    isTaskEmpty = false;
                }
                if (maskTaskEmpty != 0L) {
                    dirtyFlags |= isTaskEmpty ? 8796093022208L : 4398046511104L;
                }
            } else {
                isTaskEmpty = false;
            }
            // The mask 0xe00000 covers titleText (bit 21) plus bits 22 and 23; titleText feeds
            // ratingZyx.
            if ((0xe00000L & dirtyFlags) != 0L) {
                ObservableField<String> observableStarNumZYX;
                if (viewModel != null) {
                    observableStarNumZYX = viewModel.titleText;
                } else {
                    observableStarNumZYX = null;
                }
                updateRegistration(21, observableStarNumZYX);
                if (observableStarNumZYX != null) {
                    starNumZYX = observableStarNumZYX.get();
                } else {
                    starNumZYX = null;
                }
            } else {
                starNumZYX = null;
            }
        } else {
            // Nothing in bits 0 to 23 is dirty, so no derived bit gets added and every write below
            // is skipped. These defaults exist only so that every local is assigned.
            isTaskEmpty = false;
            showListCommand = null;
            myWorksCommand = null;
            userCenterCommand = null;
            errorBookCommand = null;
            classChangeCommand = null;
            genre3Command = null;
            genre14Command = null;
            genre7Command = null;
            genre2Or15Command = null;
            genre1Command = null;
            taskListCommand = null;
            iconPath = null;
            classNamesCommand = null;
            genre5Command = null;
            showNotice = false;
            isEmptyADD = false;
            isEmptyQFX = false;
            isEmptyZYX = false;
            isEmptyMED = false;
            isEmptyZLX = false;
            isClasskEmpty = false;
            isEmptyKCZ = false;
            starNumZYX = null;
            starNumADD = null;
            starNumQFX = null;
            starNumZLX = null;
            starNumKCZ = null;
            starNumMED = null;
            newTaskLayoutVisible = 0;
            selectedClassName = null;
            userName = null;
        }
        int visibleInVisible;
        // The mask 0x2a822000000 is bits 25, 29, 35, 37, 39 and 41, the "true" branches of the six
        // genre rows. For example, if showGenre9Flag is true, bit 25 is set and hiddenVisibility
        // is read. If every row flag is false, this int is not read at all.
        if ((dirtyFlags & 0x2a822000000L) != 0L) {
            ObservableInt observableVisibleInVisible;
            if (viewModel != null) {
                observableVisibleInVisible = viewModel.hiddenVisibility;
            } else {
                observableVisibleInVisible = null;
            }
            updateRegistration(0, observableVisibleInVisible);
            if (observableVisibleInVisible != null) {
                visibleInVisible = observableVisibleInVisible.get();
            } else {
                visibleInVisible = 0;
            }
        } else {
            visibleInVisible = 0;
        }
        int visibleGone;
        // The mask 0x40244000000 is bits 26, 30, 33 and 42: notice hidden, class-empty false (for
        // contentLayout), class-empty true (for titleFont), and task load not failed.
        if ((dirtyFlags & 0x40244000000L) != 0L) {
            ObservableInt observableVisibleGone;
            if (viewModel != null) {
                observableVisibleGone = viewModel.placeholderVisibility;
            } else {
                observableVisibleGone = null;
            }
            updateRegistration(13, observableVisibleGone);
            if (observableVisibleGone != null) {
                visibleGone = observableVisibleGone.get();
            } else {
                visibleGone = 0;
            }
        } else {
            visibleGone = 0;
        }
        int visibleVisible;
        // The mask 0x95599000000 is bits 24, 27, 28, 31, 32, 34, 36, 38, 40 and 43, which covers
        // every branch that resolves to contentVisibility.
        if ((dirtyFlags & 0x95599000000L) != 0L) {
            ObservableInt observableVisibleVisible;
            if (viewModel != null) {
                observableVisibleVisible = viewModel.contentVisibility;
            } else {
                observableVisibleVisible = null;
            }
            updateRegistration(14, observableVisibleVisible);
            if (observableVisibleVisible != null) {
                visibleVisible = observableVisibleVisible.get();
            } else {
                visibleVisible = 0;
            }
        } else {
            visibleVisible = 0;
        }
        // Recomputed from the same low bits as in phase one; the derived bits added since do not
        // overlap this mask, so it equals the value tested there.
        long maskMed = dirtyFlags & 0xc04201L;
        int visibilityMed;
        if (maskMed != 0L) {
            // Example: with showGenre9Flag true and hiddenVisibility 4, layoutMed gets 4
            // (INVISIBLE). With the flag false and contentVisibility 0, it gets 0.
            visibilityMed = isEmptyMED ? visibleInVisible : visibleVisible;
        } else {
            visibilityMed = 0;
        }
        long maskNotice = dirtyFlags & 0xc06008L;
        int noticeVisibility;
        if (maskNotice != 0L) {
            // Example: with hasNotice false and placeholderVisibility 8, ivNotice gets 8 (GONE).
            noticeVisibility = showNotice ? visibleVisible : visibleGone;
        } else {
            noticeVisibility = 0;
        }
        long maskKcz = dirtyFlags & 0xc14001L;
        int visibilityKcz;
        if (maskKcz != 0L) {
            visibilityKcz = isEmptyKCZ ? visibleInVisible : visibleVisible;
        } else {
            visibilityKcz = 0;
        }
        long maskClassEmpty = dirtyFlags & 0xc07000L;
        int classEmptyVisibility;
        int classNameVisibility;
        if (maskClassEmpty != 0L) {
            // Example: with classEmpty false, contentVisibility 0 and placeholderVisibility 8,
            // titleFont gets 0 and contentLayout gets 8, so exactly one of the two is visible when
            // the ints differ.
            classNameVisibility = isClasskEmpty ? visibleGone : visibleVisible;
            classEmptyVisibility = isClasskEmpty ? visibleVisible : visibleGone;
        } else {
            classNameVisibility = 0;
            classEmptyVisibility = 0;
        }
        long maskQfx = dirtyFlags & 0xc04011L;
        int visibilityQfx;
        if (maskQfx != 0L) {
            visibilityQfx = isEmptyQFX ? visibleInVisible : visibleVisible;
        } else {
            visibilityQfx = 0;
        }
        long maskAdd = dirtyFlags & 0xc04003L;
        int visibilityAdd;
        if (maskAdd != 0L) {
            visibilityAdd = isEmptyADD ? visibleInVisible : visibleVisible;
        } else {
            visibilityAdd = 0;
        }
        long maskZyx = dirtyFlags & 0xc04081L;
        int visibilityZyx;
        if (maskZyx != 0L) {
            visibilityZyx = isEmptyZYX ? visibleInVisible : visibleVisible;
        } else {
            visibilityZyx = 0;
        }
        long maskZlx = dirtyFlags & 0xc04401L;
        // Same choice as the other rows, written as a nested ternary: if the mask is set, a false
        // flag gives contentVisibility and a true flag gives hiddenVisibility; otherwise the
        // result is 0.
        int visibilityZlx = maskZlx != 0L ? !isEmptyZLX ? visibleVisible : visibleInVisible : 0;
        long maskTaskEmpty = dirtyFlags & 0xd06000L;
        int taskEmptyVisibility;
        if (maskTaskEmpty != 0L) {
            // With taskLoadFailed true, ivTaskEmpty takes contentVisibility; otherwise it takes
            // placeholderVisibility.
            taskEmptyVisibility = isTaskEmpty ? visibleVisible : visibleGone;
        } else {
            taskEmptyVisibility = 0;
        }
        // Click commands are reattached only on a new view model or a full invalidation. For
        // example, rightIcon gets taskListCommand, avatarImage gets userCenterCommand, statusIcon
        // gets the genre9Command held in genre1Command, and titleFont gets classNamesCommand.
        // Every call passes false and true as its last two arguments.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            CommandBindingAdapter.onClickCommand(rightIcon, taskListCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(topIcon, errorBookCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(bottomIcon, showListCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(avatarImage, userCenterCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(statusIcon, genre1Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.playIcon, myWorksCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(tvClassChange, classChangeCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.leftPanel, genre3Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(topPanel, genre7Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.bottomPanel, genre14Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(overlayPanel, genre2Or15Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.badgePanel, genre5Command, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(titleFont, classNamesCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((0xc00100L & dirtyFlags) != 0L) {
            // avatarImage loads the headImgUrl value, with R.mipmap.pic_head passed as the third
            // argument.
            ImageBindings.setImageUri(avatarImage, iconPath, R.mipmap.pic_head);
        }
        // contentLayout and titleFont share one guard, so their visibilities always change
        // together.
        if (maskClassEmpty != 0L) {
            this.contentLayout.setVisibility(classEmptyVisibility);
            titleFont.setVisibility(classNameVisibility);
        }
        if (maskZyx != 0L) {
            // footerLayout takes the row visibility computed from showGenre5Flag.
            this.footerLayout.setVisibility(visibilityZyx);
        }
        if ((0xe00000L & dirtyFlags) != 0L) {
            // Each RatingBar receives its string from a different view model field and a third
            // argument of 0, and is redrawn only when its own slot or bit 22 or 23 is dirty.
            RatingBindingAdapter.setMark(ratingZyx, starNumZYX, 0);
        }
        if (maskAdd != 0L) {
            layoutAdd.setVisibility(visibilityAdd);
        }
        if ((0xc20000L & dirtyFlags) != 0L) {
            RatingBindingAdapter.setMark(this.ratingAdd, starNumADD, 0);
        }
        if (maskQfx != 0L) {
            this.layoutQfx.setVisibility(visibilityQfx);
        }
        if ((0xc80000L & dirtyFlags) != 0L) {
            RatingBindingAdapter.setMark(this.ratingQfx, starNumQFX, 0);
        }
        if (maskZlx != 0L) {
            this.layoutZlx.setVisibility(visibilityZlx);
        }
        if (maskNotice != 0L) {
            this.ivNotice.setVisibility(noticeVisibility);
        }
        if ((0xc08000L & dirtyFlags) != 0L) {
            RatingBindingAdapter.setMark(this.ratingZlx, starNumZLX, 0);
        }
        if (maskKcz != 0L) {
            layoutKcz.setVisibility(visibilityKcz);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            RatingBindingAdapter.setMark(ratingKcz, starNumKCZ, 0);
        }
        if (maskMed != 0L) {
            layoutMed.setVisibility(visibilityMed);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            RatingBindingAdapter.setMark(ratingMed, starNumMED, 0);
        }
        if (maskTaskEmpty != 0L) {
            this.ivTaskEmpty.setVisibility(taskEmptyVisibility);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            // emptyViewVisibility is applied to llNewTask unchanged.
            this.llNewTask.setVisibility(newTaskLayoutVisible);
        }
        if ((0xc00800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleFont, selectedClassName);
        }
        // Only bit 23 attaches the watchers, so they are added on the first bind and after each
        // invalidateAll but not when setViewModel alone sets bit 22. The listeners read mViewModel
        // at change time, so a replaced view model still receives edits.
        if ((0x800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(titleFont, null, null, null, this.tvClassNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(contentFont, null, null, null, this.tvUserNameInverseListener);
        }
        // contentFont's text is written after its watcher has been attached in the same pass.
        if ((dirtyFlags & 0xc00040L) != 0L) {
            TextViewBindingAdapter.setText(contentFont, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8388608L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleInVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsEmptyADD((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelStarNumKCZ((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelShowNotice((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsEmptyQFX((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelStarNumMED((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelUserName((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelIsEmptyZYX((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIconPath((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelIsEmptyMED((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelIsEmptyZLX((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelSelectedClassName((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelIsClasskEmpty((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelStarNumZLX((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelIsEmptyKCZ((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeViewModelStarNumADD((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelNewTaskLayoutVisible((ObservableInt) object, fieldId);
            case 19:
                return onChangeViewModelStarNumQFX((ObservableField) object, fieldId);
            case 20:
                return onChangeViewModelIsTaskEmpty((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeViewModelStarNumZYX((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (7 == variableId) {
            setViewModel((TaskFragmentVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskFragmentVM viewModel) {
        // The field is assigned before bit 22 is set, so the rebind requested below reads the new
        // object. notifyPropertyChanged(7) tells listeners of this binding that variable 7
        // changed, and requestRebind schedules executeBindings, which re-registers the slots it
        // reads against the new model's observables.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Receives the array from mapBindings and splits it between the superclass and the fields
     * declared here; the indices used by the superclass call and by this body do not overlap.
     */
    private TaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots, 0 to 21, that the base class allocates for
        // updateRegistration. The array entries are cast to the layout's view types and passed in
        // the superclass's parameter order.
        super(bindingComponent, root, 22, (ImageView) bindings[36], (ImageView) bindings[29], (ImageView) bindings[6], (ImageView) bindings[5],
                (CircleImageView) bindings[1], (ImageView) bindings[45], (ImageView) bindings[24], (ImageView) bindings[39], (ImageView) bindings[37],
                (ImageView) bindings[46], (ImageView) bindings[40], (ImageView) bindings[43], (ImageView) bindings[34], (ImageView) bindings[42],
                (ImageView) bindings[7], (ImageView) bindings[33], (LinearLayout) bindings[27], (LinearLayout) bindings[32],
                (LinearLayout) bindings[10], (RelativeLayout) bindings[12], (RelativeLayout) bindings[0], (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[21], (RelativeLayout) bindings[15], (RelativeLayout) bindings[18], (RelativeLayout) bindings[9],
                (TextViewFont) bindings[4], (TextView) bindings[38], (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[41],
                (TextView) bindings[44], (TextView) bindings[35], (TextViewFont) bindings[3]);
        // mapBindings locates bound views by their tags; once each view is held in a field, its
        // tag is set to null.
        bottomIcon.setTag(null);
        topIcon.setTag(null);
        rightIcon.setTag(null);
        avatarImage.setTag(null);
        statusIcon.setTag(null);
        playIcon.setTag(null);
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        ratingZyx = (RatingBar) bindings[11];
        ratingZyx.setTag(null);
        layoutAdd = (LinearLayout) bindings[13];
        layoutAdd.setTag(null);
        ratingAdd = (RatingBar) bindings[14];
        ratingAdd.setTag(null);
        layoutQfx = (LinearLayout) bindings[16];
        layoutQfx.setTag(null);
        ratingQfx = (RatingBar) bindings[17];
        ratingQfx.setTag(null);
        layoutZlx = (LinearLayout) bindings[19];
        layoutZlx.setTag(null);
        ivNotice = (ImageView) bindings[2];
        ivNotice.setTag(null);
        ratingZlx = (RatingBar) bindings[20];
        ratingZlx.setTag(null);
        layoutKcz = (LinearLayout) bindings[22];
        layoutKcz.setTag(null);
        ratingKcz = (RatingBar) bindings[23];
        ratingKcz.setTag(null);
        layoutMed = (LinearLayout) bindings[25];
        layoutMed.setTag(null);
        ratingMed = (RatingBar) bindings[26];
        ratingMed.setTag(null);
        tvClassChange = (TextViewFont) bindings[28];
        tvClassChange.setTag(null);
        ivTaskEmpty = (ImageView) bindings[30];
        ivTaskEmpty.setTag(null);
        llNewTask = (LinearLayout) bindings[8];
        llNewTask.setTag(null);
        leftPanel.setTag(null);
        centerPanel.setTag(null);
        topPanel.setTag(null);
        bottomPanel.setTag(null);
        overlayPanel.setTag(null);
        badgePanel.setTag(null);
        titleFont.setTag(null);
        contentFont.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Sets bit 23 and requests a rebind, so the first executeBindings registers the
        // observables, attaches the text watchers and binds the commands; it also replaces the
        // initial -1L mask.
        invalidateAll();
    }
}
