/*
 * Binds a works list card to a MyWorksItemVM view model. The card shows a cover image, title, unit
 * name, star rating, score, creation time, an edit panel and action icons. It tracks six
 * observables: entity supplies the image and texts, scoreText and starNum feed the score and
 * rating, and menuVisible chooses whether the edit panel's visibility comes from starVisibility or
 * deleteVisibility. Each observable and setViewModel set a bit in dirtyFlags. executeBindings
 * takes the bits and updates only the dependent views, and for the visibility it registers only
 * the observable that the current menuVisible selects.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;

public class WorkCardBinding extends ItemMyWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The card view with this id is put at slot 11 and passed to the superclass.
        viewIdMap.put(R.id.cardview_time, 11);
    }

    @NonNull
    private final LinearLayout workLayout;
    @NonNull
    private final LinearLayout clickLayout;
    @NonNull
    private final ImageView editIcon;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView unitNameText;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final LinearLayout editLayout;
    @NonNull
    private final ImageView moreIcon;
    /**
     * The stored bits are 0x1 starVisibility, 0x2 entity, 0x4 scoreText, 0x8 menuVisible, 0x10
     * deleteVisibility, 0x20 starNum, 0x40 view model and 0x80 full invalidation. Bits 0x100 and
     * 0x200 exist only inside executeBindings.
     */
    private long dirtyFlags = -1;

    public WorkCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 to 11, covering the ten bound views, the root and the mapped card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private WorkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable local fields, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (CardView) bindings[11]
        );
        this.workLayout = (LinearLayout) bindings[0];
        this.workLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.editIcon = (ImageView) bindings[10];
        this.editIcon.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.unitNameText = (TextView) bindings[4];
        this.unitNameText.setTag(null);
        this.ratingBar = (RatingBar) bindings[5];
        this.ratingBar.setTag(null);
        this.scoreText = (TextView) bindings[6];
        this.scoreText.setTag(null);
        this.createTimeText = (TextView) bindings[7];
        this.createTimeText.setTag(null);
        this.editLayout = (LinearLayout) bindings[8];
        this.editLayout.setTag(null);
        this.moreIcon = (ImageView) bindings[9];
        this.moreIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask that executeBindings tests, so this alone forces a full pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel variable id; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask as well (0xc0, 0xc2, 0xc4, 0xd9, 0xe0), so a new view model
            // refreshes every view.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 starVisibility, 1 entity, 2 scoreText,
        // 3 menuVisible, 4 deleteVisibility and 5 starNum.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<com.calvedex.gotoschoolstu.entity.MyWorksEntity>) object, fieldId);
            case 2:
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowEditLayout((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelStarNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt viewModelStarVisibility, int fieldId) {
        // Each of these handlers accepts only id 0, the whole-value change, and sets its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<com.calvedex.gotoschoolstu.entity.MyWorksEntity> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScore(ObservableField<String> viewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowEditLayout(ObservableBoolean viewModelMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt viewModelDeleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStarNum(ObservableField<String> viewModelStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Take-and-clear under the lock; bits set during the pass stay in the field and cause
            // another pass.
            this.dirtyFlags = 0;
        }
        int viewModelStarVisibilityGet = 0;
        java.lang.String viewModelEntityImg = null;
        boolean viewModelMenuVisibleGet = false;
        com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM viewModel = this.viewModel;
        int viewModelStarVisibilityGetViewModelDeleteVisibilityGet = 0;
        android.databinding.ObservableInt viewModelStarVisibility = null;
        java.lang.String viewModelEntityUnitName = null;
        com.calvedex.gotoschoolstu.entity.MyWorksEntity viewModelEntity = null;
        java.lang.String viewModelEntityCreate_time = null;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.MyWorksEntity> viewModelEntity1 = null;
        BindingCommand viewModelShareCommandCommand = null;
        int viewModelDeleteVisibilityGet = 0;
        BindingCommand viewModelDetailCommandCommand = null;
        android.databinding.ObservableField<String> viewModelScoreText = null;
        android.databinding.ObservableBoolean viewModelMenuVisible = null;
        BindingCommand viewModelDeleteCommandCommand = null;
        BindingCommand viewModelShowMenuCommandCommand = null;
        java.lang.String viewModelStarNumGet = null;
        java.lang.String viewModelEntityTitle = null;
        android.databinding.ObservableField<String> viewModelStarNum = null;
        android.databinding.ObservableInt viewModelDeleteVisibility = null;
        BindingCommand viewModelHideMenuCommandCommand = null;
        java.lang.String viewModelScoreTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is entity, view model or invalidation. All four entity fields are read together
            // and stay null when the entity or the view model is null.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                updateRegistration(1, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.get().img
                    viewModelEntityImg = viewModelEntity.getImg();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    // read viewModel.entity.get().create_time
                    viewModelEntityCreate_time = viewModelEntity.getCreate_time();
                    // read viewModel.entity.get().unit_name
                    viewModelEntityUnitName = viewModelEntity.getUnit_name();
                }
            }
            // The command fields are plain fields, so they are read only under 0xc0, which means a
            // new view model or full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareCommand
                    viewModelShareCommandCommand = viewModel.shareCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelScoreText = viewModel.scoreText;
                }
                updateRegistration(2, viewModelScoreText);


                if (viewModelScoreText != null) {
                    // read viewModel.scoreText.get()
                    viewModelScoreTextGet = viewModelScoreText.get();
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailCommand
                    viewModelDetailCommandCommand = viewModel.detailCommand;
                }
            }
            // 0xd9 is 0x1|0x8|0x10|0x40|0x80. A change in either visibility observable therefore
            // also reads menuVisible again, because the chosen value depends on it.
            if ((dirtyFlags & 0xd9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.menuVisible
                    viewModelMenuVisible = viewModel.menuVisible;
                }
                updateRegistration(3, viewModelMenuVisible);


                if (viewModelMenuVisible != null) {
                    // read viewModel.menuVisible.get()
                    viewModelMenuVisibleGet = viewModelMenuVisible.get();
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    // Chooses which visibility source is read this pass: 0x200 reads
                    // starVisibility and 0x100 reads deleteVisibility. Only the chosen observable
                    // is registered again below.
                    if (viewModelMenuVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommandCommand = viewModel.deleteCommand;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMenuCommand
                    viewModelShowMenuCommandCommand = viewModel.showMenuCommand;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.starNum
                    viewModelStarNum = viewModel.starNum;
                }
                updateRegistration(5, viewModelStarNum);


                if (viewModelStarNum != null) {
                    // read viewModel.starNum.get()
                    viewModelStarNumGet = viewModelStarNum.get();
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideMenuCommand
                    viewModelHideMenuCommandCommand = viewModel.hideMenuCommand;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.starVisibility
                viewModelStarVisibility = viewModel.starVisibility;
            }
            // Registered only while menuVisible is true. deleteVisibility keeps whatever
            // registration it had before, so a change to it still sets 0x10 and causes a pass that
            // recomputes the same result.
            updateRegistration(0, viewModelStarVisibility);


            if (viewModelStarVisibility != null) {
                // read viewModel.starVisibility.get()
                viewModelStarVisibilityGet = viewModelStarVisibility.get();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.deleteVisibility
                viewModelDeleteVisibility = viewModel.deleteVisibility;
            }
            updateRegistration(4, viewModelDeleteVisibility);


            if (viewModelDeleteVisibility != null) {
                // read viewModel.deleteVisibility.get()
                viewModelDeleteVisibilityGet = viewModelDeleteVisibility.get();
            }
        }
        // Example: when menuVisible is false and deleteVisibility holds View.GONE (8), editLayout
        // gets 8. When menuVisible is true, it gets starVisibility instead. A null view model
        // gives false and 0.
        if ((dirtyFlags & 0xd9L) != 0) {
            // read viewModel.menuVisible.get() ? viewModel.starVisibility.get() : viewModel.deleteVisibility.get()
            viewModelStarVisibilityGetViewModelDeleteVisibilityGet = ((viewModelMenuVisibleGet) ? (viewModelStarVisibilityGet) : (viewModelDeleteVisibilityGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // clickLayout gets both a long-click command (showMenuCommand) and a click command
            // (detailCommand).
            CommandBindingAdapter.onLongClickCommand(this.clickLayout, viewModelShowMenuCommandCommand);
            CommandBindingAdapter.onClickCommand(this.clickLayout, viewModelDetailCommandCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.editIcon, viewModelDeleteCommandCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.editLayout, viewModelHideMenuCommandCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.moreIcon, viewModelShareCommandCommand, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The entity's img string and a mipmap resource go to ImageBindings; both are
            // null-safe here only in that null values are passed through.
            ImageBindings.setImageUri(this.coverImage, viewModelEntityImg, R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.unitNameText, viewModelEntityUnitName);
            TextViewBindingAdapter.setText(this.createTimeText, viewModelEntityCreate_time);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The rating comes from the starNum string, with 0 passed as the third argument.
            RatingBindingAdapter.setMark(this.ratingBar, viewModelStarNumGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreTextGet);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            // The value chosen by menuVisible is applied straight to setVisibility, so it must be
            // one of View's visibility constants.
            this.editLayout.setVisibility(viewModelStarVisibilityGetViewModelDeleteVisibilityGet);
        }
    }
}
