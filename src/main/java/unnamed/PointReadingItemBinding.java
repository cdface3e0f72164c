/*
 * Binds a book-category title view to a CategoryItemVM: the text comes from viewModel.title,
 * selected chooses between selectedBackground and normalBackground, and clickCommand is attached
 * to the title view. Setters and the two observable callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings takes the bits, reads only the fields they cover and updates the view.
 * titleWatcher carries edits from the view back into viewModel.title. Local field ids are 0 for
 * title and 1 for selected.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.pointreading.vm.CategoryItemVM;
import com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont;

public class PointReadingItemBinding extends ItemBookCategoryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final StrokeBrownTextViewFont titleView;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.pointreading.vm.CategoryItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PointReadingItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: the root RelativeLayout and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointReadingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots (title, selected); no view is handed to the parent, so titleView is
        // kept in this class.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (StrokeBrownTextViewFont) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies every mask tested later (0xd, 0xc, 0xe, 0x8), so one invalidation
                // refreshes text, click command, background and watcher.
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
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.pointreading.vm.CategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.CategoryItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, 0xc and 0xe, so a new view model refreshes everything except the
            // text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for title, 1 for selected; true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value notification of an ObservableField, marks work.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChanged(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change during this pass sets bits
        // for a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CategoryItemVM viewModel = mViewModel;
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        // viewModel.title.get()
        String viewModelTitleGet = null;
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand = null;
        // viewModel.selected
        ObservableBoolean viewModelSelected = null;
        // viewModel.selected.get()
        boolean viewModelSelectedGet = false;
        // viewModel.normalBackground
        Drawable viewModelNormalBackground = null;
        // viewModel.selectedBackground
        Drawable viewModelSelectedBackground = null;
        // viewModel.selected.get() ? viewModel.selectedBackground : viewModel.normalBackground
        Drawable drawableSelectedViewModelSelectedBackgroundViewModelNormalBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1: the text depends on invalidation, a new view model or a title
            // change, not on selection.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registering on each pass follows a replaced title field; a null field
                // unregisters slot 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // clickCommand has no change callback, so it is read only for 0xc (invalidation or new
            // view model).
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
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
            // These bits exist only in the local copy and choose which background to read: 0x20
            // for selectedBackground when selected, 0x10 for normalBackground otherwise.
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
                // read viewModel.normalBackground
                viewModelNormalBackground = viewModel.normalBackground;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedBackground
                viewModelSelectedBackground = viewModel.selectedBackground;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: selected false set 0x10, so normalBackground was read and is picked here.
            drawableSelectedViewModelSelectedBackgroundViewModelNormalBackground = ((viewModelSelectedGet) ? (viewModelSelectedBackground) : (viewModelNormalBackground));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // View.setBackground needs API 16, so on older builds the background is left unchanged.
        if ((dirtyFlags & 0xeL) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {

            this.titleView.setBackground(drawableSelectedViewModelSelectedBackgroundViewModelNormalBackground);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, not on every title or view-model change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for 0xc only; a null view model passes a null command.
            CommandBindingAdapter.onClickCommand(this.titleView, viewModelClickCommand, false, false);
        }
    }
}
