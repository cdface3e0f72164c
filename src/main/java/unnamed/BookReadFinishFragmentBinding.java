/*
 * Keeps a reading-finished layout in step with a BookReadFinishFragmentVM. setViewModel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. The isPassed
 * flag decides whether tvExtra and llContainer take scoreVisibility or starVisibility, the content
 * field fills tvContent, and the title field goes to the rating bar. Three view-model commands
 * become click handlers on the image views, and text typed into tvContent flows back into the view
 * model through textListener.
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

import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.lxj.xpopup.R;

public class BookReadFinishFragmentBinding extends ReadFinishFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions go into slots 8 and 9 of the bindings array, so
     * mapBindings can still hand them to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.tv_taibangle, 9);
    }

    /**
     * Bits: 0x1 isPassed, 0x2 scoreVisibility, 0x4 content, 0x8 starVisibility, 0x10 title, 0x20
     * viewModel, 0x40 full refresh. 0x80 and 0x100 are set only on the local copy inside
     * executeBindings. The starting all-ones value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextViewFont tvExtra;
    @NonNull
    private final TextViewFont tvContent;
    @NonNull
    private final LinearLayout llContainer;

    public BookReadFinishFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 10 slots. Tagged views fill slots 0 to 7 by
        // index, and the two ids in sViewsWithIds fill 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BookReadFinishFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (RatingBar) bindings[3]
                , (Toolbar) bindings[8]
                , (TextViewFont) bindings[9]
        );
        // The tags used to locate views at inflation are cleared once the views are captured.
        // setRootTag then marks the root, and invalidateAll queues the first full bind.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivCenter.setTag(null);
        this.layoutContent.setTag(null);
        this.tvContent = (TextViewFont) bindings[2];
        this.tvContent.setTag(null);
        this.tvExtra = (TextViewFont) bindings[4];
        this.tvExtra.setTag(null);
        this.llContainer = (LinearLayout) bindings[5];
        this.llContainer.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 alone is enough, because every mask tested in
            // executeBindings contains it, so one pass rewrites every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (7 == variableId) {
            setViewModel((BookReadFinishFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookReadFinishFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 lies in masks 0x60, 0x6b, 0x64 and 0x70, so a new model refreshes the
            // commands, the visibility choice, the content text and the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isPassed, 1
        // scoreVisibility, 2 content, 3 starVisibility, 4 title. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsGenDu((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelVisibleVisivle((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelStarNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsGenDu(ObservableBoolean ViewModelIsGenDu, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports when set. Any other id is
        // ignored and returns false. The same rule holds in the four handlers below.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisivle(ObservableInt ViewModelVisible, int fieldId) {
        // Bit 0x2 falls inside mask 0x6b, so a changed scoreVisibility also re-reads isPassed and
        // redoes the visibility choice.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelScore(ObservableField<String> ViewModelScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 is also in mask 0x6b, so starVisibility changes travel the same path
                    // as scoreVisibility changes.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStarNum(ObservableField<String> ViewModelStarNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving while binding
            // runs then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStarNumGet = null;
        boolean viewModelIsGenDuGet = false;
        BookReadFinishFragmentVM viewModel = this.viewModel;
        String viewModelScoreGet = null;
        BindingCommand viewModelRightIvOnClickListener = null;
        int viewModelVisibleVisivleGet = 0;
        int viewModelVisibleGoneGet = 0;
        BindingCommand viewModelRetryListener = null;
        BindingCommand viewModelCutListener = null;
        int viewModelIsGenDuViewModelVisibleVisivle = 0;

        // 0x7f covers every bit the setters and callbacks can set, so all model reads are skipped
        // when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands are re-read only when the model is replaced or everything is invalidated.
            // With a null model the three listeners stay null and are still passed to the adapter
            // below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelRightIvOnClickListener = viewModel.retryCommand;
                viewModelCutListener = viewModel.backOnBackPressedCommand;
                viewModelRetryListener = viewModel.shareCommand;
            }
            if ((dirtyFlags & 0x6bL) != 0) {
                ObservableBoolean viewModelIsGenDu = null;
                if (viewModel != null) {
                    viewModelIsGenDu = viewModel.isPassed;
                }
                // Registering slot 0 routes isPassed changes to onFieldChange. Passing null when
                // there is no model drops the earlier listener in that slot.
                updateRegistration(0, viewModelIsGenDu);
                if (viewModelIsGenDu != null) {
                    viewModelIsGenDuGet = viewModelIsGenDu.get();
                }
                // mark which visibility value is needed
                if (viewModelIsGenDuGet) {
                    // The local bits 0x100 and 0x80 select which visibility observable is read and
                    // registered below. For example, isPassed true sets 0x100, so only
                    // scoreVisibility is fetched on this pass.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelScore = null;
                if (viewModel != null) {
                    viewModelScore = viewModel.content;
                }
                updateRegistration(2, viewModelScore);
                if (viewModelScore != null) {
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelStarNum = null;
                if (viewModel != null) {
                    viewModelStarNum = viewModel.title;
                }
                updateRegistration(4, viewModelStarNum);
                if (viewModelStarNum != null) {
                    viewModelStarNumGet = viewModelStarNum.get();
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableInt viewModelVisibleVisivle = null;
            if (viewModel != null) {
                viewModelVisibleVisivle = viewModel.scoreVisibility;
            }
            updateRegistration(1, viewModelVisibleVisivle);
            if (viewModelVisibleVisivle != null) {
                viewModelVisibleVisivleGet = viewModelVisibleVisivle.get();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableInt viewModelVisibleGone = null;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.starVisibility;
            }
            updateRegistration(3, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // With isPassed true, tvExtra and llContainer both take scoreVisibility. With false or
            // a null model they both take starVisibility. A null observable leaves the value at 0.
            viewModelIsGenDuViewModelVisibleVisivle = viewModelIsGenDuGet ? viewModelVisibleVisivleGet : viewModelVisibleGoneGet;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivLeft, viewModelCutListener, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.ivRight, viewModelRightIvOnClickListener, false, false);
            CommandBindingAdapter.onClickCommand(this.ivCenter, viewModelRetryListener, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Bit 0x40 comes only from invalidateAll, so the text watcher is attached on full
            // refreshes, not on every content change.
            TextViewBindingAdapter.setTextWatcher(this.tvContent, null, null, null, textListener);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.tvExtra.setVisibility(viewModelIsGenDuViewModelVisibleVisivle);
            this.llContainer.setVisibility(viewModelIsGenDuViewModelVisibleVisivle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The title string, which may be null, is handed to the rating adapter together with
            // 0.
            RatingBindingAdapter.setMark(this.ratingBar, viewModelStarNumGet, 0);
        }
    }

    // writes the edited text back into viewModel.score
    private InverseBindingListener textListener = new InverseBindingListener() {
        // Reads tvContent's current text and stores it in the model's content field, doing nothing
        // if either is null. That set raises bit 0x4 and rebinds tvContent.
        // TextViewBindingAdapter.setText skips identical text, so the round trip stops there.
        @Override
        public void onChange() {
            String localFieldTvContent = TextViewBindingAdapter.getTextString(tvContent);
            BookReadFinishFragmentVM viewModelSet = viewModel;
            if (viewModelSet != null) {
                ObservableField<String> viewModelScoreSet = viewModelSet.content;
                if (viewModelScoreSet != null) {
                    viewModelScoreSet.set(localFieldTvContent);
                }
            }
        }
    };
}
