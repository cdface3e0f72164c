/*
 * Collects profile details when an account is set up, and writes the results back to the view
 * model. View model events open three things: a field input dialog built from the view model and
 * the event's integer, a birthday date wheel, and a bottom sheet for choosing the avatar. The
 * avatar comes either from a camera photo or from one image picked in the gallery. The camera
 * route goes through PermissionsDispatcher annotations for the CAMERA permission. Both routes
 * return through onActivityResult, told apart by request codes 768 and 769. A nested loader class
 * fetches and displays images through Glide.
 */
package com.calvedex.gotoschoolstu.ui.login;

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
import android.util.Log;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.BottomListDialog;
import com.calvedex.gotoschoolstu.ui.dialog.UserInfoInputDialog;
import com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.KeyboardUtils;
import com.calvedex.gotoschoolstu.utils.PhotoUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lanrazo.weixinrecorded.pickvideo.ImagePickActivity;
import com.lanrazo.weixinrecorded.pickvideo.beans.ImageFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.DatePickerDialog;
import unnamed.ImageLoader;
import unnamed.InformationEntryBinding;
import unnamed.ItemSelectListener;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

@RuntimePermissions
public class InformationEntryActivity extends BaseActivity<InformationEntryBinding, InformationEntryVM> {


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.backgroundImage, R.mipmap.bg_reset_pwd);
        // Posted so the scroll runs after layout, when the scroll view knows its content height.
        // The form then opens scrolled to the bottom.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's integer goes into UserInfoInputDialog together with the view model. The
        // keyboard is not opened on its own when the dialog appears.
        viewModel.genderSelectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                new XPopup.Builder(InformationEntryActivity.this)
                        .autoOpenSoftInput(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new UserInfoInputDialog(InformationEntryActivity.this, viewModel, integer))
                        .show();
            }
        });
        // This event opens the birthday date wheel.
        viewModel.avatarPickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onDatePicker();
            }
        });
        // This event hides the keyboard first, then opens a two-item bottom list. Item 0 takes a
        // photo and item 1 picks an image from the gallery.
        viewModel.datePickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                KeyboardUtils.hideKeyboard(binding.avatarImage);
                new XPopup.Builder(InformationEntryActivity.this)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomListDialog(InformationEntryActivity.this)
                                .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                                .bindItemLayout(R.layout.dialog_item_layout)
                                .setStringData("",
                                        new String[]{"拍照", "从相册选择"}, null)
                                .setOnSelectListener(new ItemSelectListener() {
                                    @Override
                                    public void onSelect(int position, String title) {
                                        if (position == 0) {
                                            // The photo is taken only after the camera permission
                                            // check. Refusals end in the annotated camera
                                            // callbacks further down.
                                            CameraPermissionHelper.takePhotoWithCheck(InformationEntryActivity.this);
                                        } else if (position == 1) {
                                            // The picker has no camera button of its own, allows a
                                            // single image and shows a folder list. Its result
                                            // comes back under request code 768.
                                            Intent intent = new Intent(InformationEntryActivity.this, ImagePickActivity.class);
                                            intent.putExtra("IsNeedCamera", false);
                                            intent.putExtra("MaxNumber", 1);
                                            intent.putExtra("isNeedFolderList", true);
                                            startActivityForResult(intent, 768);
                                        }
                                    }
                                }))
                        .show();
            }
        });
    }


    /**
     * Both avatar routes end here. The chosen path goes into viewModel.avatarPath and is shown in
     * the avatar image through Glide. A result other than OK, such as a cancelled pick or photo,
     * leaves the avatar unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 768 && resultCode == RESULT_OK) {
            // Only the first picked image is used. An absent or empty list leaves the avatar as it
            // was.
            ArrayList<ImageFile> result = data.getParcelableArrayListExtra("ResultPickImage");
            if (result != null && result.size() > 0) {
                ImageFile file = result.get(0);
                viewModel.avatarPath = file.getPath();
                Glide.with(this)
                        .load(viewModel.avatarPath)
                        .into(binding.avatarImage);
            }
        } else if (requestCode == 769 && resultCode == RESULT_OK) {
            // For the camera route the path is read from PhotoUtils rather than from the returned
            // intent. The photo is added to the gallery before it is shown.
            PhotoUtils.galleryAddPic(this);
            viewModel.avatarPath = PhotoUtils.getCurrentPhotoPath();
            Glide.with(this)
                    .load(viewModel.avatarPath)
                    .into(binding.avatarImage);
        }
    }

    /**
     * Builds a looping date wheel that runs from 1 January 1900 to 31 December of the current year
     * and starts on today's date. The chosen date goes into viewModel.birthday.
     */
    public void onDatePicker() {
        Calendar calendar = Calendar.getInstance();
        final DatePickerDialog picker = new DatePickerDialog(this);
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        final int curYear = calendar.get(Calendar.YEAR);
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(curYear, 12, 31);
        // Calendar.MONTH counts from 0, so the +1 turns it into 1 to 12. For example, March is 2
        // in Calendar and becomes 3 here.
        picker.setSelectedItem(curYear, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The title shows year-month-day built from plain ints, so there is no zero padding (for
        // example 5 and 3 stay as 5 and 3). The wheel listeners below rewrite it.
        picker.setTitleText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(getResources().getColor(R.color.text_blue_2));
        picker.setSelectedTextColor(getResources().getColor(R.color.text_blue_2));
        picker.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                picker.setTitleText(year + "-" + month + "-" + day);
                // The birthday is stored as the three picked strings joined by hyphens, exactly as
                // the picker hands them over.
                viewModel.birthday.set(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePickerDialog.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                int curYear = Integer.parseInt(year);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // Turning the month or day wheel rebuilds the title from the picker's current
                // selection, so the title follows those wheels while they move.
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * 用户拒绝权限并选择不再询问时，提示用户去设置中手动开启权限
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    /**
     * 提示用户开启相机权限，由用户选择{@link PermissionRequest#proceed()}或{@link PermissionRequest#cancel()}
     *
     * @param request
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationale(final PermissionRequest request) {
        // Shown when the system calls for an explanation before asking for the camera permission.
        // The user can continue the request or drop it.
        new AlertDialog.Builder(this)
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

    /**
     * 获得相机权限后拍照
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    void takePhoto() {
        try {
            // Request code 769 routes the captured photo to onActivityResult. If creating the file
            // fails or no camera app exists, a toast says so and the avatar stays as it was.
            startActivityForResult(PhotoUtils.dispatchTakePictureIntent(this), 769);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法创建照片文件");
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
            ToastUtils.showShort("无法启动相机");
        }
    }

    /**
     * 用户拒绝相机权限时回调这个方法
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system's answer on to CameraPermissionHelper, the same helper that started
        // the camera check when item 0 was chosen.
        CameraPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The splash screen is finished once this screen is visible.
        AppManager.getAppManager().finishActivity(SplashActivity.class);
    }

    @Override
    public InformationEntryVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        InformationEntryVM viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(InformationEntryVM.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_information_entry_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    /**
     * Glide-backed image loader. loadImage draws into a view, while getImageFile downloads into
     * Glide's cache and returns the cached file.
     */
    public static class GlideImageLoader implements ImageLoader {
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object model) {
            // Returns null if the download throws for any reason. submit().get() blocks, and Glide
            // refuses that call on the main thread, so this must run on a background thread.
            File result = null;
            try {
                result = Glide.with(context)
                        .downloadOnly()
                        .load(model)
                        .submit()
                        .get();
            } catch
            (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void loadImage(int requestCode, @NonNull Object model, @NonNull ImageView imageView) {
            // Loads at the image's original pixel size rather than the view's size, and shows the
            // default error image as a placeholder until the image is ready.
            Glide.with(imageView)
                    .load(model)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_error_img)
                            .override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }
    }
}
