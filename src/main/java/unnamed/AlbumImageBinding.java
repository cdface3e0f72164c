/*
 * Binds an album item layout, a root LinearLayout holding one ImageView, to an AlbumItemViewModel.
 * Setting the view model, or a change in any of its three observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * reads only what they require. It shows the selected or the normal album drawable depending on
 * isSelected, and rebinds the click command only when the whole view model changes. Each pass
 * re-registers observation through updateRegistration, which routes later field changes back to
 * onFieldChange.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AlbumImageBinding extends AlbumItemBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * in the constructor then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AlbumImageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two views of this layout: index 0 is the root LinearLayout and
        // index 1 is the ImageView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlbumImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable slots this binding uses, matching local field
        // ids 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]);
        // Clears the tag that mapBindings used to locate this view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, so the drawable and click command are applied even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops partial bits, because 0x10 alone already
                // passes both the 0x1f and 0x18 checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (7 == variableId) {
            setViewModel((AlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread every field of the new view model, including
            // clickCommand.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding learn that the
        // view model was replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgAlbumSelected((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelImgAlbum((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgAlbumSelected(ObservableField<Drawable> ViewModelAlbumImageSelected, int fieldId) {
        // Only a notification with field id 0 marks the drawable dirty; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgAlbum(ObservableField<Drawable> ViewModelAlbumImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means bits set by a change that
        // arrives while bindings run are kept for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        android.databinding.ObservableField<Drawable> viewModelAlbumImageSelected = null;
        android.graphics.drawable.Drawable viewModelAlbumImageSelectedGet = null;
        android.graphics.drawable.Drawable viewModelIsSelectedViewModelAlbumImageSelectedViewModelAlbumImage = null;
        android.databinding.ObservableField<Drawable> viewModelAlbumImage = null;
        android.graphics.drawable.Drawable viewModelAlbumImageGet = null;
        android.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;

        // Any of the five input bits can change which drawable is shown, so isSelected is read
        // whenever one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Registering in slot 2 makes later isSelected changes arrive as onFieldChange
                // case 2; with a null view model nothing is observed in that slot.
                updateRegistration(2, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                if ((dirtyFlags & 0x1fL) != 0) {
                    // Example: a pass started only by isSelected turning true (0x4) becomes 0x44,
                    // so the albumImageSelected block runs and the albumImage block is skipped.
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.albumImageSelected
                    viewModelAlbumImageSelected = viewModel.albumImageSelected;
                }
                // Only the drawable field for the current selection state is read and registered
                // in a given pass.
                updateRegistration(0, viewModelAlbumImageSelected);

                if (viewModelAlbumImageSelected != null) {
                    // read viewModel.albumImageSelected.get()
                    viewModelAlbumImageSelectedGet = viewModelAlbumImageSelected.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.albumImage
                    viewModelAlbumImage = viewModel.albumImage;
                }
                updateRegistration(1, viewModelAlbumImage);

                if (viewModelAlbumImage != null) {
                    // read viewModel.albumImage.get()
                    viewModelAlbumImageGet = viewModelAlbumImage.get();
                }
        }

        // With a null view model or null fields, both drawables stay null and the image is
        // cleared.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read viewModel.isSelected.get() ? viewModel.albumImageSelected.get() : viewModel.albumImage.get()
                viewModelIsSelectedViewModelAlbumImageSelectedViewModelAlbumImage = ((viewModelIsSelectedGet) ? (viewModelAlbumImageSelectedGet) : (viewModelAlbumImageGet));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIsSelectedViewModelAlbumImageSelectedViewModelAlbumImage);
        }
        // Runs only for 0x8 (view model replaced) or 0x10 (full invalidation); drawable-only
        // changes leave the existing click handler in place.
        if ((dirtyFlags & 0x18L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelClickCommand, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.albumImageSelected
        flag 1 (0x2L): viewModel.albumImage
        flag 2 (0x4L): viewModel.isSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSelected.get() is false, viewModel.albumImage is shown
        flag 6 (0x40L): viewModel.isSelected.get() is true, viewModel.albumImageSelected is shown
    flag mapping end*/
}
