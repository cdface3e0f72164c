/*
 * Hosts the four-tab main screen and drives in-app updates. init builds the tabs, uploads and
 * resets usage time, then requests storage permission before running checkUpdate. When the
 * server's version number exceeds the installed one, a dialog offers the update. Confirming goes
 * through downloadUpdate, which detours to the unknown-sources setting on Android 8+ and resumes
 * in onActivityResult, and then on to downloadApk. Its Aria task reports back through
 * onDownloadRunning and onDownloadComplete. The finished file is installed only if its package
 * name and signatures match the running app.
 */
package student.gotoschool.com.gotoschool;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpNormalTarget;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import student.gotoschool.com.gotoschool.databinding.MainBinding;
import student.gotoschool.com.gotoschool.api.result.UpdataResult;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.dialog.ActionDialogFragment;
import student.gotoschool.com.gotoschool.ui.discover.view.DiscoverFragment;
import student.gotoschool.com.gotoschool.ui.mine.presenter.ProfilePresenter;
import student.gotoschool.com.gotoschool.ui.mine.view.MineFragment;
import student.gotoschool.com.gotoschool.ui.self.view.SelfFragment;
import com.calvedex.gotoschoolstu.ui.main.fragment.TaskFragment;
import student.gotoschool.com.gotoschool.util.AppUtil;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import com.calvedex.gotoschoolstu.view.FragmentTabHost;

/**
 * The MainActivityPermissionsDispatcher calls in init and onRequestPermissionsResult gate
 * checkUpdate behind WRITE_EXTERNAL_STORAGE and route the rationale to
 * showStoragePermissionRationale.
 */
@RuntimePermissions
public class MainActivity extends BaseActivity<MainBinding> {
    final String TAG = "MainActivity"; //log tag
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private long lastBackPressTime;
    private FragmentTabHost tabHost;
    /**
     * Same object as getBinding(), cached in init.
     */
    private MainBinding binding;

    private Context context;

    private ProfilePresenter profilePresenter;
    /**
     * tabTitles, tabIcons and tabFragments are parallel by index, and the loop in init runs over
     * tabTitles.length. Lengths must therefore match.
     */
    private String[] tabTitles = new String[]{"作业", "自学", "发现", "我的"};
    private int[] tabIcons = {R.drawable.main_tab_selected1, R.drawable.main_tab_selected2,
            R.drawable.main_tab_selected3, R.drawable.main_tab_selected4};
    private Class<?> tabFragments[] = {TaskFragment.class, SelfFragment.class,
            DiscoverFragment.class, MineFragment.class};
    private ActionDialogFragment updateDialog;
    private File apkFile;
    /**
     * Stays empty until checkUpdate succeeds.
     */
    private String updateUrl = "";
    private String updateIntro = "";
    private HttpNormalTarget downloadTarget;
    /**
     * Request code used to recognise the return from the unknown-sources settings screen in
     * onActivityResult.
     */
    private final int unknownSourcesRequestCode = 8;
    private boolean canInstallPackages;


    @Override
    public void init() {
        context = this;

        binding = getBinding();
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);

        // Registering with Aria is what lets the annotated onDownloadRunning and
        // onDownloadComplete receive this activity's download events.
        Aria.download(this).register();
        tabHost.setup(context, getSupportFragmentManager(), R.id.main_content);
        profilePresenter = new ProfilePresenter(this);

        // Reads the stored usage time for the upload before it is reset to 0 on the next line, so
        // each upload sends only time gathered since the previous reset.
        profilePresenter.uploadUsageTime(AppUtil.getToken(context), "" + AppUtil.getUsageTime(context));

