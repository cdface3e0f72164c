/*
 * Binds a list item to a UnitItemVM. The item has a root layout, a text view and a marker view.
 * The text shows and edits the unit's name. Its color and the marker's visibility follow the view
 * model's selected flag, and a click runs the select command. A change to the view model variable
 * or to any of four observables sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, reads only the values behind set bits, and pushes them to the
 * views, while typed edits flow back through unitNameListener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.ZJunitEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.UnitItemVM;

public class MusicItemBinding3 extends ItemSxtZjUnitBinding {

    /**
     * Both null: the layout has no included layouts and no views that must be looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View visibilityView;
    // writes the edited text back into viewModel.entity
    private InverseBindingListener unitNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs for each text change once executeBindings has installed the watcher; every link
            // of the path is null-checked, so a missing view model, observable or entity drops the
            // edit.
            String unitNameGet = TextViewBindingAdapter.getTextString(textView);
            @Nullable
            UnitItemVM viewModelObject = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {

                @Nullable
                ObservableField<ZJunitEntity> viewModelEntity = viewModelObject.unit;
                boolean viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {

                    @Nullable
                    ZJunitEntity viewModelEntityGet = viewModelEntity.get();
                    boolean viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {

                        // The name is set on the entity object directly, not through the
                        // observable field's set, so no onFieldChange fires and the text view is
                        // not rebound by its own edit.
                        viewModelEntityGet.setUnit_name(unitNameGet);
                    }
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 selectedVisibility, 0x2 unit, 0x4 unselectedVisibility, 0x8
     * selected, 0x10 view model variable, 0x20 full rebind; executeBindings adds 0x40/0x80
     * (visibility source) and 0x100/0x200 (color source) to its local copy only. The -1 start is
     * replaced by 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public MusicItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 the root layout, 1 the text view, 2 the marker
        // view, which is the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private MusicItemBinding3(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 4 is the number of observable slots this binding tracks, matching the local field ids 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags removes the layout markers that were used to find these views.
        this.rootLayout.setTag(null);
        this.visibilityView = (View) bindings[2];
        this.visibilityView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);


        // Starts with everything dirty so the first pass fills every view and installs the text
        // watcher and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces every branch, since every mask tested in executeBindings includes
            // 0x20; other pending bits add nothing, so assignment replaces them.
            mDirtyFlags = 0x20L;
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

    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks its bit; any other id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ZJunitEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedObservable(ObservableBoolean ViewModelSelectedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // selectedVisibility, 1 unit, 2 unselectedVisibility, 3 selected; each cast relies on a
        // slot only ever holding that type.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<ZJunitEntity>) object, fieldId);
            case 2:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSelectedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UnitItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 refreshes every view that depends on the view model, since masks 0x32, 0x30,
            // 0x3d and 0x38 all include it.
            mDirtyFlags |= 0x10L;
        }
        // 7 is the same variable id setVariable matches, so listeners on this binding learn that
        // the view model was replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((UnitItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a change arriving while views are being updated
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedObservableGetBoolean = false;
        int visibleGoneBindingInt = 0;
        String entityUnitNameGet = null;
        int selectedColor = 0;
        BindingCommand viewModelCommand = null;
        int unselectedColor = 0;
        ObservableInt visibleGone = null;
        @Nullable
        ObservableField<ZJunitEntity> entity = null;
        ObservableBoolean selectedObservable = null;
        int selectedVisibilityBindingInt = 0;
        UnitItemVM viewModel = this.viewModel;
        @Nullable
        ZJunitEntity entityGet = null;
        ObservableInt selectedVisibility = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 = unit (0x2), view model (0x10) or full rebind (0x20); slot 1 is re-registered
            // on the current field (null unregisters), and the name stays null if any link is
            // null.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    entity = viewModel.unit;
                }
                updateRegistration(1, entity);


                if (entity != null) {
                    // read viewModel.entity.get()
                    entityGet = entity.get();
                }


                if (entityGet != null) {
                    // read viewModel.entity.get().getUnit_name()
                    entityUnitNameGet = entityGet.getUnit_name();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.selectCommand;
                }
            }
            // 0x3d covers every input of the marker's visibility or the text color: selected 0x8,
            // the visibility observables 0x1 and 0x4, the view model and full rebind.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedObservable
                    selectedObservable = viewModel.selected;
                }
                updateRegistration(3, selectedObservable);


                if (selectedObservable != null) {
                    // read viewModel.selectedObservable.get()
                    selectedObservableGetBoolean = selectedObservable.get();
                }


                // Picks which visibility observable to read: 0x80 when selected, 0x40 otherwise;
                // only the chosen one is read and registered in this pass.
                if ((dirtyFlags & 0x3d) != 0) {
                    if (selectedObservableGetBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // Same choice for the color, 0x200 selected and 0x100 unselected; 0x38 leaves out
                // 0x1 and 0x4, so a visibility-only change keeps the color. Example: flags 0x8
                // with selected now true set 0x80 and 0x200, so selectedVisibility and
                // selectedTextColor are read.
                if ((dirtyFlags & 0x38) != 0) {
                    if (selectedObservableGetBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleVisible
                selectedVisibility = viewModel.selectedVisibility;
            }
            // Slot 0 now watches this observable, so its later changes come back through
            // onFieldChange as bit 0x1.
            updateRegistration(0, selectedVisibility);


            if (selectedVisibility != null) {
                // read viewModel.visibleVisible.get()
                selectedVisibilityBindingInt = selectedVisibility.get();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {


            if (viewModel != null) {
                // read viewModel.unselectedColor
                unselectedColor = viewModel.normalTextColor;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleGone
                visibleGone = viewModel.unselectedVisibility;
            }
            updateRegistration(2, visibleGone);


            if (visibleGone != null) {
                // read viewModel.visibleGone.get()
                visibleGoneBindingInt = visibleGone.get();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedColor
                selectedColor = viewModel.selectedTextColor;
            }
        }

        int viewVisibilityJavaLangIntegerViewVISIBLEViewVISIBLE = 0;
        if (((dirtyFlags & 0x3d) != 0)) {


            // read selectedObservable.get() ? visibleVisible.get() : visibleGone.get()
            viewVisibilityJavaLangIntegerViewVISIBLEViewVISIBLE = ((selectedObservableGetBoolean) ? (selectedVisibilityBindingInt) : (visibleGoneBindingInt));
        }
        // read selectedObservable.get() ? selectedColor : unselectedColor
        int selectedObservableGetBooleanSelectedColorUnselectedColor = 0;
        if (((dirtyFlags & 0x38) != 0)) {


            // read selectedObservable.get() ? selectedColor : unselectedColor
            selectedObservableGetBooleanSelectedColorUnselectedColor = ((selectedObservableGetBoolean) ? (selectedColor) : (unselectedColor));
        }
        if ((dirtyFlags & 0x3d) != 0) {

            // The chosen observable's int is passed straight to setVisibility.
            this.visibilityView.setVisibility(viewVisibilityJavaLangIntegerViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32) != 0) {

            // The adapter skips text equal to what the view already shows, so the write-back from
            // unitNameListener does not bounce back into the view.
            TextViewBindingAdapter.setText(this.textView, entityUnitNameGet);
        }
        if ((dirtyFlags & 0x38) != 0) {

            this.textView.setTextColor(selectedObservableGetBooleanSelectedColorUnselectedColor);
        }
        // Installed only on a full rebind, so the watcher is attached once per invalidateAll
        // rather than on every change.
        if ((dirtyFlags & 0x20) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, unitNameListener);
        }
        if ((dirtyFlags & 0x30) != 0) {

            // viewModelCommand is null when there is no view model; the command is rebound only
            // when the view model or a full rebind changes.
            CommandBindingAdapter.onClickCommand(this.textView, viewModelCommand, false, false);
        }
    }
}
