/*
 * Concrete binding for an option item backed by a ZLXOptionItemVM. It shows the option's title and
 * myOption text in two TextViews and attaches onClickOptionA to the root layout. It paints the
 * container background with correctDrawable when selected is true, and with emptyDrawable
 * otherwise. The option ObservableField and the selected ObservableBoolean are watched through
 * local slots 0 and 1, whose callbacks set dirty bits, as do setViewModel and invalidateAll.
 * executeBindings snapshots and clears the flags, then recomputes only the groups whose bits are
 * set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TaskOptionBinding2 extends ItemOptTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView myOptionView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Bits: 0x1 option changed, 0x2 selected changed, 0x4 model replaced, 0x8 full rebind. 0x10
     * and 0x20 are added only inside executeBindings, to pick the empty or the correct drawable.
     */
    private long dirtyFlags = -1L;

    public TaskOptionBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root RelativeLayout, 1 the container LinearLayout,
        // 2 the myOption text, 3 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskOptionBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 watches viewModel.option and 1 watches viewModel.selected.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
        );
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myOptionView = (android.widget.TextView) bindings[2];
        this.myOptionView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every group mask (0xd, 0xc and 0xe), so a full rebind refreshes the
            // text, the click command and the background.
            dirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the view model, is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 counts as a change of the option field; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChanged(android.databinding.ObservableBoolean ViewModelSelectedChanged, int fieldId) {
        // Same rule for selected, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; changes that arrive while binding
            // set new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM viewModel = this.viewModel;
        boolean viewModelSelectedGet = false;
        android.graphics.drawable.Drawable viewModelSelectedViewModelCorrectDrawableViewModelEmptyDrawable = null;
        BindingCommand viewModelOnClickOptionA = null;
        java.lang.String viewModelOptionTitle = null;
        com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity viewModelOptionGet = null;
        java.lang.String viewModelOptionMyOption = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.DatiEntity.OptionEntity> viewModelOption = null;
        android.graphics.drawable.Drawable viewModelEmptyDrawable = null;
        android.graphics.drawable.Drawable viewModelCorrectDrawable = null;
        android.databinding.ObservableBoolean viewModelSelected = null;

        // 0xf covers every bit set from outside this method.
        if ((dirtyFlags & 0xfL) != 0) {


            // The text group 0xd covers an option change, a model replacement or a full rebind; a
            // change to selected alone skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.option;
                    }
                    // Re-points slot 0 at the current option field, so the field of a replaced
                    // model stops triggering rebinds.
                    updateRegistration(0, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.get()
                        viewModelOptionGet = viewModelOption.get();
                    }


                    // A null model, field or entity leaves both strings null, and the TextViews
                    // are then given null text.
                    if (viewModelOptionGet != null) {
                        // read viewModel.option.title
                        viewModelOptionTitle = viewModelOptionGet.getTitle();
                        // read viewModel.option.myOption
                        viewModelOptionMyOption = viewModelOptionGet.getMyOption();
                    }
                // 0xc re-reads the click command only when the model is replaced or on a full
                // rebind, never on field changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickOptionA
                            viewModelOnClickOptionA = viewModel.onClickOptionA;
                        }
                }
            }
                // The selected group 0xe covers a selected change, a model replacement or a full
                // rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                    // Records which drawable is needed, 0x20 for correct or 0x10 for empty, so
                    // only that one is read from the model. Example: with dirtyFlags 0x2 and
                    // selected now true, the text group is skipped (0x2 & 0xd is 0), 0x20 is
                    // added, correctDrawable becomes the container background, and the text and
                    // click stay as they were.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyDrawable
                    viewModelEmptyDrawable = viewModel.emptyDrawable;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.correctDrawable
                    viewModelCorrectDrawable = viewModel.correctDrawable;
                }
        }

        // With a null model, selected reads as false, so 0x10 is chosen; emptyDrawable is then
        // null as well and the background is set to null.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.selected.get() ? viewModel.correctDrawable : viewModel.emptyDrawable
                viewModelSelectedViewModelCorrectDrawableViewModelEmptyDrawable = ((viewModelSelectedGet) ? (viewModelCorrectDrawable) : (viewModelEmptyDrawable));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelOnClickOptionA, android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myOptionView, viewModelOptionMyOption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelOptionTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, viewModelSelectedViewModelCorrectDrawableViewModelEmptyDrawable);
        }
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM ViewModel) {
        // Bit 0x4 makes the next pass re-read option, selected and the click command; property id
        // 7 is announced before the rebind is requested.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
