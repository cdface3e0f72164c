/*
 * Binds a selectable level item: a RelativeLayout whose background follows the view model's
 * selected flag, and a text view that shows the level title, runs the click command and copies
 * edited text back into the level entity. Two fields are observed, the level holder at slot 0 and
 * the selected flag at slot 1. Their change callbacks and setViewModel only set dirty bits and
 * request a rebind; executeBindings later reads the view model and updates just the views whose
 * bits are set. Bits: 0x1 level, 0x2 selected, 0x4 view model, 0x8 full invalidation; 0x10 and
 * 0x20 exist only inside executeBindings.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PointReadingItemBinding2 extends BookLevelItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.level.title
            //         is viewModel.level.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.pointreading.vm.LevelItemVM viewModel = mViewModel;
            // viewModel.level != null
            boolean viewModelLevelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.level
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.BookLevelEntity> viewModelLevel = null;
            // viewModel.level.get()
            com.calvedex.gotoschoolstu.entity.BookLevelEntity viewModelLevelGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLevel = viewModel.level;

                viewModelLevelJavaLangObjectNull = (viewModelLevel) != (null);
                if (viewModelLevelJavaLangObjectNull) {




                    viewModelLevelGet = viewModelLevel.get();

                    viewModelLevelJavaLangObjectNull = (viewModelLevelGet) != (null);
                    if (viewModelLevelJavaLangObjectNull) {




                        viewModelLevelGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public PointReadingItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root RelativeLayout and index 1 the title text view;
        // both have their binding tags cleared below.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointReadingItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable registrations: slot 0 for viewModel.level, slot 1 for viewModel.selected.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: every mask in executeBindings (0xf, 0xd, 0xc, 0xe and 0x8)
                // includes it, and it is the only bit that attaches the text watcher.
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
        // Id 7 is the only accepted variable; other ids return false and change nothing.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.pointreading.vm.LevelItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.LevelItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to masks 0xd, 0xc and 0xe, so a new view model refreshes title, click
            // command and background but does not reattach the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.BookLevelEntity>) object, fieldId);
            case 1 :
                // Both observed fields report a value change with fieldId 0; slot 0 maps to bit
                // 0x1 and slot 1 to bit 0x2.
                return onChangeViewModelSelectedObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.BookLevelEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedObservable(android.databinding.ObservableBoolean ViewModelSelectedObservable, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.calvedex.gotoschoolstu.ui.pointreading.vm.LevelItemVM viewModel = mViewModel;
        java.lang.String viewModelLevelTitle = null;
        boolean viewModelSelectedObservableGet = false;
        android.graphics.drawable.Drawable viewModelSelectedObservableGetViewModelSelectedBackgroundViewModelNormalBackground = null;
        BindingCommand viewModelClickCommand = null;
        android.graphics.drawable.Drawable viewModelSelectedBackground = null;
        com.calvedex.gotoschoolstu.entity.BookLevelEntity viewModelLevelGet = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.BookLevelEntity> viewModelLevel = null;
        android.graphics.drawable.Drawable viewModelNormalBackground = null;
        android.databinding.ObservableBoolean viewModelSelectedObservable = null;

        // 0xf covers the four stored bits; the inner masks split the work, e.g. a selected-only
        // change (0x2) passes 0xe but not 0xd or 0xc, so only the background is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    // Registration runs even when viewModelLevel is null, which releases any level
                    // field observed before.
                    updateRegistration(0, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }


                    // A null view model, level field or entity leaves the title null, so the text
                    // view ends up with no text.
                    if (viewModelLevelGet != null) {
                        // read viewModel.level.title
                        viewModelLevelTitle = viewModelLevelGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedObservable = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelectedObservable);


                    if (viewModelSelectedObservable != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedObservableGet = viewModelSelectedObservable.get();
                    }
                // The selected value picks which drawable is read: true adds 0x20 for
                // selectedBackground, false adds 0x10 for normalBackground. Example: selected
                // flips to true, flags are 0x2, 0x2 & 0xe passes, get() returns true, 0x20 is
                // added and the block below reads selectedBackground.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedObservableGet) {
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

            // With a null view model the selected value stays false and both drawables stay null,
            // so the background is cleared.
            if(viewModelSelectedObservableGet) {
                viewModelSelectedObservableGetViewModelSelectedBackgroundViewModelNormalBackground = viewModelSelectedBackground;
            }
            else {
                viewModelSelectedObservableGetViewModelSelectedBackgroundViewModelNormalBackground = viewModelNormalBackground;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setBackground needs API 16; on older builds the background is left unchanged.
            if(getBuildSdkInt() >= 16) {
                this.mboundView0.setBackground(viewModelSelectedObservableGetViewModelSelectedBackgroundViewModelNormalBackground);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLevelTitle);
        }
        // The watcher is attached only on a full invalidation, so it is set once per invalidateAll
        // and not each time the view model changes; the listener reads mViewModel when it fires,
        // so it follows the current view model.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks on the title view run viewModel.clickCommand; a null view model passes a null
            // command.
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
