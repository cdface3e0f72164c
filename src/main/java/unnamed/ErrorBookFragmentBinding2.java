/*
 * Binds an ErrorBookFragmentVM to the error-book fragment layout: text and visibility flow one
 * way, while the three count text views are two-way. executeBindings registers the model's
 * observables under slots 0 to 3. When one fires, onFieldChange sets its bit in mDirtyFlags and
 * the base class schedules a rebind. executeBindings then snapshots and clears the bits and
 * refreshes only the views whose mask overlaps them. Typed text flows back through the three
 * InverseBindingListener fields, each of which walks the view-model chain and stops at the first
 * null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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
import com.calvedex.gotoschoolstu.entity.ErrorBookEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM;

/**
 * Supplies the binding logic for the views declared in ErrorBookFragmentBinding plus five private
 * views it looks up itself.
 */
public class ErrorBookFragmentBinding2 extends ErrorBookFragmentBinding  {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag get slots after the tagged views 0 to 6: iv_bg
        // goes to slot 7 and ll_czx to slot 8. That is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.ll_czx, 8);
    }
    // views
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final TextView todayNumText;
    // writes the edited text back into viewModel.errorBookEntity's today_num
    private InverseBindingListener todayNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(todayNumText);
            // localize variables for thread safety
            ErrorBookFragmentVM errorBookFragmentVM = viewModel;
            // Each null check guards one link of viewModel.errorBookEntity.get(). If the view
            // model, the field or its value is null, the typed text is dropped without any error.
            boolean errorBookFragmentVMJavaLangObjectNull = false;
            ObservableField<ErrorBookEntity> errorBookFragmentVMEntity = null;
            boolean errorBookFragmentVMEntityJavaLangObjectNull = false;
            errorBookFragmentVMJavaLangObjectNull = (errorBookFragmentVM) != (null);
            if (errorBookFragmentVMJavaLangObjectNull) {
                errorBookFragmentVMEntity = errorBookFragmentVM.errorBookEntity;
                errorBookFragmentVMEntityJavaLangObjectNull = (errorBookFragmentVMEntity) != (null);
                if (errorBookFragmentVMEntityJavaLangObjectNull) {
                    ErrorBookEntity errorBookEntity = errorBookFragmentVMEntity.get();
                    boolean errorBookEntityJavaLangObjectNull = false;
                    errorBookEntityJavaLangObjectNull = (errorBookEntity) != (null);
                    if (errorBookEntityJavaLangObjectNull) {
                        errorBookEntity.setToday_num(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // writes the edited text back into viewModel.errorBookEntity's mastered_num
    private InverseBindingListener masteredNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(masteredNumText);
            // localize variables for thread safety
            ErrorBookFragmentVM errorBookFragmentVM = viewModel;
            // Same null chain as the today_num watcher; only the final setter differs.
            boolean errorBookFragmentVMJavaLangObjectNull = false;
            ObservableField<ErrorBookEntity> errorBookFragmentVMEntity = null;
            boolean errorBookFragmentVMEntityJavaLangObjectNull = false;
            errorBookFragmentVMJavaLangObjectNull = (errorBookFragmentVM) != (null);
            if (errorBookFragmentVMJavaLangObjectNull) {
                errorBookFragmentVMEntity = errorBookFragmentVM.errorBookEntity;
                errorBookFragmentVMEntityJavaLangObjectNull = (errorBookFragmentVMEntity) != (null);
                if (errorBookFragmentVMEntityJavaLangObjectNull) {
                    ErrorBookEntity errorBookEntity = errorBookFragmentVMEntity.get();
                    boolean errorBookEntityJavaLangObjectNull = false;
                    errorBookEntityJavaLangObjectNull = (errorBookEntity) != (null);
                    if (errorBookEntityJavaLangObjectNull) {
                        errorBookEntity.setMastered_num(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // writes the edited text back into viewModel.numberText
    private InverseBindingListener numDaiFuXiWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numDaiFuXiText);
            // localize variables for thread safety
            ErrorBookFragmentVM errorBookFragmentVM = viewModel;
            // The chain here is one link shorter: the text is set on the numberText
            // ObservableField itself, which notifies that field's observers, including slot 1 of
            // this binding.
            boolean errorBookFragmentVMJavaLangObjectNull = false;
            ObservableField<String> errorBookFragmentVMNumberText = null;
            boolean errorBookFragmentVMNumberTextJavaLangObjectNull = false;
            errorBookFragmentVMJavaLangObjectNull = (errorBookFragmentVM) != (null);
            if (errorBookFragmentVMJavaLangObjectNull) {
                errorBookFragmentVMNumberText = errorBookFragmentVM.numberText;
                errorBookFragmentVMNumberTextJavaLangObjectNull = (errorBookFragmentVMNumberText) != (null);
                if (errorBookFragmentVMNumberTextJavaLangObjectNull) {
                    errorBookFragmentVMNumberText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final TextView masteredNumText;
    @NonNull
    private final TextView numDaiFuXiText;
    @NonNull
    private final ImageView iconImage;

    public ErrorBookFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: tagged views 0 to 6 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ErrorBookFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registrations 0 to 3 in executeBindings.
        // bindings[7] and bindings[5] are the two ImageViews, bindings[8] is the LinearLayout and
        // bindings[0] is the root RelativeLayout.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            );
        // Clearing each tag after mapping strips the binding markers; setRootTag then lets the
        // root view be traced back to this binding.
        this.thumbnail.setTag(null);
        this.arrowImage = (ImageView) bindings[1];
        this.arrowImage.setTag(null);
        this.todayNumText = (TextView) bindings[2];
        this.todayNumText.setTag(null);
        this.masteredNumText = (TextView) bindings[3];
        this.masteredNumText.setTag(null);
        this.numDaiFuXiText = (TextView) bindings[4];
        this.numDaiFuXiText.setTag(null);
        this.iconImage = (ImageView) bindings[6];
        this.iconImage.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Sets only flag 0x20, so the first executeBindings refreshes every view and also installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which replaces the all-ones start value of mDirtyFlags. Bit
        // 0x20 lies in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38 and
        // 0x20), so it forces a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including one from a change whose rebind has not run yet.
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
        // 7 is the variable id this binding exposes for viewModel. Any other id is refused with
        // false, so the caller can tell the variable was not applied.
        if (7 == variableId) {
            setViewModel((ErrorBookFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorBookFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x10 is in every mask except the watcher-only 0x20. A new view model therefore
            // re-registers all four observables and rewrites every bound view on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable accepts, so observers of the binding itself hear about
        // the new model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // errorBookEntity, 1 numberText, 2 errorVisibility and 3 emptyVisibility. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ErrorBookEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNumDaiFuXi((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNoErrorVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ErrorBookEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 means the observable as a whole changed; the handler sets its dirty bit and
        // returns true so the base class requests a rebind. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumDaiFuXi(ObservableField<String> ViewModelNumDaiFuXi, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 is tested only by the 0x32 mask, so this change touches numDaiFuXiText
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnVisibility(ObservableInt ViewModelBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x4 feeds only the 0x34 mask, which drives the thumbnail's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoErrorVisibility(ObservableInt ViewModelNoErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x8 feeds only the 0x38 mask, which drives iconImage's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are updating sets a
        // fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below sees the same view model even if
        // setViewModel runs meanwhile.
        ErrorBookFragmentVM viewModel = this.viewModel;
        // These defaults stay null or 0 when a link is missing. A visibility of 0 is View.VISIBLE,
        // so with a null view model both images are shown.
        String viewModelEntityMasteredNum = null;
        String viewModelEntityTodayNum = null;
        String viewModelNumDaiFuXiGet = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelArrowClickCommand = null;
        int viewModelBtnVisibilityGet = 0;
        int viewModelNoErrorVisibilityGet = 0;

        // 0x3f covers bits 0 to 5, the full set of defined flags.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is the entity bit 0x1 plus the view-model bit 0x10 plus the invalidateAll
            // bit 0x20. For example, after only numberText changes, dirtyFlags is 0x2, and 0x2 &
            // 0x31 = 0, so the entity is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<ErrorBookEntity> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.errorBookEntity
                    viewModelEntity = viewModel.errorBookEntity;
                }
                // Moves listener slot 0 to the current errorBookEntity field and drops the old
                // one, so a replaced model stops driving this binding. A null argument leaves the
                // slot empty.
                updateRegistration(0, viewModelEntity);

                ErrorBookEntity viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    // read viewModel.errorBookEntity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // Both counts come from the same entity object; if it is null, both text views are
                // set to null.
                if (viewModelEntityGet != null) {
                    viewModelEntityMasteredNum = viewModelEntityGet.getMastered_num();
                    viewModelEntityTodayNum = viewModelEntityGet.getToday_num();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelNumDaiFuXi = null;
                if (viewModel != null) {
                    // read viewModel.numberText
                    viewModelNumDaiFuXi = viewModel.numberText;
                }
                updateRegistration(1, viewModelNumDaiFuXi);

                if (viewModelNumDaiFuXi != null) {
                    // read viewModel.numberText.get()
                    viewModelNumDaiFuXiGet = viewModelNumDaiFuXi.get();
                }
            }

            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or on invalidateAll.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelItemClickCommand = viewModel.itemClickCommand;
                viewModelArrowClickCommand = viewModel.backOnBackPressedCommand;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelBtnVisibility = null;
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelBtnVisibility = viewModel.errorVisibility;
                }
                updateRegistration(2, viewModelBtnVisibility);

                if (viewModelBtnVisibility != null) {
                    viewModelBtnVisibilityGet = viewModelBtnVisibility.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt viewModelNoErrorVisibility = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelNoErrorVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(3, viewModelNoErrorVisibility);

                if (viewModelNoErrorVisibility != null) {
                    viewModelNoErrorVisibilityGet = viewModelNoErrorVisibility.get();
                }
            }
        }
        // Each view write uses the same mask as the read above it, so a view is written only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x34L) != 0) {
            this.thumbnail.setVisibility(viewModelBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.thumbnail, viewModelItemClickCommand, false, false);
            // Thumbnail and arrow get the same call except for the last argument: false for the
            // thumbnail, and true (unboxed from Boolean.TRUE) for the arrow.
            CommandBindingAdapter.onClickCommand(this.arrowImage, viewModelArrowClickCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.todayNumText, viewModelEntityTodayNum);
            TextViewBindingAdapter.setText(this.masteredNumText, viewModelEntityMasteredNum);
        }
        // Bit 0x20 is set only by invalidateAll, so the three two-way watchers are attached on the
        // first pass and on each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.todayNumText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, todayNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.masteredNumText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, masteredNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.numDaiFuXiText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numDaiFuXiWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: setting numberText to "3" fires slot 1 and sets bit 0x2, so only this block
            // and its read above run.
            TextViewBindingAdapter.setText(this.numDaiFuXiText, viewModelNumDaiFuXiGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.iconImage.setVisibility(viewModelNoErrorVisibilityGet);
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorBookEntity
        flag 1 (0x2L): viewModel.numberText
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): viewModel.emptyVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
