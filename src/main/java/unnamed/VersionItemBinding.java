/*
 * Binds a selectable list row, a RelativeLayout around one TextViewFont label, to an
 * AlbumLevelItemVM view model. Two observables are tracked: version, whose Version object supplies
 * the label text, and selected, which picks between the selected and normal background and text
 * colour. Toward the view, executeBindings sets text, colours and the click command according to
 * dirtyFlags. The reverse path, versionNameListener, writes edited label text back through
 * setVersion_name. Bits 0x1 (version), 0x2 (selected), 0x4 (view model) and 0x8 (full
 * invalidation) are stored; bits 0x10 to 0x80 exist only within one pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class VersionItemBinding extends ItemSxtBookLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No id map, so both bound views are found by their binding tags.
        viewIdMap = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextViewFont nameText;
    /**
     * Inverse of the label text binding. It builds a chain of null checks and calls the setter
     * only when the view model, version and version.get() are all non-null.
     */
    private android.databinding.InverseBindingListener versionNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.version.get().version_name
            //         is viewModel.version.get().setVersion_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // viewModel.version != null
            boolean viewModelVersionJavaLangObjectNull = false;
            // viewModel.version
            android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.AlbumLevelEntity.Version> viewModelVersion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.version.get() != null
            boolean viewModelVersionGetVersion_nameJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.music.vm.AlbumLevelItemVM viewModel = VersionItemBinding.this.viewModel;
            // viewModel.version.get().setVersion_name(java.lang.String)
            boolean viewModelVersionGetSetVersion_nameCallbackArg_0 = false;
            // viewModel.version.get()
            com.calvedex.gotoschoolstu.entity.AlbumLevelEntity.Version viewModelVersionGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVersion = viewModel.version;

                viewModelVersionJavaLangObjectNull = (viewModelVersion) != (null);
                if (viewModelVersionJavaLangObjectNull) {




                    viewModelVersionGet = viewModelVersion.get();

                    viewModelVersionGetVersion_nameJavaLangObjectNull = (viewModelVersionGet) != (null);
                    if (viewModelVersionGetVersion_nameJavaLangObjectNull) {




                        // A flag is recorded here and the setter is called after the checks, so
                        // viewModelVersionGet cannot be null when setVersion_name runs.
                        viewModelVersionGetSetVersion_nameCallbackArg_0 = true;
                    }
                }
            }
            if (viewModelVersionGetSetVersion_nameCallbackArg_0) {
                // Sets the name on the current Version object directly instead of calling
                // version.set, so onChangeViewModelEntity is not called by this write.
                viewModelVersionGet.setVersion_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private long dirtyFlags = -1;

    public VersionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root RelativeLayout and 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private VersionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: version is id 0 and selected is id 1.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextViewFont) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because it is in every mask tested (0xf, 0xd, 0xc, 0xe and
            // 0x8), so a full pass runs.
            dirtyFlags = 0x8L;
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
            setViewModel((com.calvedex.gotoschoolstu.ui.music.vm.AlbumLevelItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.music.vm.AlbumLevelItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xc and 0xe, so a new view model refreshes the text, the click
            // command and the selection styling.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids match the registrations in executeBindings: 0 is version and 1 is
                // selected.
                return onChangeViewModelEntity((ObservableField<com.calvedex.gotoschoolstu.entity.AlbumLevelEntity.Version>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<com.calvedex.gotoschoolstu.entity.AlbumLevelEntity.Version> viewModelVersion, int fieldId) {
        // Only id 0, the whole-value change, counts as a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedObservable(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take-and-clear under the lock. Bits 0x10 to 0x80 added later go into this local copy
            // only and never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelVersionVersion_name = null;
        int viewModelSelectedGetViewModelSelectedTextColor = 0;
        android.graphics.drawable.Drawable viewModelSelectedBackground = null;
        android.graphics.drawable.Drawable viewModelNormalBackground = null;
        boolean viewModelSelectedGet = false;
        int viewModelSelectedTextColor = 0;
        android.databinding.ObservableField<com.calvedex.gotoschoolstu.entity.AlbumLevelEntity.Version> viewModelVersion = null;
        com.calvedex.gotoschoolstu.ui.music.vm.AlbumLevelItemVM viewModel = this.viewModel;
        BindingCommand viewModelClickCommandCommand = null;
        int viewModelNormalTextColor = 0;
        com.calvedex.gotoschoolstu.entity.AlbumLevelEntity.Version viewModelVersionGet = null;
        android.databinding.ObservableBoolean viewModelSelected = null;
        int viewModelSelectedGetViewModelSelectedTextColorViewModelNormalTextColor = 0;
        android.graphics.drawable.Drawable viewModelSelectedGetViewModelSelectedBackgroundViewModelNormalBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the text is read again when version changes, the view model
            // changes or everything is invalidated, but not when only selected flips.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Follows the current version observable, or unregisters local id 0 when it is
                // null.
                updateRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }


                if (viewModelVersionGet != null) {
                    // read viewModel.version.get().version_name
                    viewModelVersionVersion_name = viewModelVersionGet.getVersion_name();
                }
            }
            // 0xc is a new view model or full invalidation; selectCommand is a plain field, so no
            // observable change needs it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommandCommand = viewModel.selectCommand;
                }
            }
            // 0xe is 0x2|0x4|0x8: the selection styling does not depend on version.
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
                // Marks which plain style fields to read. Example: when selected is true,
                // 0x20|0x80 is set, so only selectedTextColor and selectedBackground are read
                // below. When it is false, 0x10|0x40 reads the normal pair.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if (viewModel != null) {
                // read viewModel.normalTextColor
                viewModelNormalTextColor = viewModel.normalTextColor;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.normalBackground
                viewModelNormalBackground = viewModel.normalBackground;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedBackground
                viewModelSelectedBackground = viewModel.selectedBackground;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedTextColor
                viewModelSelectedTextColor = viewModel.selectedTextColor;
            }
        }
        // The pair not read this pass keeps its 0 or null default, but the ternary never picks it,
        // because it uses the same viewModelSelectedGet that chose the bits. A null view model or
        // a null selected falls back to false and the normal pair.
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelSelectedGetViewModelSelectedTextColorViewModelNormalTextColor = ((viewModelSelectedGet) ? (viewModelSelectedTextColor) : (viewModelNormalTextColor));
            viewModelSelectedGetViewModelSelectedBackgroundViewModelNormalBackground = ((viewModelSelectedGet) ? (viewModelSelectedBackground) : (viewModelNormalBackground));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelVersionVersion_name);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setBackground(this.nameText, viewModelSelectedGetViewModelSelectedBackgroundViewModelNormalBackground);
            ViewBindingAdapters.setTextColor(this.nameText, viewModelSelectedGetViewModelSelectedTextColorViewModelNormalTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only during a 0x8 pass, not on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, versionNameListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click command is reapplied only when the view model changes or on full
            // invalidation; a null command is passed when the view model is null.
            CommandBindingAdapter.onClickCommand(this.nameText, viewModelClickCommandCommand, false, false);
        }
    }
}
