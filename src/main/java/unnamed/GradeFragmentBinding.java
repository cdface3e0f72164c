/*
 * Binds a screen layout with a title, a back icon, two tab labels and a pager to an
 * SXTKeBenJCFragmentVM view model. setViewModel and changes to the model's gradeName observable
 * set bits in dirtyFlags and call requestRebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. Bit 0x1 marks gradeName, 0x2 a new view
 * model and 0x4 a full invalidation. Click commands are reapplied only for 0x2 or 0x4, while the
 * title text is refreshed for any bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class GradeFragmentBinding extends SxtKeBenJcFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views with these ids are put at slots 5 and 6 of the bindings array; the private
        // constructor hands those slots to the superclass as the LinearLayout and the ViewPager.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_wancheng, 5);
        viewIdMap.put(R.id.vp, 6);
    }

    @NonNull
    private final ImageView imageView;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     * Every read and write happens under synchronized(this), because observable callbacks can set
     * bits while executeBindings is taking them.
     */
    private long dirtyFlags = -1;

    public GradeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, which covers the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private GradeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields this binding tracks; gradeName is local id 0
        // in onFieldChange and in updateRegistration.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextViewFont) bindings[4]
                , (TextViewFont) bindings[3]
                , (ViewPager) bindings[6]
        );
        this.imageView = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.imageView.setTag(null);
        this.tabBar.setTag(null);
        this.titleText.setTag(null);
        this.leftTabText.setTag(null);
        this.rightTabText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the listeners and text are set up even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 is inside every mask that executeBindings
            // tests, so this bit alone makes every step run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable. Any other id returns false to tell the caller
        // that this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGradeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGradeName(ObservableField<String> viewModelGradeName, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Any other id
        // returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that a bit set while this pass
            // runs stays in the field and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelGradeNameGet = null;
        com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelOnLeftTabCommandCommand = null;
        BindingCommand viewModelCloseCommandCommand = null;
        ObservableField<String> viewModelGradeName = null;
        BindingCommand viewModelOnRightTabCommandCommand = null;
        BindingCommand viewModelBackCommandCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLeftTabCommand
                    viewModelOnLeftTabCommandCommand = viewModel.myBookTabCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommandCommand = viewModel.closeCommand;
                    // read viewModel.onRightTabCommand
                    viewModelOnRightTabCommandCommand = viewModel.allBookTabCommand;
                    // read viewModel.backCommand
                    viewModelBackCommandCommand = viewModel.backOnBackPressedCommand;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gradeName
                    viewModelGradeName = viewModel.gradeName;
                }
                // Runs on every pass, so the listener follows the current gradeName object;
                // passing null, when there is no view model, drops the old registration.
                updateRegistration(0, viewModelGradeName);


                if (viewModelGradeName != null) {
                    // read viewModel.gradeName.get()
                    viewModelGradeNameGet = viewModelGradeName.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back icon passes true as the last argument and the other three views pass false;
            // with a null view model, null commands are passed.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelBackCommandCommand, false, safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelCloseCommandCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.leftTabText, viewModelOnLeftTabCommandCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.rightTabText, viewModelOnRightTabCommandCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: when only gradeName changes, the flags are 0x1, so the 0x6 block above is
            // skipped and just this title update runs.
            TextViewBindingAdapter.setText(this.titleText, viewModelGradeNameGet);
        }
    }
}
