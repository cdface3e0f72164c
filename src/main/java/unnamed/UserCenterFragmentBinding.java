/*
 * Binds a user-center layout to a UserCenterFragmentVM. setViewModel and the two observable
 * callbacks mark bits in mDirtyFlags. executeBindings then clears them, loads headImgUrl into
 * avatarImage and puts userName into nameText. It also wires four model commands onto avatarImage,
 * ivHead, tvNickname and the radio group. Text typed into nameText is written back to userName
 * through textListener.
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

public class UserCenterFragmentBinding extends UserCenterFragmentBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids have no binding expressions, so they are mapped to slots 6 to 12, letting
        // mapBindings pass those views to the base constructor.
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.rl_head, 7);
        sViewsWithIds.put(R.id.rb_my_info, 8);
        sViewsWithIds.put(R.id.rb_message, 9);
        sViewsWithIds.put(R.id.rb_seting, 10);
        sViewsWithIds.put(R.id.rb_feedback, 11);
        sViewsWithIds.put(R.id.fragment, 12);
    }
    // views
    @NonNull
    private final ImageView ivHead;
    @NonNull
    private final TextViewFont tvNickname;

    /**
     * Bits: 0x1 headImgUrl, 0x2 userName, 0x4 viewModel, 0x8 full refresh. The all-ones start is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserCenterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 slots: tagged views in 0 to 5 and the ids from sViewsWithIds in 6
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserCenterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.avatarImage.setTag(null);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvNickname = (TextViewFont) bindings[2];
        this.tvNickname.setTag(null);
        this.radioGroup.setTag(null);
        this.relativeLayoutTop.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask in executeBindings, and it alone attaches the text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 matches the id setViewModel passes to notifyPropertyChanged. Other ids return false.
        if (7 == variableId) {
            setViewModel((UserCenterFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCenterFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new model reloads the image, the commands
            // and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 headImgUrl, 1 userName. A true result
        // asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPath((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconPath(ObservableField<String> ViewModelIconPath, int fieldId) {
        // Only the whole-object change (fieldId 0) counts. Bit 0x1 is only in mask 0xd, so just
        // the avatar image reloads.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a new userName rewrites just nameText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that changes arriving mid-bind set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        String viewModelIconPathGet = null;
        BindingCommand viewModelTvNickNameOnClickListener = null;
        UserCenterFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelIvHeadOnClickListener = null;
        BindingCommand viewModelAvatarOnClickListener = null;
        BindingCommand<Integer> viewModelCheckedChangedCommand = null;
        String viewModelUserNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelIconPath = null;
                    if (viewModel != null) {
                        viewModelIconPath = viewModel.headImgUrl;
                    }
                    // Slot 0 now watches headImgUrl. A null, as with no model, drops the earlier
                    // listener.
                    updateRegistration(0, viewModelIconPath);

                    if (viewModelIconPath != null) {
                        viewModelIconPathGet = viewModelIconPath.get();
                    }
            }
            // With a null model all four commands stay null and are still passed to the adapters
            // below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelCheckedChangedCommand = viewModel.tabCommand;
                viewModelAvatarOnClickListener = viewModel.cameraCommand;
                viewModelIvHeadOnClickListener = viewModel.backOnBackPressedCommand;
                viewModelTvNickNameOnClickListener = viewModel.albumCommand;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName);

                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The URL, which may be null, is passed with the pic_head mipmap resource to
            // ImageBindings.setImageUri.
            ImageBindings.setImageUri(this.avatarImage, viewModelIconPathGet, R.mipmap.pic_head);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.avatarImage, viewModelAvatarOnClickListener, false, false);
            // ivHead gets the back command with the last flag true. The other click bindings pass
            // false.
            CommandBindingAdapter.onClickCommand(this.ivHead, viewModelIvHeadOnClickListener, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.tvNickname, viewModelTvNickNameOnClickListener, false, false);
            RadioGroupFontBindingAdapter.onRGFontCheckedChangedCommand(this.radioGroup, viewModelCheckedChangedCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, since bit 0x8 comes solely from invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, textListener);
        }
    }

    // writes the edited text back into viewModel.userName
    private InverseBindingListener textListener = new InverseBindingListener() {
        // Reads nameText's text and stores it in userName, doing nothing if the model or field is
        // null. That set raises bit 0x2, which re-runs setText on nameText with the same text.
        @Override
        public void onChange() {
            String localFieldTvUserName = TextViewBindingAdapter.getTextString(nameText);
            UserCenterFragmentVM viewModel = UserCenterFragmentBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(localFieldTvUserName);
                }
            }
        }
    };
}
