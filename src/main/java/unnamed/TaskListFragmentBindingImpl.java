/*
 * Concrete binding for the task list fragment that wires a TaskListFragmentVM's title text and
 * four click commands onto the header image, the type text and two tab titles. A change to the
 * observed title sets a dirty bit through onFieldChange, and a new view model or invalidateAll
 * sets its own bit. requestRebind later runs executeBindings, which snapshots and clears the bits
 * and applies just the affected updates.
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

/**
 * Dirty bits: 0x1 title, 0x2 the view model itself, 0x4 full invalidation.
 */
public class TaskListFragmentBindingImpl extends TaskListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 of the bindings array get the two views found only by id; slots 0 to 4
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_wancheng, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final ImageView headerImage;
    @NonNull
    private final TextView taskTypeText;
    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TaskListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array, and the cast order in the private constructor must
        // match the slots it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, title, with local id 0. The root view in slot 0 is
        // also passed to the superclass as a field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextViewFont) bindings[4]
            , (TextViewFont) bindings[3]
            , (ViewPager) bindings[6]
            );
        this.headerImage = (ImageView) bindings[1];
        // Clearing each tag removes the binding marker once the view has been mapped.
        this.headerImage.setTag(null);
        this.taskTypeText = (TextView) bindings[2];
        this.taskTypeText.setTag(null);
        this.loadingLayout.setTag(null);
        this.leftTabTitle.setTag(null);
        this.rightTabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x4 alone passes every mask in executeBindings (0x7
                // and 0x6) and so forces a full pass.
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
        // Variable id 7 is the only one handled; any other id returns false.
        if (7 == variableId) {
            setViewModel((TaskListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskListFragmentVM viewModel) {
        // Bit 0x2 makes the next pass re-read the commands and the title; notifyPropertyChanged(7)
        // tells observers of this binding that the variable changed.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title field registered in executeBindings; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind.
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
        // Taking and clearing the flags under the lock lets a change made during this pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelFinishedTabCommand = null;
        TaskListFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelUnfinishedTabCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are plain fields, read only on a view model swap or full invalidation.
            // A title change (0x1) leaves the click bindings alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelFinishedTabCommand = viewModel.finishedTabCommand;
                    viewModelImageClickCommand = viewModel.backOnBackPressedCommand;
                    viewModelUnfinishedTabCommand = viewModel.unfinishedTabCommand;
                }
            }
            // Under mask 0x7, any dirty bit re-reads and re-registers title. Passing null
            // unregisters the previous view model's field.
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: flags of 0x1 from a title change fail this 0x6 test, so the four click
            // handlers stay as they were and only the title text is set below.
            CommandBindingAdapter.onClickCommand(this.headerImage, viewModelImageClickCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.taskTypeText, viewModelRefreshCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.leftTabTitle, viewModelFinishedTabCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.rightTabTitle, viewModelUnfinishedTabCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null title sets null text on taskTypeText.
            TextViewBindingAdapter.setText(this.taskTypeText, viewModelTitleGet);
        }
    }
}
