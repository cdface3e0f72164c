/*
 * Binds a PublishShowActivityVM to a publish screen layout: three click commands, the progress
 * card's visibility from an ObservableInt, and two-way text between descriptionEdit and
 * viewModel.description. Changes mark bits in mDirtyFlags under the object lock: setViewModel sets
 * 0x4, the two registered observables set 0x1 and 0x2 through onFieldChange, and invalidateAll
 * sets 0x8. Each rebind runs executeBindings, which snapshots and clears the flags, reads only the
 * view-model values whose masks are hit, then pushes them to the views. The watcher that copies
 * edits back into the view model is installed only on full-invalidate passes.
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

import com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM;
import com.lxj.xpopup.R;

public class PublishShowActivityBinding extends GeneratedBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the 12-entry array
     * built by mapBindings; slots 6 to 11 come from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.cv_record, 7);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.video_record, 8);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.iv_record_photo, 9);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.ll_progress, 10);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.circle_progress, 11);
    }

    public PublishShowActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 view references, which the private
        // constructor casts to their widget types by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PublishShowActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 and 1, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (android.support.v7.widget.CardView) bindings[5]
                , (com.calvedex.gotoschoolstu.view.widget.QSXWithWordsCircleProgressBar) bindings[11]
                , (android.support.v7.widget.CardView) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.support.v7.widget.Toolbar) bindings[6]
                , (com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer) bindings[8]
        );
        // Clears the layout tags on the bound views after mapBindings has used them to locate
        // those views.
        this.choosePanel.setTag(null);
        this.progressCard.setTag(null);
        this.descriptionEdit.setTag(null);
        this.choosePhotoImage.setTag(null);
        this.publishImage.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every section due, since flag 0x8 is part of every
        // mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already selects every section, so other
                // pending bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 7, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 7 is the id of the "viewModel" variable
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 hits masks 0xc, 0xd and 0xe but not 0x8, so a new view model rebinds
            // commands, visibility and text without reinstalling the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // visibility ObservableInt, 1 for the description field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibale((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibale(android.databinding.ObservableInt ViewModelProgressBarVisibale, int fieldId) {
        // 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit tells the binding framework to schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear in one locked step: a change arriving while views are being
            // updated sets a fresh bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        int viewModelProgressBarVisibaleVisibility = 0;
        com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM viewModel = mViewModel;
        BindingCommand viewModelChoosePhotoCommand = null;
        BindingCommand viewModelPublishCommand = null;
        ObservableField<String> viewModelContent = null;
        BindingCommand viewModelChooseVideoCommand = null;
        ObservableInt viewModelProgressBarVisibale = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands are read only when the view model itself changed or everything is invalid;
            // observable changes alone leave them untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.chooseVideoCommand
                    viewModelChooseVideoCommand = viewModel.chooseVideoCommand;
                    // read viewModel.choosePhotoCommand
                    viewModelChoosePhotoCommand = viewModel.choosePhotoCommand;
                    // read viewModel.publishCommand
                    viewModelPublishCommand = viewModel.publishCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.progressBarVisibale
                viewModelProgressBarVisibale = ((viewModel != null) ? viewModel.progressVisibility : null);


                // Re-registering slot 0 moves the listener to the current observable, or drops it
                // when viewModel is null, so changes on a replaced view model no longer mark this
                // binding dirty.
                updateRegistration(0, viewModelProgressBarVisibale);


                if (viewModelProgressBarVisibale != null) {
                    // read viewModel.progressBarVisibale.get()
                    viewModelProgressBarVisibaleVisibility = viewModelProgressBarVisibale.get();
                }
            }
            // Example: a description edit sets 0x2; 0x2 & 0xc and 0x2 & 0xd are 0 while 0x2 & 0xe
            // is 2, so only this branch and the setText below run.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.description;
                }


                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // These commands are null when there is no view model, and are passed on as they
                // are.
                CommandBindingAdapter.onClickCommand(this.choosePanel, viewModelChooseVideoCommand, false, false);
                CommandBindingAdapter.onClickCommand(this.choosePhotoImage, viewModelChoosePhotoCommand, false, true);
                CommandBindingAdapter.onClickCommand(this.publishImage, viewModelPublishCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // With no view model or observable the value stays at its default 0, which is
                // View.VISIBLE, so the card is shown.
                this.progressCard.setVisibility(viewModelProgressBarVisibaleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the inverse listener's write-back of the same text from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelContentGet);
        }if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on 0x8 passes; the listener reads mViewModel on every change, so it
            // follows later view models without reinstalling.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
    }
    // writes the edited text back into viewModel.content
    private InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText content and stores it in viewModel.description; with no
            // view model or a null description the edit stays only in the view.
            String text = TextViewBindingAdapter.getTextString(descriptionEdit);
            PublishShowActivityVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContent = viewModel.description;
                if (viewModelContent != null) {
                    viewModelContent.set(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibale
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
