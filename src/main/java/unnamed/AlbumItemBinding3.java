/*
 * Binds an album list item view to its view model: cover image, title, click commands, and whether
 * the add button or the cover and icon are shown. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads just the view-model values the bits cover, re-registers the observables it read, and
 * writes the views. Title edits flow the other way, through titleInverseBindingListener into the
 * album entity, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumItemVM;

public class AlbumItemBinding3 extends AlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs when the title text changes and copies the text into the current album entity's title;
     * it does nothing if the view model, its album field or that field's value is null.
     */
    private InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.title
            //         is viewModel.entity.setTitle((java.lang.String) callbackArg_0)
            String titleTextString = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            android.databinding.ObservableField<AlbumEntity> viewModelEntity = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumItemVM viewModel = AlbumItemBinding3.this.viewModel;
            // viewModel.entity.get()
            AlbumEntity viewModelEntityGet = null;
            // viewModel.entity
            android.databinding.ObservableField<AlbumEntity> viewModelEntity1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.album;

                viewModelEntity1 = viewModelEntity;
                viewModelEntityJavaLangObjectNull = (viewModelEntity1) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity1.get();

                    if ((viewModelEntityGet) != (null)) {
                        viewModelEntityGet.setTitle(((java.lang.String) (titleTextString)));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 mark observed fields 0 to 4 as changed, 0x20 marks a new view model and
     * 0x40 a full rebind; higher bits are set only inside executeBindings. It starts with every
     * bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bindings; mapping them puts them into slots 5 and 6 of the
        // seven-slot bindings array.
        sViewsWithIds.put(R.id.rl_img, 5);
        sViewsWithIds.put(R.id.view_guide_tag, 6);
    }

    public AlbumItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelEntity(ObservableField<AlbumEntity> ViewModelEntity, int fieldId) {
        // Field id 0 means the whole value changed, which is what a plain set on these observables
        // reports; other ids are ignored and return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAddBtn(ObservableBoolean ViewModelIsAddBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAdded(ObservableBoolean ViewModelIsAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityAlbum_image = null;
        BindingCommand viewModelAddCommand = null;
        boolean isAdded = false;
        boolean isAddBtn = false;
        BindingCommand viewModelCoverCommand = null;
        BindingCommand viewModelIconCommand = null;
        int viewModelVisibleGoneGet = 0;
        int viewModelVisibleVisibleGet = 0;
        int isAddBtnViewVISIBLEViewGONE = 0;
        Drawable viewModelAddedDrawable = null;
        Drawable viewModelAddDrawable = null;
        AlbumEntity viewModelEntityGet = null;
        WodeAlbumItemVM viewModel = AlbumItemBinding3.this.viewModel;
        int isAddBtnViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<AlbumEntity> viewModelEntity = null;
        ObservableBoolean viewModelIsAdded = null;
        ObservableBoolean viewModelIsAddBtn = null;
        ObservableInt viewModelVisibleGone = null;
        ObservableInt viewModelVisibleVisible = null;

        // 0x7f covers every bit a setter or callback can set; if none of them is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 means field 1 changed, a new view model, or a full rebind; title and image stay
            // null unless the view model, its album field and that field's value are all non-null.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.album;
                }
                // Registering under id 1 makes later changes to this field reach onFieldChange
                // case 1; passing null when there is no view model drops the old registration.
                updateRegistration(1, viewModelEntity);


                // read viewModel.entity.get()
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                    // read viewModel.entity.get().album_image
                    viewModelEntityAlbum_image = viewModelEntityGet.getAlbum_image();
                }
            }
            // The three commands are plain fields, not observables, so they are re-read only for a
            // new view model or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.addCommand;
                    // read viewModel.coverCommand
                    viewModelCoverCommand = viewModel.clickCommand;
                    // read viewModel.iconCommand
                    viewModelIconCommand = viewModel.joinCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.isAdded
                if (viewModel != null) {
                    viewModelIsAdded = viewModel.joined;
                }
                updateRegistration(2, viewModelIsAdded);


                if (viewModelIsAdded != null) {
                    // read viewModel.isAdded.get()
                    isAdded = viewModelIsAdded.get();
                }
                // The chosen branch is recorded as a derived bit, 0x1000 when joined is true and
                // 0x800 otherwise, so that only the drawable that will be shown is read below.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (isAdded) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x79 includes both visibility fields as well as isAddItem, because the visibilities
            // written below depend on all three.
            if ((dirtyFlags & 0x79L) != 0) {

                // read viewModel.isAddBtn
                if (viewModel != null) {
                    viewModelIsAddBtn = viewModel.isAddItem;
                }
                updateRegistration(3, viewModelIsAddBtn);


                if (viewModelIsAddBtn != null) {
                    // read viewModel.isAddBtn.get()
                    isAddBtn = viewModelIsAddBtn.get();
                }
                // isAddItem true sets 0x100 and 0x400, false sets 0x80 and 0x200; either way one
                // bit of 0x300 and one of 0x480 is set, so both visibility values are read below.
                if ((dirtyFlags & 0x79L) != 0) {
                    if (isAddBtn) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }



        if ((dirtyFlags & 0x300L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisible = viewModel.contentVisibility;
            }
            // Registered under id 0, so its changes reach onFieldChange case 0 and set bit 0x1.
            updateRegistration(0, viewModelVisibleVisible);


            if (viewModelVisibleVisible != null) {
                // read viewModel.visibleVisible.get()
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

            if (viewModel != null) {
                // read viewModel.addedDrawable
                viewModelAddedDrawable = viewModel.addIcon;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.addDrawable
                viewModelAddDrawable = viewModel.deleteIcon;
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone = viewModel.addVisibility;
            }
            // Registered under id 4; its changes set bit 0x10, which lies inside 0x79.
            updateRegistration(4, viewModelVisibleGone);


            if (viewModelVisibleGone != null) {
                // read viewModel.visibleGone.get()
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            }
        }

        // Example: with isAddItem true, contentVisibility 0 and addVisibility 8, the add button
        // gets 0 and the cover and icon get 8. With no view model every value stays 0, so all
        // three views get visibility 0.
        if ((dirtyFlags & 0x79L) != 0) {
            // the add button and the cover/icon swap visibilities depending on viewModel.isAddBtn
            isAddBtnViewVISIBLEViewGONE = (isAddBtn) ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            isAddBtnViewGONEViewVISIBLE = (isAddBtn) ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
        }


        Drawable viewModelIsAddedGetViewModelAddDrawableViewModelAddedDrawable = null;
        // The add icon's drawable follows joined: deleteIcon when true, addIcon when false, and
        // null when there is no view model.
        if ((dirtyFlags & 0x64L) != 0) {

            viewModelIsAddedGetViewModelAddDrawableViewModelAddedDrawable = (isAdded) ? (viewModelAddDrawable) : (viewModelAddedDrawable);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            // The cover and the add icon always share one visibility value, and the add button
            // takes the other.
            this.coverView.setVisibility(isAddBtnViewGONEViewVISIBLE);
            this.addButton.setVisibility(isAddBtnViewVISIBLEViewGONE);
            this.addIcon.setVisibility(isAddBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Title and image are null when the view model, its album field or that field's value
            // is null.
            ImageBindings.setImageUri(this.coverView, viewModelEntityAlbum_image, R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            CommandBindingAdapter.onClickCommand(this.coverView, viewModelCoverCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.addButton, viewModelAddCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.addIcon, viewModelIconCommand, false, false);
        }
        // The text watcher that feeds edits back through titleInverseBindingListener is attached
        // only on a full rebind, so setting a new view model does not attach it again.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleInverseBindingListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addIcon, viewModelIsAddedGetViewModelAddDrawableViewModelAddedDrawable);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone lies inside every mask tested in executeBindings, so it forces every
            // value to be read and every view to be written.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings; returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<AlbumEntity>) object, fieldId);
            case 2:
                return onChangeViewModelIsAdded((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsAddBtn((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is also the id setViewModel reports through notifyPropertyChanged; any other id is
        // rejected with false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // On the next pass, 0x20 re-reads every view-model value and re-registers its
            // observables, but unlike 0x40 it does not re-attach the text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    private AlbumItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching the ids 0 to 4 used in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[6]
        );
        // Clearing the tags removes the markers by which the views were found in the layout.
        this.coverView.setTag(null);
        this.addButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.addIcon.setTag(null);
        // The root is tagged with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

}
