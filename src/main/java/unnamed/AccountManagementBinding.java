/*
 * Binds an account screen's view model to its views: two tab labels with backgrounds, two icons
 * whose visibility follows the selected tab, and three click commands. Changes arrive through
 * setViewModel, invalidateAll or listeners on four observables (loginSelected, registerSelected,
 * loginTabIndex, tabVisibility). Each of these ORs a bit into mDirtyFlags, and the base class then
 * schedules a rebind. executeBindings takes and clears those bits and reads only the view-model
 * values they call for. It adds derived bits for the branch each selection flag picks, then writes
 * only the views whose masks match.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM;
import com.lxj.xpopup.R;

public class AccountManagementBinding extends ActivityAccountManagementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 to 9 are found by id through this table and stored at the given index of the
        // bindings array; the constructor casts them to toolbar, title, control view and pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.tv_title, 7);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.ll_control_view, 8);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.vp, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView loginIcon;
    @NonNull
    private final TextView loginView;
    @NonNull
    private final android.widget.ImageView registerIcon;
    @NonNull
    private final TextView registerView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AccountManagementBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the 10 views once and hands the array to the private constructor, which casts
        // each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountManagementBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding listens on, matching registrations 0 to
        // 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[9]
            );
        // Clears the marker tags used to locate these views during the lookup.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.loginIcon = (android.widget.ImageView) bindings[3];
        this.loginIcon.setTag(null);
        this.loginView = (android.widget.TextView) bindings[2];
        this.loginView.setTag(null);
        this.registerIcon = (android.widget.ImageView) bindings[5];
        this.registerIcon.setTag(null);
        this.registerView = (android.widget.TextView) bindings[4];
        this.registerView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone; 0x20 lies inside every gate in
                // executeBindings (0x30, 0x34, 0x37, 0x38, 0x3b, 0x3f), so every view is
                // rewritten.
                mDirtyFlags = 0x20L;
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
        // 7 is the variable id this binding treats as the view model, the same id later passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // taken.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every non-derived gate, so a new view model rereads the commands and
            // both selection flags and moves the listeners to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loginTabIndex, 1 tabVisibility,
        // 2 loginSelected, 3 registerSelected. Returning true makes the base class schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleInVisible((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoginSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRegisterSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0, the id an observable field reports when its value is set, marks the bit;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in gates 0x37 and 0x3b, so both icon visibilities are recomputed
                    // while backgrounds and commands are skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterSelected(android.databinding.ObservableBoolean ViewModelRegisterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies in gates 0x38 and 0x3b, so only the register background and
                    // register icon are redone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleInVisible(android.databinding.ObservableInt ViewModelVisibleInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in gates 0x37 and 0x3b, so it redoes both icon visibilities just as
                    // 0x1 does.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginSelected(android.databinding.ObservableBoolean ViewModelLoginSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in gates 0x34 and 0x37, so only the login background and login icon
                    // are redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local keeps its default, so views get null backgrounds,
        // visibility 0 (VISIBLE) and null commands.
        AccountManagementVM viewModel = this.viewModel;
        BindingCommand viewModelRegisterTabClick = null;
        BindingCommand viewModelImageClick = null;
        BindingCommand viewModelLoginTabClick = null;
        boolean viewModelLoginSelectedGet = false;
        boolean viewModelRegisterSelectedGet = false;
        int viewModelVisibleVisibleGet = 0;
        int viewModelVisibleInVisibleGet = 0;

        // 0x3f covers every bit that setViewModel, invalidateAll and the four listeners can set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // A listener-only change leaves the commands null here, which is harmless because the
            // 0x30 gate at the end also skips rebinding them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registerTabClick
                        viewModelRegisterTabClick = viewModel.registerTabClick;
                        // read viewModel.imageClick
                        viewModelImageClick = viewModel.backOnBackPressedCommand;
                        // read viewModel.loginTabClick
                        viewModelLoginTabClick = viewModel.loginTabClick;
                    }
            }
            // Entered when either int, loginSelected, the view model or a full refresh changed,
            // since the login icon's visibility depends on all of them.
            if ((dirtyFlags & 0x37L) != 0) {
                    ObservableBoolean viewModelLoginSelected = null;
                    if (viewModel != null) {
                        // read viewModel.loginSelected
                        viewModelLoginSelected = viewModel.loginSelected;
                    }
                    // Moves the listener in slot 2 to the current observable, or drops it when
                    // null, so later set() calls return through onFieldChange as bit 0x4.
                    updateRegistration(2, viewModelLoginSelected);

                    if (viewModelLoginSelected != null) {
                        // read viewModel.loginSelected.get()
                        viewModelLoginSelectedGet = viewModelLoginSelected.get();
                    }
                // Records which background the login tab needs, 0x80 for selected and 0x40 for
                // normal, so only that drawable is read below.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoginSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Records which int the login icon uses: 0x800 picks loginTabIndex, 0x400 picks
                // tabVisibility. Example: loginSelected true adds 0x800, so the 0xa00 block reads
                // loginTabIndex.
                if((dirtyFlags & 0x37L) != 0) {
                    if(viewModelLoginSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x3b mirrors 0x37 for the register side: either int, registerSelected, the view
            // model or a full refresh.
            if ((dirtyFlags & 0x3bL) != 0) {
                    ObservableBoolean viewModelRegisterSelected = null;
                    if (viewModel != null) {
                        // read viewModel.registerSelected
                        viewModelRegisterSelected = viewModel.registerSelected;
                    }
                    updateRegistration(3, viewModelRegisterSelected);

                    if (viewModelRegisterSelected != null) {
                        // read viewModel.registerSelected.get()
                        viewModelRegisterSelectedGet = viewModelRegisterSelected.get();
                    }
                // 0x200 makes the register icon use loginTabIndex, 0x100 makes it use
                // tabVisibility.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelRegisterSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x2000 selects registerSelectedDrawable and 0x1000 registerButtonDrawable for
                // the register tab.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelRegisterSelectedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // 0xa00 is 0x800 | 0x200, so loginTabIndex is read and listened to only when a selected
        // tab chose it in this pass.
        if ((dirtyFlags & 0xa00L) != 0) {
                ObservableInt viewModelVisibleVisible = null;
                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.loginTabIndex;
                }
                updateRegistration(0, viewModelVisibleVisible);

                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
                }
        }
        // 0x500 is 0x400 | 0x100, so tabVisibility is read and listened to only when some tab is
        // unselected.
        if ((dirtyFlags & 0x500L) != 0) {
                ObservableInt viewModelVisibleInVisible = null;
                if (viewModel != null) {
                    // read viewModel.visibleInVisible
                    viewModelVisibleInVisible = viewModel.tabVisibility;
                }
                updateRegistration(1, viewModelVisibleInVisible);

                if (viewModelVisibleInVisible != null) {
                    // read viewModel.visibleInVisible.get()
                    viewModelVisibleInVisibleGet = viewModelVisibleInVisible.get();
                }
        }

        // Example after invalidateAll with loginSelected true and registerSelected false: bits
        // 0x80, 0x800, 0x100 and 0x1000 are added. The login tab gets loginSelectedDrawable and
        // the register tab registerButtonDrawable. The login icon takes loginTabIndex's value and
        // the register icon takes tabVisibility's value.
        Drawable viewModelRegisterSelectedBackground = ((dirtyFlags & 0x2000L) != 0 && viewModel != null) ? viewModel.registerSelectedDrawable : null;
        Drawable viewModelRegisterNormalBackground = ((dirtyFlags & 0x1000L) != 0 && viewModel != null) ? viewModel.registerButtonDrawable : null;
        Drawable viewModelLoginSelectedBackground = ((dirtyFlags & 0x80L) != 0 && viewModel != null) ? viewModel.loginSelectedDrawable : null;
        Drawable viewModelLoginNormalBackground = ((dirtyFlags & 0x40L) != 0 && viewModel != null) ? viewModel.loginButtonDrawable : null;

        // loginSelected ? selected background : normal background
        Drawable loginViewBackground = ((dirtyFlags & 0x34L) != 0)
                ? (viewModelLoginSelectedGet ? viewModelLoginSelectedBackground : viewModelLoginNormalBackground) : null;
        // registerSelected ? visibleVisible : visibleInVisible
        int registerIconVisibility = ((dirtyFlags & 0x3bL) != 0)
                ? (viewModelRegisterSelectedGet ? viewModelVisibleVisibleGet : viewModelVisibleInVisibleGet) : 0;
        // loginSelected ? visibleVisible : visibleInVisible
        int loginIconVisibility = ((dirtyFlags & 0x37L) != 0)
                ? (viewModelLoginSelectedGet ? viewModelVisibleVisibleGet : viewModelVisibleInVisibleGet) : 0;
        // registerSelected ? selected background : normal background
        Drawable registerViewBackground = ((dirtyFlags & 0x38L) != 0)
                ? (viewModelRegisterSelectedGet ? viewModelRegisterSelectedBackground : viewModelRegisterNormalBackground) : null;

        // Commands change only with the view model or a full refresh, so they are rebound only
        // under 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelImageClick, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.loginView, viewModelLoginTabClick, false, false);
            CommandBindingAdapter.onClickCommand(this.registerView, viewModelRegisterTabClick, false, false);
        }
        // Each view is written only when one of its inputs changed; a lone 0x8 change writes the
        // register background and icon but skips the login views.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setBackground(this.loginView, loginViewBackground);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.loginIcon.setVisibility(loginIconVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.registerView, registerViewBackground);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            this.registerIcon.setVisibility(registerIconVisibility);
        }
    }
}
