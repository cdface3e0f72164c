/*
 * Binds a TaskListFragmentVM to a task list screen. Four views get click commands for back,
 * refresh and the two tab titles, and the refresh view also shows the model's observable title.
 * mDirtyFlags records title changes, a new model or invalidate-all. executeBindings takes and
 * clears those bits under the lock, reads the title again and re-registers its field on each pass,
 * and resets the commands only when the model changes or everything is invalidated.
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
import com.calvedex.gotoschoolstu.ui.task.vm.TaskListFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class TaskListFragmentBinding2 extends TaskListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by id into slots 5 and 6. Slots 1 to 4 are tagged views and slot 0
        // the root, for seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wancheng, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public TaskListFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.title, registered in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (TextViewFont) bindings[4]
            , (TextViewFont) bindings[3]
            , (ViewPager) bindings[6]
            );
        this.leftTabTitle.setTag(null);
        this.loadingLayout.setTag(null);
        // The views in slots 1 and 2 are kept in this class, and the rest were handed to the base
        // constructor.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so the first pass sets every command and the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Accepts only id 7, and any other id returns false. A value of the wrong type makes the
        // cast throw.
        if (7 == variableId) {
            setViewModel((TaskListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskListFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so both the click commands and title
            // are re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0 sets the title bit. Other ids return false without scheduling a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass queue another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelFinishedTabCommand = null;
        BindingCommand viewModelUnfinishedTabCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        TaskListFragmentVM viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;

        // Example: a title change alone gives 0x1, which passes mask 0x7 but not 0x6, so only the
        // text is set again.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelFinishedTabCommand = viewModel.finishedTabCommand;
                        viewModelBackCommand = viewModel.backOnBackPressedCommand;
                        viewModelUnfinishedTabCommand = viewModel.unfinishedTabCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registers slot 0 on every pass, so a replaced or null title stops
                // notifying this binding.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The commands depend only on the view model or invalidate-all, never on a title
        // change (0x1). mboundView2 gets both a command and text.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the back view gets TRUE as the fourth argument, and the others pass false for
            // both flags.
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelRefreshCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.leftTabTitle, viewModelFinishedTabCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.rightTabTitle, viewModelUnfinishedTabCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or title field leaves the text null when it is set.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
