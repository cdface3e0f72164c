/*
 * Binds one option row to a ZLXOptionItemVM and writes typed text back into it. The option entity
 * inside the view model's observable field supplies the image address and the text. The observable
 * selected flag chooses between the blue circle drawable with white text and the transparent
 * drawable with black text, and the root LinearLayout gets the view model's click command. A text
 * watcher attached on a full rebind runs optionTextChangedListener, which stores each edit in the
 * entity's myOption. Setters and slot callbacks only set bits of mDirtyFlags, and executeBindings
 * later applies the views for the bits it finds.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.DatiEntity;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM;

public class TaskOptionItemBinding extends QuestionType2ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // writes the edited text back into viewModel.entity.get().myOption
    private InverseBindingListener optionTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the shown text, then walks the view model, the option field and the entity,
            // stopping at the first null. The entity is changed in place and the field is not set
            // again, so this write raises no slot 0 change.
            String text = TextViewBindingAdapter.getTextString(TaskOptionItemBinding.this.textView);
            ZLXOptionItemVM viewModel = TaskOptionItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<DatiEntity.OptionEntity> viewModelEntity = viewModel.option;
                if (viewModelEntity != null) {
                    DatiEntity.OptionEntity viewModelEntityGet = viewModelEntity.get();
                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setMyOption(text);
                    }
                }
            }
        }
    };
    @NonNull
    private final LinearLayout mboundView0;

    public TaskOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three bound views are index 0 the root LinearLayout, 1 the TextView and 2 the
        // ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (option field) and 1 (selected flag).
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means a full rebind; it is in every mask tested (0xf, 0xd, 0xe, 0xc), and it
            // alone attaches the text watcher.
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
        if (7 == variableId) {
            setViewModel((ZLXOptionItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZLXOptionItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new view model rebinds image, text,
            // colours and click command, but does not attach the text watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the option field and slot 1 the selected flag; their handlers set bits 0x1 and
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<DatiEntity.OptionEntity> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A new option value makes mask 0xd match, which rebinds the image and the text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedChanged(ObservableBoolean viewModelSelectedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A change of the selected flag makes mask 0xe match, which redoes the background
                // and the text colour.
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
        ZLXOptionItemVM viewModel = this.viewModel;
        java.lang.String viewModelEntityGetMyOption = null;
        ObservableField<DatiEntity.OptionEntity> viewModelEntity = null;
        DatiEntity.OptionEntity viewModelEntityGet = null;
        BindingCommand viewModelOnClickOptionB = null;
        boolean viewModelSelectedChangedGet = false;
        ObservableBoolean viewModelSelectedChanged = null;
        java.lang.String viewModelEntityGetImg = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd matches a full rebind, a new view model or a change to the option
                // field.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.option;
                        }
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null entity leaves both the text and the image address null, and the
                        // views then receive those nulls.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().myOption
                            viewModelEntityGetMyOption = viewModelEntityGet.getMyOption();
                            // read viewModel.entity.get().img
                            viewModelEntityGetImg = viewModelEntityGet.getImg();
                        }
                }

                    // Mask 0xe matches a full rebind, a new view model or a change to the selected
                    // flag.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.selectedChanged
                                viewModelSelectedChanged = viewModel.selected;
                            }
                            updateRegistration(1, viewModelSelectedChanged);


                            if (viewModelSelectedChanged != null) {
                                // read viewModel.selectedChanged.get()
                                viewModelSelectedChangedGet = viewModelSelectedChanged.get();
                            }
                            // When selected is true, the pass adds 0x20 and 0x80; when false, it
                            // adds 0x10 and 0x40. These pass-local bits limit the reads below to
                            // the drawable and colour that the current state needs.
                            if((dirtyFlags & 0xeL) != 0) {
                                if(viewModelSelectedChangedGet) {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x40L;
                                }
                            }
                    }

                // The click command is a plain field, read only on a full rebind or for a new view
                // model.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onClickOptionB
                    viewModelOnClickOptionB = viewModel.onClickOptionB;
                }
        }
        Drawable viewModelTransparentDrawable = null;
        int viewModelWhiteTextColor = 0;
        int viewModelBlackTextColor = 0;
        Drawable viewModelBlueCircleDrawable = null;

        // Example: selected false gives bits 0x10 and 0x40, so only transparentDrawable and
        // colorBlack are read; the blue circle and white values stay null and 0, and the choices
        // below do not pick them.
        if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
                viewModelTransparentDrawable = viewModel.transparentDrawable;
        }

        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
                viewModelWhiteTextColor = viewModel.colorWhite;
        }

        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
                viewModelBlackTextColor = viewModel.colorBlack;
        }

        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
                viewModelBlueCircleDrawable = viewModel.blueCircleDrawable;
        }

        Drawable viewModelSelectedGetGetBlueCircleDrawableViewModelGetTransparentDrawable = null;
        int viewModelSelectedGetWhiteTextColorBlackTextColor = 0;

        // With a null view model, selected stays false, so the chosen drawable is null and the
        // chosen colour is 0.
        if ((dirtyFlags & 0xeL) != 0) {
                viewModelSelectedGetGetBlueCircleDrawableViewModelGetTransparentDrawable = ((viewModelSelectedChangedGet) ? (viewModelBlueCircleDrawable) : (viewModelTransparentDrawable));
                viewModelSelectedGetWhiteTextColorBlackTextColor = ((viewModelSelectedChangedGet) ? (viewModelWhiteTextColor) : (viewModelBlackTextColor));
        }

        if ((dirtyFlags & 0xdL) != 0) {
                ImageBindings.setImageUri(this.imageView, viewModelEntityGetImg, R.mipmap.default_img);
                // TextViewBindingAdapter.setText leaves the view untouched when the new text has
                // the same content as the text already shown.
                TextViewBindingAdapter.setText(this.textView, viewModelEntityGetMyOption);
        }

            if ((dirtyFlags & 0xcL) != 0) {
                // The click command is bound on the whole row rather than on the text view.
                CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelOnClickOptionB, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            }

        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindingAdapter.setBackground(this.textView, viewModelSelectedGetGetBlueCircleDrawableViewModelGetTransparentDrawable);
                this.textView.setTextColor(viewModelSelectedGetWhiteTextColorBlackTextColor);
        }


            if ((dirtyFlags & 0x8L) != 0) {
                // The watcher is attached only on a full rebind (bit 0x8), and it carries
                // optionTextChangedListener so that each edit is copied into the entity.
                TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, optionTextChangedListener);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
