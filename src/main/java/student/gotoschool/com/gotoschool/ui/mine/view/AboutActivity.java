/*
 * Runs the about screen: cache size with a clear action, an update check, password reset and
 * logout. An update goes from the check to a dialog to confirm to startInstall. On Android O and
 * later, startInstall first needs the unknown-sources install permission, possibly through the
 * settings page and onActivityResult. downloadApk then starts a download whose progress and
 * completion come back through the @Download handlers. On completion the package name and signing
 * certificates of the file are compared with the installed app before it goes to the system
 * installer. apkFile, downloadUrl and actionDialog are shared across these steps and must be set
 * by the update flow before a download starts.
 */
package student.gotoschool.com.gotoschool.ui.mine.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpNormalTarget;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.databinding.AboutActivityBinding;
import student.gotoschool.com.gotoschool.api.result.UpdataResult;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.dialog.ActionDialogFragment;
import student.gotoschool.com.gotoschool.ui.dialog.ExitDialogFragment;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.account.view.ResetPassActivity;
import student.gotoschool.com.gotoschool.ui.mine.presenter.ProfilePresenter;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;

public class AboutActivity extends BaseActivity<AboutActivityBinding> {

    private  AboutActivityBinding binding;
    private ActionDialogFragment actionDialog;
    private ExitDialogFragment exitDialog;
    private Context context;
    private PrefsHelper prefs;
    private boolean installAllowed;
    private ProfilePresenter updateChecker;
    /**
     * Passed to ActionDialogFragment.newInstance to choose the update dialog; cacheDialogType
     * selects the cache-clearing one.
     */
    private final  int updateDialogType=1;
    private final int cacheDialogType=2;
    /**
     * Filled from the update check result and empty until a check succeeds; downloadApk uses
     * whatever value it holds.
     */
    private String downloadUrl="";
    /**
     * Target path for the downloaded package, set in the update dialog's confirm handler before
     * startInstall; the completion handler reads it, so it must be set before any download
     * finishes.
     */
    private File apkFile;
    private String tempDir = "/temp/";
    /**
     * Request code of the settings page opened by openUnknownSourceSettings; onActivityResult acts
     * only on this value.
     */
    private final int installRequestCode=8;
    /**
     * Handle for the running download, kept so the update dialog's cancel can stop it; null until
     * downloadApk runs.
     */
    HttpNormalTarget downloadTarget;
    private String logTag="AboutActivity";
    private String intro;

    @Override
    public void init() {
        context=this;
        binding=getBinding();
        updateChecker=new ProfilePresenter(this);
        // Registers this activity with the download library so task events reach the methods
        // annotated with @Download.
        Aria.download(this)
                .register();
        prefs=new PrefsHelper(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the current cache size; after a successful clear the text is set to zero directly
        // instead of being measured again.
        binding.tvCache.setText(AppUtils.getCacheSize(context));
        binding.tvCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionDialog=ActionDialogFragment.newInstance(cacheDialogType);
                FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
                actionDialog.show(transaction,"cache");
                actionDialog.setListener(new ActionDialogFragment.ActionListener() {
                    @Override
                    public void onConfirm() {
                        if(AppUtils.clearCache(context)){
                            binding.tvCache.setText("0.00B");
                            ToastUtil.show(context,"清除成功");
                        }else {
                            ToastUtil.show(context,"清除失败");
                        }
                        actionDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateChecker.checkUpdate(new ProfilePresenter.UpdateListener() {
                    @Override
                    public void onSuccess(UpdataResult result) {
                        // Stored in fields because the dialog callbacks and the later download
                        // steps read them after this callback returns.
                        downloadUrl=result.getData().getUrl();
                        intro=result.getData().getIntro();
                        // The server sends the latest version code in the title field
                        if(AppUtils.getVersionCode(context)<Integer.parseInt(result.getData().getTitle())){
                            // A newer version exists only when the parsed title is greater:
                            // installed code 5 with title "6" opens this dialog, while title "5"
                            // leads to the up-to-date toast. The title must parse as an integer.
                            actionDialog=ActionDialogFragment.newInstance(updateDialogType,intro);
                            FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
                            actionDialog.show(transaction,"update");
                            actionDialog.setListener(new ActionDialogFragment.ActionListener() {
                                @Override
                                public void onCancel() {
                                    // Cancel stops a download only if one was started; before
                                    // confirm, downloadTarget is still null.
                                    if(downloadTarget!=null){
                                        downloadTarget.cancel();
                                    }
                                }

                                @Override
                                public void onConfirm() {

                                    // The package goes into a "qsx" folder at the external storage
                                    // root; the mkdir result is only logged, so a failed create is
                                    // not handled here.
                                    File dir=new File(Environment.getExternalStorageDirectory(), "qsx");
                                    if(!dir.exists()){
                                       boolean t= dir.mkdir();
                                        Log.e(logTag,t+"");
                                    }
                                    // A fixed name, so every update download uses the same path.
                                    apkFile=new File(dir, "qsx_student.apk");
                                    startInstall();

                                }
                            });
                        }else {
                            ToastUtil.show(context,"您已是最新版本！");
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }

                    // A rejected session clears the stored token, id and avatar, tells subscribers
                    // through a LogoutEvent, opens the login screen with the exit flag, and closes
                    // this screen.
                    @Override
                    public void onUnauthorized(int errorType, String message) {
                        ToastUtil.show(AboutActivity.this,message);
                        LogoutEvent event=new LogoutEvent();
                        event.setLoggedIn(false);
                        event.setLogout(true);
                        EventBus.getDefault().post(event);
                        PrefsHelper prefs=new PrefsHelper(AboutActivity.this);
                        prefs.putString("token","");
                        prefs.putString("id","");
                        prefs.putString("avatar","");
                        Intent intent=new Intent(AboutActivity.this,LoginActivity.class);
                        intent.putExtra("exit",true);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        });
        binding.tvResetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AboutActivity.this, ResetPassActivity.class));
            }
        });
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog=ExitDialogFragment.newInstance();
                FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
                exitDialog.setListener(new ExitDialogFragment.ExitListener() {
                    @Override
                    public void onConfirm() {
                        LogoutEvent event=new LogoutEvent();
                        event.setLoggedIn(false);
                        event.setLogout(true);
                        EventBus.getDefault().post(event);
                        prefs.putString("token","");
                        prefs.putString("id","");
                        prefs.putString("avatar","");
                        Intent intent=new Intent(context,LoginActivity.class);
                        intent.putExtra("exit",true);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                exitDialog.show(transaction,"exit");
            }
        });

    }

    private void installApk(File file) {
        Intent intent=new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "student.gotoschool.com.gotoschool.fileprovider",file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,"application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    // Opens the system page where installs from unknown sources can be allowed for this app
    private void openUnknownSourceSettings() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent,installRequestCode);
    }

