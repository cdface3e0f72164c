/*
 * Binds the score screen to a ZLXScoreActivityVM. Three ObservableField<String> values feed the
 * title, the score text and the rating bar, and four commands become click handlers. Edits to the
 * title and score views are written back into the view model. dirtyFlags tracks changes with 1 for
 * star count, 2 for score text, 4 for title, 8 for a replaced view model and 16 for full
 * invalidation. Callbacks set these bits, and executeBindings takes them and refreshes only the
 * views whose mask they hit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.task.vm.ZLXScoreActivityVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.lxj.xpopup.R;

public class ZLXScoreActivityBinding extends ActivityZlxScoreBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.top to slot 8 of the bindings array, where the constructor expects the Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextViewFont totalScoreText;
    @NonNull
    private final TextViewFont totalStarNumText;
    /**
     * Inverse binding that copies the score view's text into viewModel.scoreText when both the
     * view model and that field exist; otherwise it does nothing.
     */
    private InverseBindingListener totalScoreListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String totalScoreTextString = TextViewBindingAdapter.getTextString(totalScoreText);
            boolean viewModelJavaLangObjectNull = ZLXScoreActivityBinding.this.viewModel != null;
            boolean viewModelScoreText = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> scoreTextField = ZLXScoreActivityBinding.this.viewModel.scoreText;
                if (scoreTextField != null) {
                    viewModelScoreText = true;
                }

                if (viewModelScoreText) {
                    scoreTextField.set(totalScoreTextString);
                }
            }

        }
    };
    /**
     * Does the same write-back from the title view into viewModel.title.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleTextString = TextViewBindingAdapter.getTextString(titleText);
            boolean viewModelJavaLangObjectNull = ZLXScoreActivityBinding.this.viewModel != null;
            boolean viewModelTitle = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> titleField = ZLXScoreActivityBinding.this.viewModel.title;
                if (titleField != null) {
                    viewModelTitle = true;
                }

                if (viewModelTitle) {
                    titleField.set(titleTextString);
                }
            }

        }
    };
    /**
     * Updated inside synchronized (this) so that a change marked while executeBindings runs is
     * kept for the next pass.
     */
    private long dirtyFlags;

    public ZLXScoreActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views into an array whose index order the private constructor
        // relies on; slot 8 is found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ZLXScoreActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registrations 0 to 2 made in
        // executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[0], (RatingBar) bindings[3], (Toolbar) bindings[8]);
        // Overwritten by invalidateAll below to 16, which every mask in executeBindings contains,
        // so the first pass runs every branch.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers after mapBindings has used them.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.container.setTag(null);
        this.totalScoreText = (TextViewFont) bindings[2];
        this.totalScoreText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.totalStarNumText = (TextViewFont) bindings[7];
        this.totalStarNumText.setTag(null);
        this.ratingBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * True while any bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Only id 7 is accepted, as the view model; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setViewModel((ZLXScoreActivityVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for star count, 1 for score text, 2
     * for title.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTotalStarNum((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelTotalScore((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object notice that ObservableField sends from set, marks bit 1;
     * returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelTotalStarNum(ObservableField<String> viewModelTotalStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 2, for the score text field, under the same rule.
     */
    private boolean onChangeViewModelTotalScore(ObservableField<String> viewModelTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 4, for the title field, under the same rule.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        String viewModelTotalStarNumGet = null;
        String viewModelScoreTextGet = null;
        String viewModelTitleGet = null;
        long flags;
        // Taking and clearing the bits under the lock means a change made during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ZLXScoreActivityVM viewModel = this.viewModel;
        BindingCommand detailCommand;
        BindingCommand firstImageCommand;
        BindingCommand viewModelCloseCommand;
        BindingCommand reloadCommand;
        // 31 covers all five bits, so this block runs on any change; otherwise all four commands
        // stay null.
        if ((31L & flags) != 0L) {
            // 24 is bits 8 and 16, so commands are reread only when the view model is replaced or
            // everything is invalidated, and they are null when there is no view model.
            if ((flags & 24L) != 0L && viewModel != null) {
                reloadCommand = viewModel.reloadCommand;
                firstImageCommand = viewModel.backOnBackPressedCommand;
                viewModelCloseCommand = viewModel.closeCommand;
                detailCommand = viewModel.detailCommand;
            } else {
                reloadCommand = null;
                firstImageCommand = null;
                viewModelCloseCommand = null;
                detailCommand = null;
            }

            // 25 adds bit 1 to 24, so the star-count field is reread when it changes, when the
            // view model changes or on full invalidation.
            if ((flags & 25L) != 0L) {
                ObservableField<String> starNumField;
                if (viewModel != null) {
                    starNumField = viewModel.starNum;
                } else {
                    starNumField = null;
                }

                // updateRegistration moves slot 0 to the current field, or drops it when the field
                // is null, so callbacks come only from the live view model.
                this.updateRegistration(0, starNumField);
                if (starNumField != null) {
                    viewModelTotalStarNumGet = starNumField.get();
                }
            }

            // 26 adds bit 2; for example, scoreText.set("90") leaves flags at 2, so only this read
            // and the score setText below run.
            if ((flags & 26L) != 0L) {
                ObservableField<String> scoreTextField;
                if (viewModel != null) {
                    scoreTextField = viewModel.scoreText;
                } else {
                    scoreTextField = null;
                }

                this.updateRegistration(1, scoreTextField);
                if (scoreTextField != null) {
                    viewModelScoreTextGet = scoreTextField.get();
                }
            }

            if ((flags & 28L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }

                this.updateRegistration(2, titleField);
                if (titleField != null) {
                    viewModelTitleGet = titleField.get();
                }
            }
        } else {
            viewModelCloseCommand = null;
            firstImageCommand = null;
            reloadCommand = null;
            detailCommand = null;
        }

        // backOnBackPressedCommand goes to the first image, the only one passed true as the last
        // argument, and detailCommand goes to the star-count text.
        if ((flags & 24L) != 0L) {
            CommandBindingAdapter.onClickCommand(this.firstImage, firstImageCommand, false, ViewDataBinding.safeUnbox(true));
            CommandBindingAdapter.onClickCommand(this.secondImage, reloadCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.thirdImage, viewModelCloseCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.totalStarNumText, detailCommand, false, false);
        }

        if ((flags & 26L) != 0L) {
            // setText leaves the view alone when the text is unchanged, so a value written by the
            // inverse listener does not loop back.
            TextViewBindingAdapter.setText(this.totalScoreText, viewModelScoreTextGet);
        }

        // The text watchers that carry the inverse listeners are installed only on full
        // invalidation, which the constructor requests.
        if ((flags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.totalScoreText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.totalScoreListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.titleListener);
        }

        if ((flags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }

        if ((flags & 25L) != 0L) {
            RatingBindingAdapter.setMark(this.ratingBar, viewModelTotalStarNumGet, 0);
        }

    }

    /**
     * Marks bit 8 so that the commands and all three fields are reread, then notifies property 7
     * and requests a rebind; with a null view model, the registrations are dropped and the views
     * receive null values.
     */
    @Override
    public void setViewModel(@Nullable ZLXScoreActivityVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    static {
        // Filled in the static initializer, so it is ready before any constructor calls
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
    }
}
