/*
 * Binds one error-book option row to an ErrorBookOptionItemVM: the option text and image come from
 * viewModel.optionEntity, and viewModel.selected picks the text background and color. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads just the view-model fields they cover and pushes the values into the
 * views. Edits typed into textView flow back the other way through optionWatcher into
 * OptionEntity.setMyOption. The two observed fields use local field ids 0 (optionEntity) and 1
 * (selected).
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

public class ErrorBookOptionBinding extends ItemOptImgErrorBookLayoutBinding  {

    /**
     * Passed to mapBindings; null means this layout has no included layouts and no views looked up
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener optionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.optionEntity.getMyOption
            //         is viewModel.optionEntity.setMyOption((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.optionEntity
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorDatiEntity.OptionEntity> viewModelOptionEntity = null;
            // viewModel.optionEntity != null
            boolean viewModelOptionEntityJavaLangObjectNull = false;
            // viewModel.optionEntity.get()
            com.calvedex.gotoschoolstu.entity.ErrorDatiEntity.OptionEntity viewModelOptionEntity1 = null;
            // viewModel.optionEntity.get() != null
            boolean viewModelOptionEntity1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOptionEntity = viewModel.optionEntity;

                viewModelOptionEntityJavaLangObjectNull = (viewModelOptionEntity) != (null);
                if (viewModelOptionEntityJavaLangObjectNull) {



                    viewModelOptionEntity1 = viewModelOptionEntity.get();

                    viewModelOptionEntity1JavaLangObjectNull = (viewModelOptionEntity1) != (null);
                    if (viewModelOptionEntity1JavaLangObjectNull) {

                        // This changes the entity inside the field instead of calling set on the
                        // field, so this write alone does not fire the optionEntity callback or
                        // mark 0x1.
                        viewModelOptionEntity1.setMyOption(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's 3 tagged views into an array that the private constructor
     * unpacks by index.
     */
    public ErrorBookOptionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorBookOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register (ids 0 and 1); bindings[1]
        // becomes the parent's textView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask executeBindings
                // tests (0xd, 0xe, 0xc, 0x8) contains it, e.g. 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the initial 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this layout accepts; any other id returns false so the
        // caller learns it was not applied.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the 0xd, 0xe and 0xc masks, so a new view model refreshes text,
            // image, selection styling and the click command, but does not reattach the text
            // watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // optionEntity, 1 for selected. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorDatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.ErrorDatiEntity.OptionEntity> ViewModelOptionEntity, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; other ids are
        // ignored.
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
        // The flags are copied and zeroed under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ErrorBookOptionItemVM viewModel = mViewModel;
        // viewModel.optionEntity
        ObservableField<ErrorDatiEntity.OptionEntity> viewModelOptionEntity = null;
        // viewModel.optionEntity.get()
        ErrorDatiEntity.OptionEntity viewModelOptionEntityGet = null;
        // viewModel.optionEntity.getImg
        String viewModelOptionEntityImg = null;
        // viewModel.optionEntity.getMyOption
        String viewModelOptionEntityMyOption = null;
        // viewModel.selected
        ObservableBoolean viewModelSelected = null;
        // viewModel.selected.get()
        boolean viewModelSelectedGet = false;
        // viewModel.selectCommand
        BindingCommand viewModelSelectCommand = null;
        // viewModel.transparentBackground
        Drawable viewModelTransparentBackground = null;
        // viewModel.neutralIcon
        Drawable viewModelNeutralIcon = null;
        // viewModel.whiteColor
        int viewModelWhiteColor = 0;
        // viewModel.blackColor
        int viewModelBlackColor = 0;
        // viewModel.selected.get() ? viewModel.neutralIcon : viewModel.transparentBackground
        Drawable drawableSelectedViewModelNeutralIconViewModelTransparentBackground = null;
        // viewModel.selected.get() ? viewModel.whiteColor : viewModel.blackColor
        int intSelectedViewModelWhiteColorViewModelBlackColor = 0;

        // 0xf covers all bits set from outside; 0xd = 0x8|0x4|0x1 is everything that affects the
        // option text and image.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.optionEntity
                    viewModelOptionEntity = viewModel.optionEntity;
                }
                // Registering on each pass follows a replaced optionEntity field and drops the old
                // one; a null field just unregisters slot 0.
                updateRegistration(0, viewModelOptionEntity);


                if (viewModelOptionEntity != null) {
                    // read viewModel.optionEntity.get()
                    viewModelOptionEntityGet = viewModelOptionEntity.get();
                }


                if (viewModelOptionEntityGet != null) {
                    // read viewModel.optionEntity.getMyOption
                    viewModelOptionEntityMyOption = viewModelOptionEntityGet.getMyOption();
                    // read viewModel.optionEntity.getImg
                    viewModelOptionEntityImg = viewModelOptionEntityGet.getImg();
                }
            }
            // 0xe = 0x8|0x4|0x2: invalidation, a new view model or a selection change.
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
            // Bits 0x10 to 0x80 live only in this local copy and choose which style fields to
            // read: selected sets 0x20 (neutralIcon) and 0x80 (whiteColor), unselected sets 0x10
            // (transparentBackground) and 0x40 (blackColor).
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            }
            // 0xc = 0x8|0x4: selectCommand is a plain field with no change callback, so it is
            // reread only on invalidation or a new view model.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {


            if (viewModel != null) {
                // read viewModel.transparentBackground
                viewModelTransparentBackground = viewModel.transparentBackground;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {


            if (viewModel != null) {
                // read viewModel.whiteColor
                viewModelWhiteColor = viewModel.whiteColor;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {


            if (viewModel != null) {
                // read viewModel.blackColor
                viewModelBlackColor = viewModel.blackColor;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {


            if (viewModel != null) {
                // read viewModel.neutralIcon
                viewModelNeutralIcon = viewModel.neutralIcon;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: with selected true only neutralIcon and whiteColor were read; the unread
            // pair stays null and 0 but is never chosen.
            drawableSelectedViewModelNeutralIconViewModelTransparentBackground = ((viewModelSelectedGet) ? (viewModelNeutralIcon) : (viewModelTransparentBackground));
            intSelectedViewModelWhiteColorViewModelBlackColor = ((viewModelSelectedGet) ? (viewModelWhiteColor) : (viewModelBlackColor));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // selectCommand is attached to the root layout, not to the text or image view.
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, true, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the option's image string together with the default_img mipmap resource; both
            // views update on 0xd.
            ImageBindings.setImageUri(this.imageView, viewModelOptionEntityImg, R.mipmap.default_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(textView, viewModelOptionEntityMyOption);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.textView, drawableSelectedViewModelNeutralIconViewModelTransparentBackground);

                this.textView.setTextColor(intSelectedViewModelWhiteColorViewModelBlackColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on bit 0x8, so the watcher is attached once per full invalidation rather than
            // on every data change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, optionWatcher);
        }
    }
}