    /**
     * Runs when the user returns from the unknown-sources settings page, and checks the permission
     * again. If it is still refused, the reminder dialog shows once more, so the loop goes on
     * until the permission is granted or the dialog is dismissed. If it is granted, the download
     * starts.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == installRequestCode) {
            installAllowed = getPackageManager().canRequestPackageInstalls();
            if (!installAllowed) {
                showUnknownSourceDialog();
            } else {
                downloadApk(apkFile,downloadUrl);
            }
        }

    }

    /**
     * Switches the update dialog to its progress view, so actionDialog must already be showing.
     * create() registers the task for the URL and file path, and its result is loaded again to get
     * the target kept for cancelling.
     */
    private void downloadApk(File file,String url) {
        actionDialog.showProgress();
       downloadTarget=Aria.download(this).load(Aria.download(this)
               .load(url)
               .setFilePath(file.getAbsolutePath())
               .create());
    }

    /**
     * Has only a positive button, which leads to the settings page; the return from that page is
     * handled in onActivityResult.
     */
    private void showUnknownSourceDialog() {
          new AlertDialog.Builder(this)
                .setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUnknownSourceSettings();
                    }
                })
                .show();
    }
    /**
     * Called by the library when a task finishes. The package is installed only if
     * isSignedAsThisApp accepts it; otherwise the file is deleted and a verification-failure toast
     * is shown. The dialog is dismissed in both cases.
     */
    @Download.onTaskComplete
    void onDownloadComplete(DownloadTask downloadTask) {
        actionDialog.setProgress(100);
        if (isSignedAsThisApp(apkFile)) {
            installApk(apkFile);
        } else {
            boolean d = apkFile.delete();
            Log.e(logTag, "delete" + d);
            ToastUtil.show(context, "安装包校验失败");
        }
        actionDialog.dismiss();
    }

    // The downloaded package must be this app, signed with the same certificates as the installed one
    private boolean isSignedAsThisApp(File file) {
        // Returns false if the archive can't be parsed, carries no signatures or has another
        // package name, or if the installed app has no signatures. The two certificate lists are
        // compared as sets, so order is ignored: installed {A} with archive {A} passes, while
        // archive {A, B} fails.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Progress events that arrive before the dialog exists are ignored; otherwise the task's
     * percentage is shown.
     */
    @Download.onTaskRunning
    protected void onDownloadRunning(DownloadTask task) {
        if(actionDialog!=null){

            actionDialog.setProgress( task.getPercent());
        }
    }
    /**
     * Before N, the old file is deleted and an empty one is created first, and an IOException from
     * createNewFile skips the download. From N the download starts directly. On O and later it
     * starts only once canRequestPackageInstalls allows it; otherwise the reminder dialog leads to
     * the settings page.
     */
    private void startInstall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                installAllowed = getPackageManager().canRequestPackageInstalls();
                if (!installAllowed) {
                    showUnknownSourceDialog();
                } else {
                    downloadApk(apkFile,downloadUrl);
                }
            }else {
                downloadApk(apkFile,downloadUrl);
            }
        }else {
            if (apkFile.exists()) {
               boolean t= apkFile.delete();
                Log.e(logTag,"delete"+t);

            }
            try {
                boolean s=apkFile.createNewFile();
                Log.e(logTag,"createNewFile"+s);
                downloadApk(apkFile,downloadUrl);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(logTag,e.getMessage());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_about_activity;
    }

}
