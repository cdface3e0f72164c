/*
 * Hosts the user-center screen: an avatar area and four radio tabs that swap child pages inside
 * R.id.fragment, plus popups driven by view-model events. initData shows the info page first, and
 * each tabEvent hides every created child, then shows or lazily adds the chosen one in one
 * transaction. cameraEvent opens a three-item sheet leading to an image viewer, the camera
 * (through UserCenterPermissionHelper) or an album picker. Both capture paths end in
 * onActivityResult, which stores the image path in headImgUrl and calls modUserHeadImg, while
 * showExitDialog confirms before logging out.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.BottomListDialog;
import com.calvedex.gotoschoolstu.ui.dialog.ImageViewerPopup;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.UserCenterFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.PhotoUtils;
import com.calvedex.gotoschoolstu.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lanrazo.weixinrecorded.pickvideo.ImagePickActivity;
import com.lanrazo.weixinrecorded.pickvideo.beans.ImageFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ImageLoader;
import unnamed.ItemSelectListener;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.UserCenterFragmentBinding2;

/**
 * The four camera methods below are package-private because UserCenterPermissionHelper, in the
 * same package, calls each of them directly.
 */
@RuntimePermissions
public class UserCenterFragment extends BaseFragment<UserCenterFragmentBinding2, UserCenterFragmentVM> {
    /**
     * Each child page stays null until its tab is first chosen. Afterwards the instance is kept,
     * so later switches show it again instead of adding a second copy.
     */
    private MyInfoFragment infoFragment;
    private MyMessageFragment messageFragment;
    private MySettingFragment setingFragment;
    private MyFeedBackFragment feedBackFragment;
    /**
     * Set in initData from the host activity, so tabEvent must not fire before initData has run;
     * the child pages live in the activity's manager.
     */
    private FragmentManager supportFragmentManager;

