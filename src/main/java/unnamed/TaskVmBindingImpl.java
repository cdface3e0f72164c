/*
 * Two-way binding of one TextView to a ZLXListItemVM. The text follows viewModel.title, and the
 * background is viewModel.levelDrawable when viewModel.visible is true and viewModel.redDrawable
 * otherwise. Text the user types is written back into title. Changes arrive as bits in dirtyFlags:
 * setViewModel, the two observable-field callbacks and invalidateAll each set a bit and request a
 * rebind. executeBindings then takes and clears the bits, re-registers on the current observables,
 * and updates only those view properties whose inputs changed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TaskVmBindingImpl extends ItemZlxTestLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;
    // listeners
    private InverseBindingListener textWatcher = new InverseBindingListener() {

        // Called after the text changes; it copies the current text into viewModel.title. When the
        // view model or its title field is null, nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.num.get(): viewModel.num.set(text)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel.num
            android.databinding.ObservableField<java.lang.String> viewModelNum = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM viewModel = mViewModel;
            // viewModel.num != null
            boolean viewModelNumJavaLangObjectNull = false;

            viewModelNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNumJavaLangObjectNull) {


                viewModelNum = viewModel.title;

                viewModelNumJavaLangObjectNull = (viewModelNum) != (null);
                if (viewModelNumJavaLangObjectNull) {




                    viewModelNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long dirtyFlags = -1;

    public TaskVmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root LinearLayout at 0 and the TextView at 1, both cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TaskVmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two indexes used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings treats as a full refresh. It appears in every
                // mask, so the text and background are recomputed and the text watcher is
                // installed again.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 appears in both the text mask and the background mask, so a new view model
            // refreshes both from the new object's fields and re-registers on them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument of updateRegistration: 0 for title, 1 for
                // visible.
                return onChangeViewModelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRight((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNum(android.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // 0 is the field id an ObservableField reports when its whole value changes; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRight(android.databinding.ObservableBoolean ViewModelIsRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change made while this pass runs sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // background chosen by viewModel.isRight
        android.graphics.drawable.Drawable viewModelIsRightViewModelLevelDrawableViewModelRedDrawable = null;
        // localize variables for thread safety
        // viewModelNum
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;
        // viewModel
        com.calvedex.gotoschoolstu.ui.task.vm.ZLXListItemVM viewModel = mViewModel;
        // viewModelNum != null
        boolean viewModelNumJavaLangObjectNull = false;
        // viewModelNum.get()
        java.lang.String viewModelNumGet = null;
        // viewModelIsRight
        android.databinding.ObservableBoolean viewModelIsRight = null;
        // viewModelIsRight.get()
        boolean viewModelIsRightGet = false;
        // viewModelRedDrawable
        android.graphics.drawable.Drawable viewModelRedDrawable = null;
        // viewModelLevelDrawable
        android.graphics.drawable.Drawable viewModelLevelDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers title, view model and full refresh (0x1, 0x4, 0x8), and 0xe covers
            // visible, view model and full refresh (0x2, 0x4, 0x8). A title change alone (0x1)
            // therefore leaves the background untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.num
                    viewModelNum = viewModel != null ? viewModel.title : null;

                    // Moves slot 0's listener to the current title field, or clears it when there
                    // is none, so that later set calls on the field reach onChangeViewModelNum.
                    updateRegistration(0, viewModelNum);


                    viewModelNumJavaLangObjectNull = (viewModelNum) != (null);
                    if (viewModelNumJavaLangObjectNull) {




                        viewModelNumGet = viewModelNum.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isRight
                    viewModelIsRight = viewModel != null ? viewModel.visible : null;

                    updateRegistration(1, viewModelIsRight);


                    // A missing view model or field counts as false, which selects redDrawable.
                    viewModelIsRightGet = viewModelIsRight != null ? viewModelIsRight.get() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsRightGet) {
                            // 0x10 and 0x20 are derived bits that choose which drawable to read:
                            // visible true reads levelDrawable and false reads redDrawable. They
                            // live only in the local copy and are never stored back into the
                            // field.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read viewModel.redDrawable
                viewModelRedDrawable = viewModel != null ? viewModel.redDrawable : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.levelDrawable
                viewModelLevelDrawable = viewModel != null ? viewModel.levelDrawable : null;
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Example: visible true with flags 0x4 gives 0x4|0x20, so the background becomes
            // levelDrawable. With no view model both drawables stay null and the background is
            // removed.
            if (viewModelIsRightGet) {
                viewModelIsRightViewModelLevelDrawableViewModelRedDrawable = viewModelLevelDrawable;
            }
            else {
                viewModelIsRightViewModelLevelDrawableViewModelRedDrawable = viewModelRedDrawable;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, viewModelIsRightViewModelLevelDrawableViewModelRedDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelNumGet);
        }
        // Installed only on a full refresh, since textWatcher does not change between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.num
        flag 1 (0x2L): viewModel.isRight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isRight is false, use viewModel.redDrawable
        flag 5 (0x20L): viewModel.isRight is true, use viewModel.levelDrawable
    flag mapping end*/
}
