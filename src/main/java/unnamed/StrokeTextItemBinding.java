/*
 * Binds a list item, made of a relative-layout root and one stroked text view, to a book-level
 * item view model. The text view shows the model's observable title and writes user edits back to
 * it through an inverse listener. It takes one of two drawables as its background depending on the
 * model's observable selected flag, and runs the model's select command on click. Setters and
 * observable callbacks only set bits in a shared dirty mask under the object's lock and request a
 * rebind. executeBindings then takes and clears the mask and redoes only the parts whose bits are
 * set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class StrokeTextItemBinding extends ItemHuibenCategoryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; both views come from the base lookup into a two-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont titleText;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inverseTextListener = new android.databinding.InverseBindingListener() {
        // Called after the text changes: it copies the current text into viewModel.title and does
        // nothing if the model or its title is null. Setting the title fires its change callback,
        // which sets flag 0 and leads to another pass that sets the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM viewModel = mViewModel;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;



            // The checks use the local copy of mViewModel taken above, so the model cannot be
            // swapped by another thread between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public StrokeTextItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root layout and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StrokeTextItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds viewModel.title and slot 1 holds viewModel.selected,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of every mask that executeBindings
                // tests directly. It is the only bit that reinstalls the text watcher, so the
                // constructor's call here is what first attaches it.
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
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the title, command and selected masks, so a new model causes all of
            // them to be re-read. Id 7 is the same id that setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Returning true
        // tells the base class to schedule a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(android.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Field id 0 means the whole value changed. Any other id is ignored and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChanged(android.databinding.ObservableBoolean ViewModelSelectedChanged, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a bit in the cleared mask and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        com.calvedex.gotoschoolstu.ui.huiben.vm.BookLevelItemVM viewModel = mViewModel;
        BindingCommand viewModelSelectCommand = null;
        boolean viewModelSelectedChangedJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable viewModelNormalIcon = null;
        android.graphics.drawable.Drawable viewModelSelectedIcon = null;
        android.graphics.drawable.Drawable viewModelSelectedChangedJavaLangBooleanFalseViewModelSelectedIconViewModelNormalIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers title, model or full pass. updateRegistration moves the slot-0
            // listener to the current title, or drops it when there is none, in which case the
            // text is set to null.
            if ((dirtyFlags & 0xdL) != 0) {

                    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }

                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        titleTextGet = viewModelTitle.get();
                    }
            }
            // Mask 0xc covers model or full pass, so a change to title or selected alone leaves
            // the click command as it is.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
            }
            // Worked case: only selected changed, so the mask is 0x2 and this block runs. If
            // selected is now true, 0x20 is added to the local mask, and below only selectedIcon
            // is read while normalIcon stays null.
            if ((dirtyFlags & 0xeL) != 0) {

                    android.databinding.ObservableBoolean viewModelSelectedChanged = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedChanged = viewModel.selected;
                    }

                    updateRegistration(1, viewModelSelectedChanged);


                    if (viewModelSelectedChanged != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedChangedJavaLangBooleanFalse = viewModelSelectedChanged.get();
                    }
                    // mark which icon has to be read below
                    if(viewModelSelectedChangedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        // Bits 0x10 and 0x20 are only ever set in the local mask, never in mDirtyFlags, so only
        // the chosen icon is read.
        if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
                // read viewModel.normalIcon
                viewModelNormalIcon = viewModel.normalIcon;
        }
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
                // read viewModel.selectedIcon
                viewModelSelectedIcon = viewModel.selectedIcon;
        }
        // If the model or its selected flag is null, the flag stays false and normalIcon is used,
        // which is itself null when there is no model.
        if ((dirtyFlags & 0xeL) != 0) {

                // viewModel.selected.get() ? viewModel.selectedIcon : viewModel.normalIcon
                viewModelSelectedChangedJavaLangBooleanFalseViewModelSelectedIconViewModelNormalIcon = ((viewModelSelectedChangedJavaLangBooleanFalse) ? (viewModelSelectedIcon) : (viewModelNormalIcon));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setBackground needs API level 16

            if(getBuildSdkInt() >= 16) {
                // On builds below API 16 the background is left unchanged.
                this.titleText.setBackground(viewModelSelectedChangedJavaLangBooleanFalseViewModelSelectedIconViewModelNormalIcon);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three plain callbacks are null, so only the inverse listener reacts to edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelSelectCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.selected is false, read viewModel.normalIcon
        flag 5 (0x20L): viewModel.selected is true, read viewModel.selectedIcon
    flag mapping end*/
}
