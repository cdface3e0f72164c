/*
 * Keeps views in step with an InformationEntryVM through a bitmask of dirty flags. setViewModel
 * and the four observable fields set bits, and each is followed by a rebind request.
 * executeBindings takes and clears the bits under a lock, reads only the view-model values whose
 * bits are set, and pushes them into three text views, the sex image and eight click handlers.
 * Three inverse listeners run the other way, copying edited text from the name and birthday views
 * back into the matching ObservableFields. The constructor ends with invalidateAll, so the first
 * pass binds every view and installs the listeners.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

public class InformationEntryBindingImpl extends InformationEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, each with its slot in the bindings array. The other slots,
        // 0 to 11, are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.scrollview, 13);
        sViewsWithIds.put(com.calvedex.gotoschoolstu.R.id.img_head, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rowAvatar;
    @NonNull
    private final android.widget.ImageView imageAvatar;
    @NonNull
    private final android.widget.LinearLayout rowSexSelector;
    @NonNull
    private final android.widget.TextView textUserNameCN;
    @NonNull
    private final android.widget.LinearLayout rowUserNameEN;
    @NonNull
    private final android.widget.TextView textUserNameEN;
    @NonNull
    private final android.widget.ImageView imageSex;
    @NonNull
    private final android.widget.LinearLayout rowSex;
    @NonNull
    private final android.widget.TextView textBirthday;
    // Inverse Binding Event Handlers
    private InverseBindingListener userNameCNWatcher = new InverseBindingListener() {
        // Runs when textUserNameCN's text changes once executeBindings has installed this watcher,
        // and copies the text into viewModel.username. If the model or its username field is null,
        // the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textUserNameCN);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM viewModel = mViewModel;
            // viewModel.username
            ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;
                viewModelUsernameJavaLangObjectNull1 = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull1) {




                    // Setting the field notifies its registered observer, which sets dirty bit 0x8
                    // and schedules a rebind that pushes the value back to textUserNameCN.
                    viewModelUsername.set((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener userNameENWatcher = new InverseBindingListener() {
        // Same pattern for textUserNameEN and viewModel.englishName, whose observer sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.englishName.get()
            //         is viewModel.englishName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textUserNameEN);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM viewModel = mViewModel;
            // viewModel.englishName
            ObservableField<java.lang.String> viewModelEnglishName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.englishName != null
            boolean viewModelUserNameENAndroidDatabindingObservableFieldJavaLangStringJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnglishName = viewModel.englishName;
                viewModelUserNameENAndroidDatabindingObservableFieldJavaLangStringJavaLangObjectNull = (viewModelEnglishName) != (null);
                if (viewModelUserNameENAndroidDatabindingObservableFieldJavaLangStringJavaLangObjectNull) {




                    viewModelEnglishName.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for textBirthday and viewModel.birthday, whose observer sets bit 0x1.
     */
    private InverseBindingListener birthdayWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textBirthday);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM viewModel = mViewModel;
            // viewModel.birthday
            ObservableField<java.lang.String> viewModelBirthday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday != null
            boolean viewModelBirthdayAndroidDatabindingObservableFieldJavaLangStringJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthday = viewModel.birthday;
                viewModelBirthdayAndroidDatabindingObservableFieldJavaLangStringJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayAndroidDatabindingObservableFieldJavaLangStringJavaLangObjectNull) {




                    viewModelBirthday.set((callbackArg_0));
                }
            }
        }
    };
    // Dirty Flag
    // 0x1 birthday, 0x2 isMale, 0x4 englishName, 0x8 username, 0x10 viewModel, 0x20 all,
    // 0x40 girl drawable needed, 0x80 boy drawable needed
    private  long mDirtyFlags = -1L;

    public InformationEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, indexes 0 to 14, with the views
        // this class and its superclass keep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InformationEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.backgroundImage.setTag(null);
        this.rowAvatar = (android.widget.LinearLayout) bindings[10];
        this.rowAvatar.setTag(null);
        this.imageAvatar = (android.widget.ImageView) bindings[11];
        this.imageAvatar.setTag(null);
        this.rowSexSelector = (android.widget.LinearLayout) bindings[3];
        this.rowSexSelector.setTag(null);
        this.textUserNameCN = (android.widget.TextView) bindings[4];
        this.textUserNameCN.setTag(null);
        this.rowUserNameEN = (android.widget.LinearLayout) bindings[5];
        this.rowUserNameEN.setTag(null);
        this.textUserNameEN = (android.widget.TextView) bindings[6];
        this.textUserNameEN.setTag(null);
        this.imageSex = (android.widget.ImageView) bindings[7];
        this.imageSex.setTag(null);
        this.rowSex = (android.widget.LinearLayout) bindings[8];
        this.rowSex.setTag(null);
        this.textBirthday = (android.widget.TextView) bindings[9];
        this.textBirthday.setTag(null);
        this.headLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x20, so the first executeBindings runs every
        // block, including the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x20 is part of every mask tested in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags; any setter or observed field
            // change sets it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM ViewModel) {
        // The field is written before the dirty bit, so the next pass reads the new model. Bit
        // 0x10 is in the commands, birthday, isMale, English name and username masks, so a new
        // model refreshes all of them. It does not reinstall the text watchers, which read
        // mViewModel each time they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 birthday, 1 isMale, 2 englishName,
        // 3 username. A true result is what makes the base class request a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSex((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserNameEN((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserNameCN((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(ObservableBoolean ViewModelSex, int fieldId) {
        // Same rule for isMale with bit 0x2; the next pass re-reads the value and picks a
        // drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameEN(ObservableField<java.lang.String> ViewModelUserNameEN, int fieldId) {
        // Same rule for englishName with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameCN(ObservableField<java.lang.String> ViewModelUserNameCN, int fieldId) {
        // Same rule for username with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String viewModelBirthdayGet = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM viewModel = mViewModel;
        BindingCommand viewModelSubmitClick = null;
        BindingCommand viewModelSelectMaleClick = null;
        java.lang.String viewModelUserNameENGet = null;
        java.lang.String viewModelUsernameGet = null;
        boolean viewModelSexGet = false;
        BindingCommand viewModelGenderToggleClick = null;
        BindingCommand viewModelAvatarClick = null;
        BindingCommand viewModelResetPwdClick = null;
        android.graphics.drawable.Drawable viewModelSexGetBoyDrawableViewModelGirlDrawable = null;
        android.graphics.drawable.Drawable viewModelGirlDrawable = null;
        BindingCommand viewModelSelectFemaleClick = null;
        BindingCommand viewModelDatePickClick = null;
        BindingCommand viewModelEnterMainClick = null;
        android.graphics.drawable.Drawable viewModelBoyDrawable = null;
        ObservableField<java.lang.String> viewModelBirthday = null;
        ObservableBoolean viewModelIsMale = null;
        ObservableField<java.lang.String> viewModelEnglishName = null;
        ObservableField<java.lang.String> viewModelUsername = null;

        // Example: a birthday edit leaves only 0x1. 0x1 & 0x3f is nonzero, so this block runs, but
        // of the inner masks only 0x31 matches. Just viewModel.birthday is read, and below only
        // textBirthday is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetPwdClick
                        viewModelResetPwdClick = viewModel.resetPwdClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                        // read viewModel.selectMaleClick
                        viewModelSelectMaleClick = viewModel.selectMaleClick;
                        // read viewModel.genderToggleClick
                        viewModelGenderToggleClick = viewModel.genderToggleClick;
                        // read viewModel.avatarClick
                        viewModelAvatarClick = viewModel.avatarClick;
                        // read viewModel.selectFemaleClick
                        viewModelSelectFemaleClick = viewModel.selectFemaleClick;
                        // read viewModel.datePickClick
                        viewModelDatePickClick = viewModel.datePickClick;
                        // read viewModel.enterMainClick
                        viewModelEnterMainClick = viewModel.enterMainClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Registering under id 0 unhooks the previously observed birthday field and
                    // hooks this one, or only unhooks when it is null, so a replaced model stops
                    // driving the view.
                    updateRegistration(0, viewModelBirthday);
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale;
                    }
                    // Registration id 1 ties isMale changes to onChangeViewModelSex and bit 0x2.
                    updateRegistration(1, viewModelIsMale);
                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.get()
                        viewModelSexGet = viewModelIsMale.get();
                    }
                    // mark which of the two drawables has to be read
                    if (viewModelSexGet) {
                        // 0x40 and 0x80 are set only in the local copy, never in mDirtyFlags, and
                        // tell the blocks below which single drawable to read. Example: isMale
                        // true gives 0x80, so boyDrawable is read and girlDrawable stays null.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        // A null model or a null isMale leaves viewModelSexGet false, so those
                        // cases also select girlDrawable.
                        dirtyFlags |= 0x40L;
                    }
            }
            // The English name is re-read on its own change (0x4), a new model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.englishName
                        viewModelEnglishName = viewModel.englishName;
                    }
                    updateRegistration(2, viewModelEnglishName);
                    if (viewModelEnglishName != null) {
                        // read viewModel.englishName.get()
                        viewModelUserNameENGet = viewModelEnglishName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateRegistration(3, viewModelUsername);
                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
        }
        // Reached only through the isMale block above, because the bits taken from mDirtyFlags
        // never include 0x40 or 0x80.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.girlDrawable
                    viewModelGirlDrawable = viewModel.girlDrawable;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boyDrawable
                    viewModelBoyDrawable = viewModel.boyDrawable;
                }
        }
        // Runs whenever isMale was evaluated and picks the drawable just read. With no model, both
        // drawables are null and the image is cleared.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.isMale.get() ? viewModel.boyDrawable : viewModel.girlDrawable
                viewModelSexGetBoyDrawableViewModelGirlDrawable = ((viewModelSexGet) ? (viewModelBoyDrawable) : (viewModelGirlDrawable));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each view is bound to the command read from the model field named beside it; with no
            // model, every command passed here is null.
            CommandBindingAdapter.onClickCommand(this.rowAvatar, viewModelResetPwdClick, false, false);
            CommandBindingAdapter.onClickCommand(this.imageAvatar, viewModelSubmitClick, false, false);
            CommandBindingAdapter.onClickCommand(this.rowSexSelector, viewModelSelectMaleClick, false, false);
            CommandBindingAdapter.onClickCommand(this.rowUserNameEN, viewModelSelectFemaleClick, false, false);
            CommandBindingAdapter.onClickCommand(this.imageSex, viewModelGenderToggleClick, false, false);
            CommandBindingAdapter.onClickCommand(this.rowSex, viewModelAvatarClick, false, false);
            CommandBindingAdapter.onClickCommand(this.headLayout, viewModelDatePickClick, false, false);
            CommandBindingAdapter.onClickCommand(this.actionText, viewModelEnterMainClick, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // On a full pass the username text is set before its watcher is installed, whereas the
            // English name and birthday texts are set after theirs, so their first setText can
            // fire the inverse listeners.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserNameCN, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on full invalidation (0x20). The watchers are fixed objects that read
            // mViewModel each time, so a new model needs no reinstall. The three nulls leave the
            // before, on and after text-change callbacks unset.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textUserNameCN, null, null, null, userNameCNWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textUserNameEN, null, null, null, userNameENWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textBirthday, null, null, null, birthdayWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserNameEN, viewModelUserNameENGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The drawable chosen from isMale is applied, so the image follows each isMale change.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSex, viewModelSexGetBoyDrawableViewModelGirlDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBirthday, viewModelBirthdayGet);
        }
    }
}
