/*
 * Binds a BookItemVM to a card layout. The card gets the model's click command, and the cover
 * image gets the image string of the book held in the model's observable field, along with a
 * default image resource. Setters and field-change callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The book field is registered again on each pass, so a field that
 * was replaced stops notifying this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM;

public class BookCardBinding extends BookCardBindingBase {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout container;

    public BookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root container, 1 the card and 2 the
        // cover image, as the private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used for
        // the book field.
        super(bindingComponent, root, 1
            , (CardView) bindings[1], (ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on, so the views keep no leftover tag.
        this.cardView.setTag(null);
        this.coverImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already falls inside both masks that
                // executeBindings tests (0x6 and 0x7).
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
        // Only variable id 7 is accepted, and any other id returns false with nothing changed. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((BookItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which rebinds the click command (mask 0x6) and the image
            // (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BookEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BookEntity> ViewModelEntity, int fieldId) {
        // Only field id 0, a change of the whole value, sets the book bit. Other ids return false
        // and schedule nothing.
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
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityImg = null;
        BindingCommand viewModelClickCommand = null;
        BookEntity viewModelEntityGet = null;
        BookItemVM viewModel = this.viewModel;
        ObservableField<BookEntity> viewModelEntity = null;

        // Example: after only a book change the bits are 0x1. Since 0x1 & 0x7 is nonzero the image
        // is read again, but 0x1 & 0x6 is zero, so the click command is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.book;
                }
                // When the view model is null this passes null, which drops any earlier
                // registration in slot 0.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().img
                    viewModelEntityImg = viewModelEntityGet.getImg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.cardView, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, field or book leaves the image string null, and that null is what the
            // setter receives.
            ImageBindings.setImageUri(this.coverImage, viewModelEntityImg, R.mipmap.default_img);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
