/*
 * Drives the user settings screen: two password fields with show and hide toggles, two sound
 * switches saved through the repository, and an in-app APK update. initViewModelObservable turns
 * view model events into repository writes, input masking or the update dialog. Tapping update
 * asks for storage permission and builds a timestamped APK path. It then checks the install
 * permission (Android 8.0+) or prepares the folder, and starts an Aria download. Aria reports
 * progress and completion through the generated proxy to running and taskComplete, which installs
 * the file. The fields file, apk, downloadTaskId and apkUpdateDialog carry state between these
 * steps, so the later steps depend on the update dialog and updateApkClick having run first.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.ApkUpdateDialog;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MySetingFragmentBinding;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

/**
 * 功能：用户个人设置界面
 */
public class MySettingFragment extends BaseFragment<MySetingFragmentBinding, MySetingFragmentVM> {
//    Apk文件本地所在目录
    private File file;
    /**
     * Target path for the downloaded package, set in updateApkClick and read later by upDateCheck,
     * downloadApk and taskComplete; it stays null until update is first tapped.
     */
    private File apk;
//    下载任务ID
    private long downloadTaskId;
    /**
     * Rebuilt each time updateFoundEvent fires; downloadApk and taskComplete call it directly, so
     * they expect an update to have been found first.
     */
    private ApkUpdateDialog apkUpdateDialog;
//    请求查看权限界面的请求码
    private final int UPDATE_PERMISSION = 0x8;
    /**
     * Result of canRequestPackageInstalls from the latest upDateCheck on Android 8.0 or later;
     * only written there.
     */
    private boolean mInstallPermission;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_seting;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MySetingFragmentVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through ViewModelProviders.of(this, factory), so repeated calls
        // give the same instance.
        MySetingFragmentVM viewModel = ViewModelProviders.of(this,factory).get(MySetingFragmentVM.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Registers this fragment with Aria so the annotated running and taskComplete methods get
        // callbacks; onDestroy makes the matching destroy call.
        Aria.download(this).register();

        // newPasswordVisibility follows the first field: afterTextChanged sets VISIBLE for any
        // non-empty text and INVISIBLE, which keeps the layout space, when the field is cleared.
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    viewModel.newPasswordVisibility.set(View.VISIBLE);
                }else {
                    viewModel.newPasswordVisibility.set(View.INVISIBLE);
                }
            }
        });

        // Same rule for the confirm field, driving confirmPasswordVisibility.
        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    viewModel.confirmPasswordVisibility.set(View.VISIBLE);
                }else {
                    viewModel.confirmPasswordVisibility.set(View.INVISIBLE);
                }
            }
        });

        // Loads both stored sound settings into BaseApplication and the checkboxes, so the
        // switches start in their saved state; the second checkbox holds the click sound and the
        // first the background music.
        BaseApplication.c = RepositoryProvider.provideDemoRepository().getClickSoundSettingState();
        binding.secondCheckBox.setChecked(RepositoryProvider.provideDemoRepository().getClickSoundSettingState());
        BaseApplication.d = RepositoryProvider.provideDemoRepository().getBackgroundMusicSettingState();
        binding.firstCheckBox.setChecked(RepositoryProvider.provideDemoRepository().getBackgroundMusicSettingState());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //保存背景音乐开关状态
        viewModel.aboutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (binding.firstCheckBox.isChecked()) {
                    RepositoryProvider.provideDemoRepository().saveBackgroundMusicSettingState(true);
                    BaseApplication.d = true;
                } else {
                    RepositoryProvider.provideDemoRepository().saveBackgroundMusicSettingState(false);
                    BaseApplication.d = false;
                }
            }
        });
        // exitEvent does the same for the click sound, from the second checkbox into the
        // repository and BaseApplication.c.
        viewModel.exitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (binding.secondCheckBox.isChecked()) {
                    RepositoryProvider.provideDemoRepository().saveClickSoundSettingState(true);
                    BaseApplication.c = true;
                } else {
                    RepositoryProvider.provideDemoRepository().saveClickSoundSettingState(false);
                    BaseApplication.c = false;
                }
            }
        });
        // Each update event builds a new dialog from the view model's updateData and shows it
        // through XPopup; outside taps and the back key are set not to dismiss it.
        viewModel.updateFoundEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                apkUpdateDialog = new ApkUpdateDialog(getActivity(), viewModel.updateData, new ApkUpdateDialog.OnUpdateClickListener() {
                    @Override
                    public void onUpdate() {
                        // Starts the permission, path and download chain.
                        updateApkClick();
                    }

                    @Override
                    public void onCancel() {
//                            停止下载
                        Aria.download(this).load(downloadTaskId).stop();
                    }
                });
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(apkUpdateDialog)
                        .show();
            }
        });

        // A true value shows the first password as plain text with
        // HideReturnsTransformationMethod, and false masks it again; afterwards the cursor is put
        // back after the last character.
        viewModel.firstSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewModel.firstSwitchEvent.getValue()) {
                    binding.firstEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.firstEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(binding.firstEditText.getText())){
                    binding.firstEditText.setSelection(binding.firstEditText.getText().toString().length());
                }
            }
        });

        // Same show and hide handling for the confirm field.
        viewModel.secondSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewModel.secondSwitchEvent.getValue()) {
                    binding.secondEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.secondEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(binding.secondEditText.getText())){
                    binding.secondEditText.setSelection(binding.secondEditText.getText().toString().length());
                }
            }
        });
    }

