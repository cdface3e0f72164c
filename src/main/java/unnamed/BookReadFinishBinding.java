/*
 * Binds a read-finish screen to a BookReadFinishFragmentVM: five view-model observables are
 * registered in local slots 0 to 4, each change sets a dirty bit, and executeBindings re-reads
 * only the fields whose bits are set and pushes them into the views. Bits 0x1 to 0x10 follow the
 * five slots, 0x20 marks a replaced view model and 0x40 a full invalidate; 0x80 and 0x100 are only
 * set inside executeBindings to choose which visibility observable to read. The text view at index
 * 2 is two-way, with user edits written back into viewModel.content.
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

public class BookReadFinishBinding extends ReadFinishFragmentBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; the values 8 and 9 are their slots in the
     * bindings array, after the tagged views at 0 to 7.
     */
    @Nullable
            private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.tv_taibangle, 9);
    }

    @NonNull
    private final TextViewFont mboundView2;
    @NonNull
    private final TextViewFont mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Inverse side of the two-way text binding: each text change is read from mboundView2 and
     * stored into viewModel.content, which in turn sets bit 0x4 and re-applies the text.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);

            com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM
                    viewModel = BookReadFinishBinding.this.viewModel;

            // With no view model or a null content field the edit is dropped without error.
            if ((viewModel != null)) {

                ObservableField<String> score = viewModel.content;

                if ((score != null)) {

                    score.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public BookReadFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: tagged views land at their tag index
        // and the two id-only views at 8 and 9.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BookReadFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used by updateRegistration; each cast relies on that
        // slot holding the view type the layout declares.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (RatingBar) bindings[3]
                , (Toolbar) bindings[8]
                , (TextViewFont) bindings[9]
        );
        // Clearing the tags removes the markers mapBindings used to find the views.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivCenter.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView2 = (TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextViewFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, so every view is filled before it is shown.
        invalidateAll();
    }

    /**
     * fieldId 0 means the observable as a whole changed; any other id is ignored and reports no
     * change.
     */
    private boolean onChangeViewModelIsGenDu(ObservableBoolean ViewModelIsGenDu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisivle(ObservableInt ViewModelVisibleVisivle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScore(ObservableField<String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStarNum(ObservableField<String> ViewModelStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 7 leaves the binding untouched and returns false, telling the caller
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isPassed, 1 scoreVisibility, 2
        // content, 3 starVisibility, 4 title; unknown slots report no change.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelRetryCommand = null;
        BindingCommand viewModelShareCommand = null;
        ObservableBoolean viewModelIsGenDu = null;
        boolean viewModelIsGenDuGet = false;
        ObservableField<String> viewModelScore = null;
        String viewModelScoreGet = null;
        ObservableField<String> viewModelStarNum = null;
        String viewModelStarNumGet = null;
        ObservableInt viewModelVisibleVisivle = null;
        int viewModelVisibleVisivleGet = 0;
        ObservableInt viewModelVisibleGone = null;
        int viewModelVisibleGoneGet = 0;
        int viewModelIsGenDuVisibility = 0;

        // 0x7f covers every bit set from outside this method; the later 0x100 and 0x80 checks
        // depend on bits added inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are only re-read when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backOnBackPressedCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                }
            }
            // 0x6b is 0x40, 0x20, 0x8, 0x2 and 0x1 together: isPassed is re-read whenever it,
            // either visibility observable or the view model changes, since the shown visibility
            // depends on all of them.
            if ((dirtyFlags & 0x6bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGenDu
                    viewModelIsGenDu = viewModel.isPassed;
                }
                // Moves slot 0's listener onto the current observable; a null view model passes
                // null, which clears the slot.
                updateRegistration(0, viewModelIsGenDu);

                if (viewModelIsGenDu != null) {
                    // read viewModel.isGenDu.get()
                    viewModelIsGenDuGet = viewModelIsGenDu.get();
                }

                // The value picks a branch: true adds 0x100 to read scoreVisibility, false adds
                // 0x80 to read starVisibility. Example: starVisibility changes (0x8) while
                // isPassed is false, so 0x80 is added and its new value is read.
                if ((dirtyFlags & 0x6bL) != 0) {
                    if (viewModelIsGenDuGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.content;
                }
                updateRegistration(2, viewModelScore);

                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.starNum
                    viewModelStarNum = viewModel.title;
                }
                updateRegistration(4, viewModelStarNum);

                if (viewModelStarNum != null) {
                    // read viewModel.starNum.get()
                    viewModelStarNumGet = viewModelStarNum.get();
                }
            }
        }
        // Only the visibility observable on the branch taken is read and registered in this pass.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleVisivle
                viewModelVisibleVisivle = viewModel.scoreVisibility;
            }
            updateRegistration(1, viewModelVisibleVisivle);

            if (viewModelVisibleVisivle != null) {
                // read viewModel.visibleVisivle.get()
                viewModelVisibleVisivleGet = viewModelVisibleVisivle.get();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone = viewModel.starVisibility;
            }
            updateRegistration(3, viewModelVisibleGone);

            if (viewModelVisibleGone != null) {
                // read viewModel.visibleGone.get()
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }

        if ((dirtyFlags & 0x6bL) != 0) {
            // Example: isPassed true and scoreVisibility 8 give 8 for both mboundView4 and
            // mboundView5; with no view model every read stays 0 and isPassed counts as false, so
            // 0 (View.VISIBLE) is applied.
            viewModelIsGenDuVisibility = viewModelIsGenDuGet ? viewModelVisibleVisivleGet : viewModelVisibleGoneGet;
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null command is passed through as well, so replacing the view model with null
            // rebinds all three clicks with null.
            CommandBindingAdapter.onClickCommand(this.ivLeft, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.ivRight, viewModelRetryCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.ivCenter, viewModelShareCommand, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when content changes, the view model is replaced or everything is invalidated;
            // a missing view model sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScoreGet);
        }
        // The watcher is attached only on a full invalidate, which the constructor performs, not
        // on each content change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            this.mboundView4.setVisibility(viewModelIsGenDuVisibility);
            this.mboundView5.setVisibility(viewModelIsGenDuVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The rating bar receives the title string, or null when there is no view model.
            RatingBindingAdapter.setMark(this.ratingBar, viewModelStarNumGet, 0);
        }
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM ViewModel) {
        // Bit 0x20 makes the next pass re-read every view-model field and re-register each
        // observable; notifyPropertyChanged(7) tells listeners of this binding that the viewModel
        // variable changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x40 is in every mask checked by executeBindings, so this
            // one bit forces a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
