/*
 * Binds one album list row: it reads an AlbumItemVM, puts the album's title and cover image, the
 * joined-state icon and two click commands into the inflated views, and writes edits of the title
 * back into the album entity. setViewModel, invalidateAll and the observable callbacks routed
 * through onFieldChange record changes as bits in dirtyFlags. Each requestRebind leads to
 * executeBindings, which takes and clears those bits and refreshes only the views whose bits are
 * set. The album ObservableField and the joined ObservableBoolean are registered again in slots 0
 * and 1 whenever their part is rebound, so replacing them on the view model is followed.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.AlbumItemVM;

public class AlbumItemBinding2 extends ItemSxtBookLayoutBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guide view has an id but no expression; slot 4 hands it to the superclass
        // constructor.
        sViewsWithIds.put(R.id.view_guide_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    private InverseBindingListener titleListener = new InverseBindingListener() {
        // Runs when titleView's text changes once setTextWatcher has installed this listener, and
        // copies the text into the current album entity.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.title
            //         is viewModel.entity.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.get()
            com.calvedex.gotoschoolstu.entity.AlbumEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            AlbumItemVM viewModel = AlbumItemBinding2.this.viewModel;
            // viewModel.entity
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.AlbumEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull_1 = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.album;

                viewModelEntityJavaLangObjectNull_1 = (viewModelEntity) != (null);
                // viewModel.entity != null
                if (viewModelEntityJavaLangObjectNull_1) {




                    viewModelEntityGet = viewModelEntity.get();

                    // viewModel.entity.get() != null
                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    // viewModel.entity.get()
                    if (viewModelEntityJavaLangObjectNull) {


                        // The text is written only when the view model, its album field and the
                        // entity are all non-null; otherwise the edit is dropped.
                        viewModelEntityGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Dirty Flag
    private  long dirtyFlags = -1L;

    public AlbumItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views: index 0 the root, 1 the cover, 2 the icon, 3 the title and
        // 4 the guide view taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the registrations 0 and 1 made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then links this
        // binding to the root view.
        this.cover.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough to rebind everything, since every mask tested in executeBindings
     * (0xf, 0xd, 0xe, 0xc) includes it; dirtyFlags starts at -1 until the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the view model; any other id is rejected by returning false.
        if (7 == variableId) {
            setViewModel((AlbumItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns every part that reads the view model, and notifyPropertyChanged(7) tells
            // listeners of this binding that the variable changed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the album field and slot 1 the joined flag, as registered in executeBindings;
        // a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.AlbumEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdded((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.AlbumEntity> ViewModelEntity, int fieldId) {
        // Only a change of the field as a whole (id 0) sets 0x1; other ids are ignored and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdded(android.databinding.ObservableBoolean ViewModelIsAdded, int fieldId) {
        // Same rule as above, setting 0x2 for the joined flag.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumItemVM viewModel = this.viewModel;
        java.lang.String viewModelEntityGetTitle = null;
        java.lang.String viewModelEntityAlbum_image = null;
        boolean viewModelIsAddedGet = false;
        boolean viewModelIsAddedGetNot = false;
        BindingCommand viewModelCoverClickCommand = null;
        BindingCommand viewModelAddClickCommand = null;
        Drawable viewModelDefaultDrawable = null;
        Drawable viewModelAddedDrawable = null;
        Drawable viewModelIsAddedDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the album part reruns when the album changes, when the view
            // model is replaced or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<AlbumEntity> viewModelEntity = null;
                AlbumEntity viewModelEntityGet = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.album;
                }
                // Registering slot 0 with the current field, or with null, means later set() calls
                // on that field reach onFieldChange.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // With a null anywhere along the chain, the title and image stay null and are
                // bound as null.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    // read viewModel.entity.get().album_image
                    viewModelEntityAlbum_image = viewModelEntityGet.getAlbum_image();
                }
            }
            // 0xe is 0x2|0x4|0x8, the joined-state part.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelIsAdded = null;
                if (viewModel != null) {
                    // read viewModel.isAdded
                    viewModelIsAdded = viewModel.joined;
                }
                updateRegistration(1, viewModelIsAdded);

                if (viewModelIsAdded != null) {
                    // read viewModel.isAdded.get()
                    viewModelIsAddedGet = viewModelIsAdded.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Adds 0x20 to the local copy when joined and 0x10 otherwise, so only one icon
                    // is read below; for example, joined true gives 0x20, which reads joinedIcon
                    // while the addIcon variable stays null.
                    if (viewModelIsAddedGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read !viewModel.isAdded.get()
                viewModelIsAddedGetNot = !viewModelIsAddedGet;
            }
            // 0xc is 0x4|0x8: the commands are read only when the view model is set or everything
            // is invalidated, not on album or joined changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelCoverClickCommand = viewModel.addCommand;
                    viewModelAddClickCommand = viewModel.detailCommand;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                // read viewModel.defaultDrawable
                viewModelDefaultDrawable = viewModel.addIcon;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.addedDrawable
                viewModelAddedDrawable = viewModel.joinedIcon;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.isAdded.get() ? viewModel.addedDrawable : viewModel.defaultDrawable
            viewModelIsAddedDrawable = ((viewModelIsAddedGet) ? (viewModelAddedDrawable) : (viewModelDefaultDrawable));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindings.setImageUri(this.cover, viewModelEntityAlbum_image, R.mipmap.default_img);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The cover gets addCommand and the icon gets detailCommand, as read above.
            CommandBindingAdapter.onClickCommand(this.cover, viewModelCoverClickCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.icon, viewModelAddClickCommand, false, false);
        }
        // The watcher goes in only on 0x8, after construction or invalidateAll, so titleListener
        // is not attached again on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon is clickable only while not joined, and it shows joinedIcon or addIcon to
            // match.
            this.icon.setClickable(viewModelIsAddedGetNot);
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIsAddedDrawable);
        }
    }
    /* flag mapping
        0x1L: viewModel.entity
        0x2L: viewModel.isAdded
        0x4L: viewModel
        0x8L: null
        0x10L: viewModel.isAdded.get() ? viewModel.addedDrawable : viewModel.defaultDrawable == false
        0x20L: viewModel.isAdded.get() ? viewModel.addedDrawable : viewModel.defaultDrawable == true
    flag mapping end*/
}
