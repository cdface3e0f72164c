/*
 * Data binding for a task item row that shows an UnfinishedTaskItemVM: the task title, the genre
 * label, the publish time, a visibility for the state layout and a click command on the action
 * layout. Changes arrive through setViewModel or through registered observables, each of which
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose bits are set. The three text views are
 * also two-way: their inverse listeners copy edited text back into the view model.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.gotoschoolstu.R;

public class TaskDetailItemBinding extends TaskDetailBindingBase  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views without binding expressions to fixed slots in the bindings array; the two entries
     * here fill slots 6 and 7, which the constructor hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_limit_time, 6);
        sViewsWithIds.put(R.id.iv_state, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    @NonNull
    private final android.widget.TextView closingTimeView;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont taskTypeView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.LinearLayout stateLayout;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener closingTimeListener = new android.databinding.InverseBindingListener() {
        // Reads the text of closingTimeView and writes it into viewModel.publishTime, the same
        // field that executeBindings shows in that view.
        @Override
        public void onChange() {
            // Inverse of viewModel.publishTime.get()
            //         is viewModel.publishTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(closingTimeView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM viewModel = TaskDetailItemBinding.this.mViewModel;
            // viewModel.publishTime != null
            boolean viewModelPublishTimeJavaLangObjectNull = false;
            // viewModel.publishTime
            android.databinding.ObservableField<java.lang.String> viewModelPublishTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each step is null-checked, so with no view model or no publishTime field the edit is
            // dropped instead of throwing.
            if (viewModelJavaLangObjectNull) {




                viewModelPublishTime = viewModel.publishTime;

                viewModelPublishTimeJavaLangObjectNull = (viewModelPublishTime) != (null);
                if (viewModelPublishTimeJavaLangObjectNull) {




                    // Setting the field notifies its registration under local id 3, which flags
                    // bit 0x8 and rebinds the view from the value just written.
                    viewModelPublishTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener taskTypeListener = new android.databinding.InverseBindingListener() {
        // Same round trip for taskTypeView and viewModel.genreLabel, which is registered under
        // local id 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.genreLabel.get()
            //         is viewModel.genreLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(taskTypeView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM viewModel = TaskDetailItemBinding.this.mViewModel;
            // viewModel.genreLabel != null
            boolean viewModelGenreLabelJavaLangObjectNull = false;
            // viewModel.genreLabel
            android.databinding.ObservableField<java.lang.String> viewModelGenreLabel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGenreLabel = viewModel.genreLabel;

                viewModelGenreLabelJavaLangObjectNull = (viewModelGenreLabel) != (null);
                if (viewModelGenreLabelJavaLangObjectNull) {




                    viewModelGenreLabel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener titleListener = new android.databinding.InverseBindingListener() {
        // Writes the title into the entity held by viewModel.task instead of into an observable
        // field; this binding rebinds the title only when the task field itself reports a change,
        // and a null entity drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.task.get().title
            //         is viewModel.task.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.task != null
            boolean viewModelTaskJavaLangObjectNull = false;
            // viewModel.task
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.TaskDetailEntity> viewModelTask = null;
            // viewModel.task.get() != null
            boolean viewModelTaskGetTitleJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM viewModel = TaskDetailItemBinding.this.mViewModel;
            // viewModel.task.get()
            com.calvedex.gotoschoolstu.entity.TaskDetailEntity viewModelTaskGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTask = viewModel.task;

                viewModelTaskJavaLangObjectNull = (viewModelTask) != (null);
                if (viewModelTaskJavaLangObjectNull) {




                    viewModelTaskGet = viewModelTask.get();

                    viewModelTaskGetTitleJavaLangObjectNull = (viewModelTaskGet) != (null);
                    if (viewModelTaskGetTitleJavaLangObjectNull) {




                        viewModelTaskGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public TaskDetailItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 for the views with expressions and 6
        // and 7 from sViewsWithIds.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable fields this binding registers, local ids 0 to 3 as used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.closingTimeView = (android.widget.TextView) bindings[2];
        this.closingTimeView.setTag(null);
        this.taskTypeView = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[3];
        this.taskTypeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.stateLayout = (android.widget.LinearLayout) bindings[5];
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Starts with the 0x20 bit, which makes the first executeBindings read every field and
        // attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x20, which every mask in
                // executeBindings includes, so no pending change is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is flagged but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted, the same id setViewModel announces; other ids
        // return false so the caller knows the variable does not belong to this binding.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads the view model, so a new view model refreshes
            // all views and re-registers its observables, but does not re-attach the text
            // watchers, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 task, 1 visibility, 2
        // genreLabel, 3 publishTime; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.TaskDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelTaskStateVisible((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTaskType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClosingTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.TaskDetailEntity> ViewModelTask, int fieldId) {
        // Only a whole-value notification, field id 0, counts; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskStateVisible(android.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Among the view updates, bit 0x2 appears only in the 0x32 mask, so this refreshes the
        // state layout alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskType(android.databinding.ObservableField<java.lang.String> ViewModelGenreLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosingTime(android.databinding.ObservableField<java.lang.String> ViewModelPublishTime, int fieldId) {
        // Bit 0x8 feeds the 0x38 masks, so only closingTimeView is reset.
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
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so changes arriving during this
            // pass set fresh bits and schedule another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskGetTitle = null;
        java.lang.String viewModelGenreLabelGet = null;
        int viewModelVisibilityGet = 0;
        com.calvedex.gotoschoolstu.entity.TaskDetailEntity viewModelTaskGet = null;
        java.lang.String viewModelPublishTimeGet = null;
        com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM viewModel = mViewModel;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.TaskDetailEntity> viewModelTask = null;
        android.databinding.ObservableInt viewModelVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelGenreLabel = null;
        android.databinding.ObservableField<java.lang.String> viewModelPublishTime = null;
        BindingCommand viewModelGetClickCommand = null;

        // 0x3f covers all six bits; with none set no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read block fires on its own bit or on 0x10 or 0x20; for example a visibility
            // change sets 0x2, and 0x2 & 0x31 is 0, so the title is not re-read while the 0x32
            // block runs.
            if ((dirtyFlags & 0x31L) != 0) {


                // read viewModel.task
                viewModelTask = viewModel != null ? viewModel.task : null;
                // Re-registering moves the listener to the current task field, so a new view model
                // stops reporting changes from the old one's fields.
                updateRegistration(0, viewModelTask);



                // read viewModel.task.get()
                viewModelTaskGet = viewModelTask != null ? viewModelTask.get() : null;

                // read viewModel.task.get().getTitle()
                viewModelTaskGetTitle = viewModelTaskGet != null ? viewModelTaskGet.getTitle() : null;
            }
            // With no view model or field the visibility falls back to 0, which is View.VISIBLE,
            // so the state layout shows.
            if ((dirtyFlags & 0x32L) != 0) {


                // read viewModel.visibility
                viewModelVisibility = viewModel != null ? viewModel.visibility : null;
                updateRegistration(1, viewModelVisibility);



                // read viewModel.visibility.get()
                viewModelVisibilityGet = viewModelVisibility != null ? viewModelVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {


                // read viewModel.genreLabel
                viewModelGenreLabel = viewModel != null ? viewModel.genreLabel : null;
                updateRegistration(2, viewModelGenreLabel);



                // read viewModel.genreLabel.get()
                viewModelGenreLabelGet = viewModelGenreLabel != null ? viewModelGenreLabel.get() : null;
            }
            // The click command is a plain field, not an observable, so it is only re-read when
            // the view model changes or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelGetClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                // read viewModel.publishTime
                viewModelPublishTime = viewModel != null ? viewModel.publishTime : null;
                updateRegistration(3, viewModelPublishTime);



                // read viewModel.publishTime.get()
                viewModelPublishTimeGet = viewModelPublishTime != null ? viewModelPublishTime.get() : null;
            }
        }
        // A null view model leaves viewModelGetClickCommand null, and that null is what gets
        // bound.
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBindingAdapter.onClickCommand(this.actionLayout, viewModelGetClickCommand, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.closingTimeView, viewModelPublishTimeGet);
        }
        // Text watchers are attached only on the 0x20 pass; they carry the inverse listeners that
        // push edits back into the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.closingTimeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, closingTimeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taskTypeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskTypeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.taskTypeView, viewModelGenreLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTaskGetTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the int from viewModel.visibility directly, so that field must hold a View
            // visibility constant.
            this.stateLayout.setVisibility(viewModelVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.task
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.genreLabel
        flag 3 (0x8L): viewModel.publishTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
