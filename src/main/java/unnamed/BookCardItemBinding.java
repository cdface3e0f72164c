/*
 * Keeps a book card item in step with a BookItemVM: the card view gets the view model's click
 * command, and the image view gets the image address of the book held in the view model's
 * observable field, passed to ImageBindings.setImageUri together with R.mipmap.default_img.
 * Setters and observable-field callbacks only record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. The constructor ends with invalidateAll so that the first pass binds
 * everything.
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
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookItemVM;

public class BookCardItemBinding extends ItemBookLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three bound views into an array: index 0 is the root
        // LinearLayout, 1 the CardView and 2 the ImageView, as the casts in the private
        // constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills through
        // updateRegistration(0, ...) with the book field.
        super(bindingComponent, root, 1, (CardView) bindings[1], (ImageView) bindings[2]);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 stands for a full rebind and replaces any earlier bits, because both masks
            // that executeBindings tests (0x7 and 0x6) contain it.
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
    public void setViewModel(@Nullable BookItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass rebinds both the click command
            // (mask 0x6) and the image (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        // 7 is the same variable id that setVariable maps to the view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the book ObservableField registered in executeBindings; any other slot
                // id returns false.
                return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<BookEntity> viewModelEntity, int fieldId) {
        // Field id 0 is the general change id that ObservableField.set raises; returning true
        // reports that a rebind is needed.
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
            // Copying and zeroing happen in one locked step, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemVM viewModel = this.mViewModel;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityGetImg = null;
        BookEntity viewModelEntityGet = null;
        ObservableField<BookEntity> viewModelEntity = null;

        // Example: after only the book field changes, dirtyFlags is 0x1, so this block refreshes
        // the image while the 0x6 test below fails and the click command stays as bound.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.book;
                }
                // Registering null, as when the view model is null, drops the listener on the
                // previous field; registering a different field moves the listener there.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().img
                    viewModelEntityGetImg = viewModelEntityGet.getImg();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // The click command is a plain field with no observable slot, so it is rebound
                // only for a new view model or a full rebind.
                CommandBindingAdapter.onClickCommand(this.cardView, viewModelClickCommand, false, false);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                ImageBindings.setImageUri(this.imageView, viewModelEntityGetImg, R.mipmap.default_img);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (7 == variableId) {
            setViewModel((BookItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