//    用户点击更新
    @SuppressLint("CheckResult")
    private void updateApkClick() {
        // Both storage permissions are requested together; RxPermissions emits a single true only
        // when every one is granted, otherwise a denial toast appears.
        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ThrowingConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) throws Exception {
                        if (permission) {
                            // The download folder is qsx under external storage, so its parent is
                            // the storage root itself.
                            file = new File(Environment.getExternalStorageDirectory(), "qsx");
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdir();
                            }
                            // The name carries the current millisecond time, as in
                            // qsx_student_<millis>.apk; apk.exists() then chooses between
                            // installing a file already there and downloading a new one.
                            apk = new File(file, "qsx_student_" + System.currentTimeMillis() + ".apk");
                            if (apk.exists()) {
                                installApk(apk);
                            } else {
//                        不存在则进行更新
                                upDateCheck();
                            }
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

//    更新检测
    private void upDateCheck() {
        // From Android 8.0 installing needs the unknown-sources grant. Without it, showDialog
        // leads to settings and onActivityResult runs this method again on return, so the prompt
        // repeats until the grant is given or the user gives up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
//        8.0新特性，首先检查用户是否赋予应用内部安装包安装权限
            mInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!mInstallPermission) {
                showDialog();
                return;
            } else {
//                有权限，进行下载
                downloadApk(apk, viewModel.downloadUrl);
            }
//        Android 8.0以下系统检测应用安装包安装目录是否存在
        } else {
            // Below 8.0 the folder is created if missing. If the path exists as a writable
            // non-directory, it is deleted and made again as a directory.
            if (!file.exists()) {
                file.mkdirs();
            } else if (!file.isDirectory() && file.canWrite()) {
//                        目录被占用了
                file.delete();
                file.mkdirs();
            }
//                        创建apk文件
            try {
                // createNewFile puts an empty file at the target before Aria writes into it; an
                // IOException here falls back to opening the URL in a browser.
                apk.createNewFile();
                downloadApk(apk, viewModel.downloadUrl);
            } catch (IOException e) {
                e.printStackTrace();
//                使用系统自带下载
                systemDownload();
            }
        }
    }


//    使用系统下载
    private void systemDownload() {
        // Hands the download URL to any app that can view it through a chooser; resolveActivity
        // returning null means no such app exists, and only a toast is shown.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(viewModel.downloadUrl));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
//                            有浏览器
            intent.resolveActivity(getActivity().getPackageManager());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.toastMessage("请下载浏览器");
        }
    }

    //开启安装未知来源权限,此方法需要Android 8.0（API 26）以上
    private void startInstallPermissionSettingActivity() {
        // The package: URI opens the unknown-sources page for this app; the result returns to
        // onActivityResult with UPDATE_PERMISSION.
        Uri packageURI = Uri.parse("package:" + this.getActivity().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);       // 注意这个是8.0新API
        startActivityForResult(intent, UPDATE_PERMISSION);
    }

//    8.0 进入安装未知来源界面Dialog询问
    private void showDialog() {
        // Offers only a settings button; if the dialog is dismissed, no download starts until
        // update is tapped again.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("未知来源安装提醒");
        builder.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startInstallPermissionSettingActivity();
            }
        });
        builder.show();
    }

    //    进行下载
    private void downloadApk(File apk, String downloadUrl) {
        // Switches the dialog into progress mode, then creates the Aria task writing to the apk
        // path; ignoreFilePathOccupy tells Aria not to refuse the path as occupied. The returned
        // id is kept for the stop, resume and onResume calls.
        apkUpdateDialog.showProgress();
        downloadTaskId = Aria.download(this)
                .load(downloadUrl)     //读取下载地址
                .setFilePath(apk.getAbsolutePath()) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //启动下载
    }

    //    安装新版本App
    private void installApk(File apk) {
//        打开应用
        Intent intent = new Intent(Intent.ACTION_VIEW);
//        判断7.0 以上的系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
//            1.获得一个Uri
            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", apk);
//            2.获取一个文件的临时权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
//            3.传入uri
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        } else {
//            其他的读取apk
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        }
    }


//    返回权限设置界面请求
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from unknown-sources settings is handled; resultCode is ignored because
        // upDateCheck reads the real permission again.
        switch (requestCode) {
            case UPDATE_PERMISSION:
                upDateCheck();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the Aria registration made in initData.
        Aria.download(this).destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every Aria task stops when the fragment leaves the foreground; onResume picks the update
        // download up again.
        Aria.download(this).stopAllTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when a download has been created (id above zero) and the update dialog is
        // still attached to a parent view.
        if (downloadTaskId > 0 && apkUpdateDialog != null && apkUpdateDialog.getParent() != null) {
            Aria.download(this).load(downloadTaskId).resume();
        }
    }

    //    这个方法一定不要是private，不能混淆
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
//        设置进度为100
        apkUpdateDialog.setProgressBar(100);
        // Installs from the apk path chosen in updateApkClick, then closes the dialog; the task
        // argument is not used.
        installApk(apk);
        apkUpdateDialog.dismiss();
    }

    //    这个方法一定不要是private，不能混淆
    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Progress may arrive before a dialog exists, so it is skipped then; the percent is cast
        // to int before it reaches the progress bar.
        if (apkUpdateDialog != null) {
            int p = (int) task.getPercent();
            apkUpdateDialog.setProgressBar(p);
        }
    }
}
