/*
 * Data binding for the user center screen. It binds the view model's avatar URL and user name into
 * views, wires four click or checked-change commands, and writes edits of the name text back into
 * the view model. Dirty bits record what changed: 0x1 avatar field, 0x2 user-name field, 0x4 view
 * model replaced, 0x8 full rebind. executeBindings takes and clears those bits under a lock, then
 * refreshes only the views whose mask matches. Observable-field changes arrive through
 * onFieldChange and set their bit, and setViewModel sets 0x4; both then lead to another
 * executeBindings pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.UserCenterFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.RadioGroupFont;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterBinding extends UserCenterFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, mapped to slots 6 to 12 of the 13-slot bindings
     * array; slots 0 to 5 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.rl_head, 7);
        sViewsWithIds.put(R.id.rb_my_info, 8);
        sViewsWithIds.put(R.id.rb_message, 9);
        sViewsWithIds.put(R.id.rb_seting, 10);
        sViewsWithIds.put(R.id.rb_feedback, 11);
        sViewsWithIds.put(R.id.fragment, 12);
    }

    // Writes the edited text back into viewModel.userName
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
            UserCenterFragmentVM viewModel = UserCenterBinding.this.viewModel;
            // When no view model or no userName field is bound, the edit is dropped rather than
            // stored.
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextViewFont nameView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into 13 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: slot 0 for the avatar URL and slot 1 for the
        // user name, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[12]
                , (CircleImageView) bindings[3]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[10]
                , (RadioGroupFont) bindings[5]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextViewFont) bindings[4]
        );
        // Tags used to find views during mapping are cleared once the views are stored.
        this.avatarImage.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextViewFont) bindings[2];
        this.nameView.setTag(null);
        this.radioGroup.setTag(null);
        this.relativeLayoutTop.setTag(null);
        this.nameText.setTag(null);
        // Tags the root so the binding can later be retrieved from this view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x8 alone matches every mask in executeBindings.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((UserCenterFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCenterFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change of the viewModel variable (id 7) to listeners of this binding.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIconPath((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIconPath(ObservableField<String> ViewModelIconPath, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-value change. Only that id marks
        // the avatar bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Same rule as the avatar field, but it sets bit 0x2 for the user name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIconPathJavaLangObjectGet = null;
        UserCenterFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelPersonalZone = null;
        BindingCommand<Integer> viewModelGroupRadioCommand = null;
        BindingCommand viewModelChangePHOTOCommand = null;
        BindingCommand viewModelRrSetNameCommand = null;
        ObservableField<String> viewModelIconPath = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameJavaLangObjectGet = null;

        if (((dirtyFlags & 0xfL) != 0)) {

            // 0xd is the avatar bit, the view-model bit or the full rebind. A lone user-name
            // change (0x2) gives 0x2 & 0xd = 0, so the avatar is not reloaded.
            if (((dirtyFlags & 0xdL) != 0)) {

                if (viewModel != null) {
                    viewModelIconPath = viewModel.headImgUrl;
                }
                // Re-registers slot 0 to the current field, which may be null. Later avatar
                // changes then reach onFieldChange case 0, and changes to an old view model's
                // field no longer do.
                updateRegistration(0, viewModelIconPath);

                if (viewModelIconPath != null) {
                    viewModelIconPathJavaLangObjectGet = viewModelIconPath.get();
                }
            }
            // The commands only change when the view model is replaced or everything is rebound
            // (mask 0xc).
            if (((dirtyFlags & 0xcL) != 0)) {

                if (viewModel != null) {
                    viewModelPersonalZone = viewModel.cameraCommand;
                    viewModelGroupRadioCommand = viewModel.tabCommand;
                    viewModelChangePHOTOCommand = viewModel.backOnBackPressedCommand;
                    viewModelRrSetNameCommand = viewModel.albumCommand;
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                // Re-registers slot 1 so user-name changes raise bit 0x2.
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameJavaLangObjectGet = viewModelUserName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Loads the avatar URL into avatarImage, with pic_head as the default image resource.
            ImageBindings.setImageUri(this.avatarImage, viewModelIconPathJavaLangObjectGet, R.mipmap.pic_head);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Attaches the four commands read above to avatarImage, iconView, nameView and
            // radioGroup. A null view model passes null commands.
            CommandBindingAdapter.onClickCommand(this.avatarImage, viewModelPersonalZone, false, false);
            CommandBindingAdapter.onClickCommand(this.iconView, viewModelChangePHOTOCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.nameView, viewModelRrSetNameCommand, false, false);
            RadioGroupFontBindingAdapter.onRGFontCheckedChangedCommand(this.radioGroup, viewModelGroupRadioCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A user-name change (0x2 & 0xe ≠ 0) refreshes only this text.
            TextViewBindingAdapter.setText(this.nameText, viewModelUserNameJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full rebind (0x8). Edits then run the inverse
            // listener, which sets userName; that raises bit 0x2, and the text is re-set.
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, inverseBindingListener);
        }
    }
}
