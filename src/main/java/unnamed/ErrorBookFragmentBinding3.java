/*
 * Keeps an error-book screen's views and an ErrorBookFragmentVM in step, in both directions.
 * setViewModel, invalidateAll and the four observable handlers reached through onFieldChange set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the view-model parts whose bits are set, re-registers the
 * observables it read and pushes their values into the views. Text edited in the three text views
 * flows back the other way through the inverse listeners, into the entity or into numberText. The
 * constructor ends with invalidateAll so that the first pass reaches every view.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.ErrorBookEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM;

/**
 * The parent class receives four views from the bindings array, including thumbnail and
 * relativeLayout, and holds the viewModel field. This class keeps the views that only it binds,
 * plus the listeners that write edits back.
 */
public class ErrorBookFragmentBinding3 extends ErrorBookFragmentBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 7 and 8, after the tagged
        // slots 0 to 6. That gives the 9 slots passed to mapBindings in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.ll_czx, 8);
    }
    // views
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvTodayNum;
    @NonNull
    private final TextView tvMasteredNum;
    @NonNull
    private final TextView tvNumDaiFuXi;
    @NonNull
    private final ImageView ivNoError;
    // Inverse Binding Event Handlers
    private InverseBindingListener todayNumListener = new InverseBindingListener() {
        // Called after tvTodayNum's text changes; it copies that text into today_num on the
        // current entity.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorBookEntity.get().today_num
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTodayNum);
            // The view model is read on every call, not captured when the listener is created, so
            // a view model set later through setViewModel is the one that receives the edit.
            ErrorBookFragmentVM viewModel = ErrorBookFragmentBinding3.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelErrorBookEntityJavaLangObjectNull = false;
            boolean viewModelErrorBookEntityGetTodayNumJavaLangStringCallbackArg0 = false;

            // Each link of viewModel.errorBookEntity.get() is checked in turn. If any link is
            // null, the typed text is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<ErrorBookEntity> viewModelErrorBookEntity = viewModel.errorBookEntity;

                viewModelErrorBookEntityJavaLangObjectNull = (viewModelErrorBookEntity) != (null);
                if (viewModelErrorBookEntityJavaLangObjectNull) {
                    ErrorBookEntity viewModelErrorBookEntityGet = viewModelErrorBookEntity.get();

                    viewModelErrorBookEntityGetTodayNumJavaLangStringCallbackArg0 = ((viewModelErrorBookEntityGet) != (null));
                    if (viewModelErrorBookEntityGetTodayNumJavaLangStringCallbackArg0) {

                        // The text goes into the entity object through its setter. set is not
                        // called on errorBookEntity itself.
                        viewModelErrorBookEntityGet.setToday_num(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener masteredNumListener = new InverseBindingListener() {
        // Follows the same null chain as todayNumListener, but writes tvMasteredNum's text through
        // setMastered_num.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorBookEntity.get().mastered_num
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMasteredNum);
            ErrorBookFragmentVM viewModel = ErrorBookFragmentBinding3.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelErrorBookEntityJavaLangObjectNull = false;
            boolean viewModelErrorBookEntityGetMasteredNumJavaLangStringCallbackArg0 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<ErrorBookEntity> viewModelErrorBookEntity = viewModel.errorBookEntity;

                viewModelErrorBookEntityJavaLangObjectNull = (viewModelErrorBookEntity) != (null);
                if (viewModelErrorBookEntityJavaLangObjectNull) {
                    ErrorBookEntity viewModelErrorBookEntityGet = viewModelErrorBookEntity.get();

                    viewModelErrorBookEntityGetMasteredNumJavaLangStringCallbackArg0 = ((viewModelErrorBookEntityGet) != (null));
                    if (viewModelErrorBookEntityGetMasteredNumJavaLangStringCallbackArg0) {

                        viewModelErrorBookEntityGet.setMastered_num(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener numDaiFuXiListener = new InverseBindingListener() {
        // There is one level less than in the entity listeners: the text goes straight into the
        // numberText ObservableField.
        @Override
        public void onChange() {
            // Inverse of viewModel.numberText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNumDaiFuXi);
            ErrorBookFragmentVM viewModel = ErrorBookFragmentBinding3.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNumberTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelNumberText = viewModel.numberText;

                viewModelNumberTextJavaLangObjectNull = (viewModelNumberText) != (null);
                if (viewModelNumberTextJavaLangObjectNull) {

                    // Because set is used, the observable can notify this binding (registered as
                    // slot 1) when the value differs. That marks bit 0x2, and tvNumDaiFuXi is
                    // written again on the next pass.
                    viewModelNumberText.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flags: 0x1 errorBookEntity, 0x2 numberText, 0x4 btnVisibility,
    // 0x8 noErrorVisibility, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;

    public ErrorBookFragmentBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array: tagged views at indexes 0 to 6 and the
        // two id-only views at 7 and 8. The private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ErrorBookFragmentBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags on the bound views only served to find them during mapBindings, so each one is
        // cleared once the view is stored.
        this.thumbnail.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvTodayNum = (android.widget.TextView) bindings[2];
        this.tvTodayNum.setTag(null);
        this.tvMasteredNum = (android.widget.TextView) bindings[3];
        this.tvMasteredNum.setTag(null);
        this.tvNumDaiFuXi = (android.widget.TextView) bindings[4];
        this.tvNumDaiFuXi.setTag(null);
        this.ivNoError = (android.widget.ImageView) bindings[6];
        this.ivNoError.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // This must run last, after every view field is assigned, because the rebind it requests
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x20 alone forces a full pass because every
                // mask tested in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. mDirtyFlags starts at -1, so
        // a fresh binding reports pending work even before invalidateAll runs.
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
        // 7 is the variable id of the view model. Any other id returns false, so the caller can
        // tell that the value was not taken.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every value mask in executeBindings, so a new view model causes
            // every derived value to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // errorBookEntity, 1 numberText, 2 errorVisibility, 3 emptyVisibility. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorBookEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNumDaiFuXi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNoErrorVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorBookEntity> ViewModelEntity, int fieldId) {
        // A nonzero fieldId is ignored and returns false, so only a whole-value change of
        // errorBookEntity sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles numberText (slot 1) and sets bit 0x2, which drives tvNumDaiFuXi.
     */
    private boolean onChangeViewModelNumDaiFuXi(android.databinding.ObservableField<java.lang.String> ViewModelNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles errorVisibility (slot 2) and sets bit 0x4, which drives thumbnail's visibility.
     */
    private boolean onChangeViewModelBtnVisibility(android.databinding.ObservableInt ViewModelBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles emptyVisibility (slot 3) and sets bit 0x8, which drives ivNoError's visibility.
     */
    private boolean onChangeViewModelNoErrorVisibility(android.databinding.ObservableInt ViewModelNoErrorVisibility, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorBookEntityGetMasteredNum = null;
        java.lang.String viewModelErrorBookEntityGetTodayNum = null;
        java.lang.String viewModelNumberTextGet = null;
        int viewModelBtnVisibilityGet = 0;
        int viewModelNoErrorVisibilityGet = 0;
        com.calvedex.gotoschoolstu.entity.ErrorBookEntity viewModelErrorBookEntityGet = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorBookEntity> viewModelErrorBookEntity = null;
        BindingCommand viewModelIvBackCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelNumberText = null;
        android.databinding.ObservableInt viewModelBtnVisibility = null;
        android.databinding.ObservableInt viewModelNoErrorVisibility = null;
        com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM viewModel = this.viewModel;

        // 0x3f covers bits 0x1 to 0x20. Each block below runs when its own bit, 0x10 or 0x20 is
        // set. For example, dirtyFlags 0x2 passes only the 0x32 test, so only numberText is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorBookEntity
                        viewModelErrorBookEntity = viewModel.errorBookEntity;
                    }
                // This runs even when the field is null, so an observable that was replaced or
                // removed stops feeding slot 0.
                updateRegistration(0, viewModelErrorBookEntity);


                if ((viewModelErrorBookEntity) != (null)) {
                    // read viewModel.errorBookEntity.get()
                    viewModelErrorBookEntityGet = viewModelErrorBookEntity.get();
                }


                    // With no view model, no field or no entity, both strings stay null, and null
                    // is what setText receives below.
                    if (viewModelErrorBookEntityGet != null) {
                        // read viewModel.errorBookEntity.get().masteredNum
                        viewModelErrorBookEntityGetMasteredNum = viewModelErrorBookEntityGet.getMastered_num();
                        // read viewModel.errorBookEntity.get().todayNum
                        viewModelErrorBookEntityGetTodayNum = viewModelErrorBookEntityGet.getToday_num();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberText
                        viewModelNumberText = viewModel.numberText;
                    }
                updateRegistration(1, viewModelNumberText);


                if ((viewModelNumberText) != (null)) {
                    // read viewModel.numberText.get()
                    viewModelNumberTextGet = viewModelNumberText.get();
                }
            }
            // Commands are plain fields, not observables. They are read again only when the view
            // model changes or on a full pass (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                        // read viewModel.ivBackCommand
                        viewModelIvBackCommand = viewModel.backOnBackPressedCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnVisibility
                        viewModelBtnVisibility = viewModel.errorVisibility;
                    }
                // errorVisibility is observed as slot 2. Its int becomes thumbnail's visibility
                // below.
                updateRegistration(2, viewModelBtnVisibility);


                if ((viewModelBtnVisibility) != (null)) {
                    // read viewModel.btnVisibility.get()
                    viewModelBtnVisibilityGet = viewModelBtnVisibility.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noErrorVisibility
                        viewModelNoErrorVisibility = viewModel.emptyVisibility;
                    }
                // emptyVisibility is observed as slot 3. Its int becomes ivNoError's visibility
                // below.
                updateRegistration(3, viewModelNoErrorVisibility);


                if ((viewModelNoErrorVisibility) != (null)) {
                    // read viewModel.noErrorVisibility.get()
                    viewModelNoErrorVisibilityGet = viewModelNoErrorVisibility.get();
                }
            }
        }
        // The views are written only after all reads are done. Without a view model the int stays
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.thumbnail.setVisibility(viewModelBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both clickable views take their commands from the same 0x30 block, so they are
            // rebound together.
            CommandBindingAdapter.onClickCommand(this.thumbnail, viewModelItemClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.ivBack, viewModelIvBackCommand, false, true);
        }
        // Both entity numbers share bit 0x1, so a new entity value rewrites both text views even
        // if only one number changed.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvTodayNum, viewModelErrorBookEntityGetTodayNum);
            TextViewBindingAdapter.setText(this.tvMasteredNum, viewModelErrorBookEntityGetMasteredNum);
        }
        // Text watchers are attached only on a full pass (0x20). The constructor's invalidateAll
        // makes sure that happens once; a new view model alone does not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvTodayNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, todayNumListener);
            TextViewBindingAdapter.setTextWatcher(this.tvMasteredNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, masteredNumListener);
            TextViewBindingAdapter.setTextWatcher(this.tvNumDaiFuXi, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numDaiFuXiListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When numberText is missing, null is written and the view's text is replaced by it.
            TextViewBindingAdapter.setText(this.tvNumDaiFuXi, viewModelNumberTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same 0 default applies here, so without a view model ivNoError is left visible.
            this.ivNoError.setVisibility(viewModelNoErrorVisibilityGet);
        }
    }
}