        AppUtil.setUsageTime(context, 0);
        for (int i = 0; i < tabTitles.length; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, tabFragments[i], null);
            // Runs on every pass, but only the final call matters because it clears the divider
            // for the whole widget.
            tabHost.getTabWidget().setDividerDrawable(null);
        }

        // The tab-change listener fires only on changes, so the initially current first tab is
        // given the selected colour here by hand.
        TextView mainText = (TextView) tabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.text);
        mainText.setTextColor(Color.parseColor("#333333"));

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                updateTabColors(tabHost);
            }
        });
        MainActivityPermissionsDispatcher.checkUpdateWithPermissionCheck(this);
    }

    private void updateTabColors(FragmentTabHost tabhost) {
        // The current tab gets #333333 and all others #33ACBD. For example, after switching to tab
        // 2, tabs 0, 1 and 3 turn #33ACBD.
        for (int i = 0; i < tabhost.getTabWidget().getTabCount(); i++) {
            TextView tv = (TextView) tabhost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.text);
            if (tabhost.getCurrentTab() == i) {
                tv.setTextColor(Color.parseColor("#333333"));
            } else {
                tv.setTextColor(Color.parseColor("#33ACBD"));
            }
        }
    }

    /**
     * 给Tab按钮设置图标和文字
     * 布局tabcontent
     */
    private View createTabView(final int id) {
        // id indexes tabIcons and tabTitles, so it must be below their length.
        View view = View.inflate(this, R.layout.tabcontent, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView textView = (TextView) view.findViewById(R.id.text);
        imageView.setImageResource(tabIcons[id]);
        textView.setText(tabTitles[id]);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown");
        // Posted on every back key press, including the first one that only shows the toast. Each
        // other open BaseActivity finishes on an exit event, while MainActivity stays.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogoutEvent event1 = new LogoutEvent();
            event1.setExit(true);
            EventBus.getDefault().post(event1);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            Log.e(TAG, "KEYCODE_BACK");
            // Example: a press at 10,000 ms shows the toast and stores 10,000. A second press at
            // 11,500 ms gives 1,500, which is not above 2000, so the app records the end time and
            // exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Log.e(TAG, "2000");
                ToastUtil.show(context, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                Log.e(TAG, "0000");
                AppUtil.setEndTime(context, AppUtil.getCurrentTime() / 1000);
                finish();
                // finish alone would keep the process alive. System.exit(0) ends it right after
                // the end time is stored.
                System.exit(0);
            }
            Log.e(TAG, "true");
            return true; // 返回true拦截事件，这个按键相关的事件就不会再向下继续传递
        }
        return super.onKeyDown(keyCode, event);
    }


    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void checkUpdate() {
        profilePresenter.checkUpdate(new ProfilePresenter.UpdateListener() {
            @Override
            public void onSuccess(UpdataResult updataResult) {
                updateUrl = updataResult.getData().getUrl();
                updateIntro = updataResult.getData().getIntro();
                int version = AppUtil.getVersionCode(context);
                // The title field must hold a decimal integer, otherwise Integer.parseInt throws
                // NumberFormatException. Example: installed version 5 and title "6" show the
                // dialog, while title "5" shows nothing.
                if (version < Integer.parseInt(updataResult.getData().getTitle())) {
                    updateDialog = ActionDialogFragment.newInstance(1, updateIntro);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    updateDialog.show(ft, "update");
                    updateDialog.setActionListener(new ActionDialogFragment.ActionListener() {
                        @Override
                        public void onCancel() {
                            // downloadTarget is null until downloadApk has run, so cancelling
                            // before confirming does nothing here.
                            if (downloadTarget != null) {
                                downloadTarget.cancel();
                            }
                        }

                        @Override
                        public void onConfirm() {
                            //qsx_student.apk 下载的后的文件名
                            File parent = new File(Environment.getExternalStorageDirectory(), "qsx");
                            if (!parent.exists()) {
                                // Failure of mkdir is only logged, and the flow carries on with
                                // the same path.
                                boolean isSuss = parent.mkdir();
                                Log.e(TAG, "" + isSuss);
                            }

                            // Kept in a field because onDownloadComplete and onActivityResult use
                            // the same file later.
                            apkFile = new File(parent, "qsx_student.apk");
                            downloadUpdate();
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showStoragePermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * 判断手机系统版本
     */
    private void downloadUpdate() {
        // Android 8+ stops here, without downloading, until the user allows installs from this
        // app. onActivityResult then restarts the download. On Android 7.x this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0以上，需要用户允许安装未知来源应用
                canInstallPackages = getPackageManager().canRequestPackageInstalls();
                if (!canInstallPackages) {
                    showUnknownSourcesDialog();
                    return;
                }
            }
            downloadApk(apkFile, updateUrl);
        } else {
            //android 7.0以下，删除之前获取的缓存，重新获取
            if (apkFile.exists()) apkFile.delete();
            try {
                apkFile.createNewFile();
                downloadApk(apkFile, updateUrl);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(context, "安装包创建失败");
            }
        }
    }

    private void downloadApk(File apkFile, String updateUrl) {
        // updateDialog is non-null here, because both callers run only after the update dialog
        // exists.
        updateDialog.showProgress();
        // The inner chain creates a task for the URL and file path. The outer load wraps its
        // result in a target, which onCancel uses to stop the download.
        downloadTarget = Aria.download(this).load(Aria.download(this)
                .load(updateUrl)
                .setFilePath(apkFile.getAbsolutePath())
                .create());
    }

    private void showUnknownSourcesDialog() {
        new AlertDialog.Builder(this)
                .setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openUnknownSourcesSettings();
                    }
                })
                .show();
    }

    @Download.onTaskRunning
    protected void onDownloadRunning(DownloadTask task) {
        // Progress can arrive before any dialog exists, and the null check skips it.
        if (updateDialog != null) {
            updateDialog.setProgress(task.getPercent());
        }
    }

    @Download.onTaskComplete
    void onDownloadComplete(DownloadTask task) {
        updateDialog.setProgress(100);
        // A mismatched file is deleted so it cannot be installed later. The dialog is dismissed in
        // both cases.
        if (matchesInstalledSignature(apkFile)) {
            installApk(apkFile);
        } else {
            apkFile.delete();
            ToastUtil.show(context, "安装包校验失败");
        }
        updateDialog.dismiss();
    }

    /**
     * 校验安装包的包名和签名与当前应用一致
     */
    private boolean matchesInstalledSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        // Returns false when the archive cannot be parsed, carries no signatures, or declares a
        // package name different from this app's.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals requires the same count and order of signatures, and an installed app
            // with no signatures never matches.
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装apk
     */
    private void installApk(File apkFile) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        //适配android 7.0,文件读取的方式有所改变
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context,
                    "student.gotoschool.com.gotoschool.fileprovider", apkFile);
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(viewIntent);
        } else {
            viewIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            context.startActivity(viewIntent);
        }
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    private void openUnknownSourcesSettings() {
        // The package: URI opens this app's own entry in the unknown-sources settings.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, unknownSourcesRequestCode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start time is stored as the current time divided by 1000. The end time is written the
        // same way in onStop, onDestroy and on the double-back exit.
        AppUtil.setStartTime(context, AppUtil.getCurrentTime() / 1000);
    }


    @Override
    protected void onDestroy() {
        Log.e(TAG, "end:" + AppUtil.getCurrentTime() / 1000);
        AppUtil.setEndTime(context, AppUtil.getCurrentTime() / 1000);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Log.e(TAG, "onstop:" + AppUtil.getCurrentTime() / 1000);
        AppUtil.setEndTime(context, AppUtil.getCurrentTime() / 1000);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permission dispatcher, which runs checkUpdate if storage access
        // was granted.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == unknownSourcesRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canInstallPackages = getPackageManager().canRequestPackageInstalls();
            // Resumes the download paused in downloadUpdate, but only if permission is now granted
            // and the update dialog and target file exist.
            if (canInstallPackages && updateDialog != null && apkFile != null) {
                downloadApk(apkFile, updateUrl);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


}