    @Override
    public void initData() {
        super.initData();
        ImageUtils.setBackgroundImg(getActivity(), binding.relativeLayoutTop, R.mipmap.bg_wode);
        supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // On a first run infoFragment is null, so only the add branch runs. If the instance
        // already exists, it is hidden and then shown in the same transaction, so it ends up
        // visible.
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (infoFragment == null) {
            infoFragment = new MyInfoFragment();
            transaction.add(R.id.fragment, infoFragment);
        } else {
            transaction.show(infoFragment);
        }
        transaction.commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The event's value is ignored; each emission builds and shows a fresh bottom sheet.
        viewModel.cameraEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // 底部弹窗
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomListDialog<String>(getActivity())
                                .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                                .bindItemLayout(R.layout.dialog_item_layout)
                                .setStringData("", new String[]{"查看大图", "拍照", "从相册选择"}, null)
                                .setOnSelectListener(new ItemSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (position == 0) {
                                            ImageViewerPopupView builder = new ImageViewerPopup(getActivity(), null);
                                            // Zooms from the avatar view. The source is the
                                            // current headImgUrl, which after a local pick holds a
                                            // file path rather than a remote address.
                                            builder.setSingleSrcView(binding.avatarImage, viewModel.headImgUrl.get());
                                            builder.setXPopupImageLoader(new ImageLoader() {
                                                @Override
                                                public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                                    try {
                                                        // Blocks until Glide has the file; any failure is
                                                        // printed and null is returned.
                                                        return Glide.with(context).downloadOnly().load(uri).submit().get();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        return null;
                                                    }
                                                }

                                                @Override
                                                public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
                                                    // Shows the placeholder while loading and fits the
                                                    // whole image inside the view.
                                                    Glide.with(imageView).load(uri)
                                                            .apply(new RequestOptions().placeholder(R.drawable.default_error_img).fitCenter())
                                                            .into(imageView);
                                                }
                                            });
                                            builder.isShowSaveButton(false);
                                            new XPopup.Builder(getActivity()).asCustom(builder).show();
                                        } else if (position == 1) {
                                            // The helper may first show a rationale or the system
                                            // prompt; in that case takePhoto runs later, from
                                            // onRequestPermissionsResult.
                                            UserCenterPermissionHelper.takePhotoWithCheck(UserCenterFragment.this);
                                        } else if (position == 2) {
                                            // 从相册选取图片
                                            Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                                            intent.putExtra(IS_NEED_CAMERA, false);
                                            // Limits the picker to one image, which matches
                                            // onActivityResult reading only the first entry.
                                            intent.putExtra("MaxNumber", 1);
                                            intent.putExtra(IS_NEED_FOLDER_LIST, true);
                                            // Code 768 routes the picker's result to the first
                                            // branch of onActivityResult.
                                            startActivityForResult(intent, REQUEST_CODE);
                                        }
                                    }
                                }))
                        .show();
            }
        });

        viewModel.showExitDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The dialog cannot be closed by an outside tap or by back, so the user must
                // choose. Cancel has an empty body, so only confirm has an effect.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //缩放动画
                        .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.exit_tip), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onCancleClick() {

                            }

                            @Override
                            public void onConfirmClick() {
                                // Hands the view model to TimeUtils.logout when the user confirms.
                                TimeUtils.logout(viewModel);
                            }
                        }))
                        .show();
            }
        });

        viewModel.tabEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                BaseApplication.b_3.play(1);
                // Hides every child page created so far, then shows or adds the chosen one.
                // Children are only hidden, never removed, so each keeps its state between tabs.
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                //先隐藏所有子页面
                if (infoFragment != null) {
                    transaction.hide(infoFragment);
                }
                if (messageFragment != null) {
                    transaction.hide(messageFragment);
                }
                if (setingFragment != null) {
                    transaction.hide(setingFragment);
                }
                if (feedBackFragment != null) {
                    transaction.hide(feedBackFragment);
                }
                // The chosen tab's label becomes 20 sp and the other three 15 sp. An id matching
                // no case leaves every child hidden when the transaction commits.
                switch (integer) {
                    case R.id.rb_my_info:
                        //如果已被创建则直接展示
                        binding.radioThree.setTextSize(20);
                        binding.radioTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        if (infoFragment == null) {
                            infoFragment = new MyInfoFragment();
                            transaction.add(R.id.fragment, infoFragment);
                        } else {
                            transaction.show(infoFragment);
                        }
                        break;
                    case R.id.rb_message:
                        binding.radioThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        binding.radioFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        if (messageFragment == null) {
                            messageFragment = new MyMessageFragment();
                            transaction.add(R.id.fragment, messageFragment);
                        } else {
                            transaction.show(messageFragment);
                        }
                        break;
                    case R.id.rb_seting:
                        binding.radioThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        binding.radioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        if (setingFragment == null) {
                            setingFragment = new MySettingFragment();
                            transaction.add(R.id.fragment, setingFragment);
                        } else {
                            transaction.show(setingFragment);
                        }
                        break;
                    case R.id.rb_feedback:
                        binding.radioThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.radioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        if (feedBackFragment == null) {
                            feedBackFragment = new MyFeedBackFragment();
                            transaction.add(R.id.fragment, feedBackFragment);
                        } else {
                            transaction.show(feedBackFragment);
                        }
                        break;
                }
                // One commit applies all hides plus the single show or add together.
                transaction.commit();
            }
        });
    }

    /**
     * 768 and 769 tell the album and camera results apart in onActivityResult. The permission flow
     * uses code 5 inside UserCenterPermissionHelper.
     */
    private static final int REQUEST_CODE = 768;
    private static final String IS_NEED_CAMERA = "IsNeedCamera";
    private static final String IS_NEED_FOLDER_LIST = "isNeedFolderList";
    private static final int REQUEST_TAKE_PHOTO = 769;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, so cancelling either the picker or the camera
        // leaves the avatar unchanged.
        if (requestCode == REQUEST_CODE && resultCode == getActivity().RESULT_OK) {
            // 获取相册选取结果
            ArrayList<ImageFile> pickList = data.getParcelableArrayListExtra("ResultPickImage");
            // An empty or missing list changes nothing. Otherwise only the first picked image is
            // used, as the picker was limited to one.
            if (pickList != null && pickList.size() > 0) {
                String path = pickList.get(0).getPath();
                viewModel.headImgUrl.set(path);
                viewModel.modUserHeadImg();
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == getActivity().RESULT_OK && PhotoUtils.getCurrentPhotoPath() != null) {
            PhotoUtils.galleryAddPic(getActivity());
            String path = PhotoUtils.getCurrentPhotoPath();
            viewModel.headImgUrl.set(path);
            viewModel.modUserHeadImg();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper acts only on its own request code, so results for other codes pass through
        // untouched.
        UserCenterPermissionHelper.handleCameraPermissionResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        // Shown when permission is denied and the system will no longer ask, so the user has to
        // grant it in settings.
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setMessage("请开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void takePhoto() {
        try {
            Intent intent = PhotoUtils.dispatchTakePictureIntent(getActivity());
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法创建照片文件");
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
            ToastUtils.showShort("无法启动相机");
        }
    }

    @Override
    public UserCenterFragmentVM initViewModel() {
        // Scoped to this fragment through the application-wide factory, so the same instance is
        // returned while the fragment's ViewModelStore lives.
        UserCenterFragmentVM userCenterFragmentVM = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(UserCenterFragmentVM.class);
        return userCenterFragmentVM;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_center;
    }

    @Override
    public int initVariableId() {
        // 布局中 ViewModel 的绑定变量 id
        return 7;
    }
}
