/*
 * Runs the task screen. It fills six task-status slots from view-model events, shows a first-run
 * guide, plays background music through a bound service and carries out an in-app APK update.
 * initData registers this fragment with Aria, binds the music service and asks for a new version;
 * onDestroy stops and destroys the downloads and unbinds the service, so the two must stay paired.
 * The update goes from updateDialogEvent to updateApkClick (storage permission), then upDateCheck
 * (install permission), then downloadApk. Aria's running and complete callbacks, routed through
 * the listener proxy, move the dialog's progress bar and start installApk. The fields file, apk,
 * downloadTaskId and apkUpdateDialog carry state between these steps.
 */
package com.calvedex.gotoschoolstu.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.ObservableBoolean;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.dialog.AddClassDialog;
import com.calvedex.gotoschoolstu.ui.dialog.ApkUpdateDialog;
import com.calvedex.gotoschoolstu.ui.dialog.PagerTaskListDialog;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.service.BacoundMusicService;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.guide.model.GuideConfig;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.calvedex.gotoschoolstu.view.guide.model.HighLight;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppUtils;
import unnamed.HighlightListener;
import unnamed.ItemSelectListener;
import unnamed.NewbieGuide;
import unnamed.TaskFragmentBinding2;
import unnamed.ThrowingConsumer;

public class TaskFragment extends BaseFragment<TaskFragmentBinding2, TaskFragmentVM> implements View.OnTouchListener {
    /**
     * These strings are read once, when the class loads; initLimitTimeView compares the server's
     * remaining_time with the two timeout texts to decide whether to show it verbatim.
     */
    private static final String HAS_TIMED_OUT = AppUtils.getString(R.string.has_timed_out);
    private static final String TIMED_OUT = AppUtils.getString(R.string.timed_out);
    private static final String TIMED_OUT_COMPLETE = AppUtils.getString(R.string.timed_out_complete);
    private static final String ALREADY_COMPLETE = AppUtils.getString(R.string.already_complete);

    /**
     * A single connection object, so onDestroy unbinds the same instance that initData bound.
     */
    private BgMusicConnection bgMusicConn = new BgMusicConnection();
    /**
     * Assigned in onServiceConnected and null until then, which is why onPause and onResume check
     * it before use.
     */
    private BacoundMusicService.PlayerBinder mBinder;

    //文件
    private File file;
    /**
     * file is the download directory and apk the target file inside it; both are assigned in
     * updateApkClick and read by upDateCheck, so upDateCheck relies on updateApkClick having run
     * first.
     */
    private File apk;
    private boolean mInstallPermission;
    /**
     * Request code for the unknown-sources settings page; onActivityResult re-runs upDateCheck
     * when a result with this code comes back, whatever the result code.
     */
    private final int UPDATE_PERMISSION = 8;
    /**
     * The id returned by Aria's create(), kept so the update dialog's cancel can stop that task;
     * it stays 0 until a download starts.
     */
    private long downloadTaskId;
    /**
     * Created by the updateDialogEvent observer; downloadApk and both download callbacks check it
     * for null before touching it.
     */
    private ApkUpdateDialog apkUpdateDialog;

    /**
     * Switches the dialog to its progress view and starts an Aria download of url into the given
     * file. ignoreFilePathOccupy lets the task start even when that path is already recorded for
     * another task. Progress and completion come back through running and taskComplete.
     */
    private void downloadApk(File file, String url) {
        if (apkUpdateDialog != null) {
            apkUpdateDialog.showProgress();
        }

        downloadTaskId = Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(file.getAbsolutePath()) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //启动下载

    }

    /**
     * Renders one task slot from the first entry of a list. The flag is set to true only when the
     * list is null or empty, and to false otherwise. The status text, its drawable and the star
     * icon then follow is_answer and student_score.
     */
    private void initLimitTimeView(List<TaskDetailEntity> taskDetailEntities, TextView statusText, ImageView moreIcon, ObservableBoolean visible) {
        // The star icon starts hidden and is shown only for answered states 1 and 4.
        moreIcon.setVisibility(View.GONE);
        if (taskDetailEntities == null || taskDetailEntities.size() == 0) {
            visible.set(true);
            // Text and drawables are cleared so a slot refreshed to an empty list keeps nothing
            // from its previous task.
            statusText.setText(null);
            statusText.setCompoundDrawables(null, null, null, null);
            return;
        }
        // Only the first entry drives the slot; any later entries are ignored here.
        TaskDetailEntity taskDetailEntity = taskDetailEntities.get(0);
        visible.set(false);
        if (taskDetailEntity.getIs_answer() == 1 || taskDetailEntity.getIs_answer() == 4) {
            moreIcon.setVisibility(View.VISIBLE);
            // Stars go up in bands of 20: 0–19 gives img_star_0, 45 gives img_star_2, 99 gives
            // img_star_4, and 100 or more gives img_star_5; negative scores fall into the first
            // branch.
            int score = taskDetailEntity.getStudent_score();
            if (score < 20) {
                Glide.with(getActivity()).load(R.mipmap.img_star_0).into(moreIcon);
            } else if (score >= 20 && score < 40) {
                Glide.with(getActivity()).load(R.mipmap.img_star_1).into(moreIcon);
            } else if (score >= 40 && score < 60) {
                Glide.with(getActivity()).load(R.mipmap.img_star_2).into(moreIcon);
            } else if (score >= 60 && score < 80) {
                Glide.with(getActivity()).load(R.mipmap.img_star_3).into(moreIcon);
            } else if (score >= 80 && score < 100) {
                Glide.with(getActivity()).load(R.mipmap.img_star_4).into(moreIcon);
            } else {
                Glide.with(getActivity()).load(R.mipmap.img_star_5).into(moreIcon);
            }
        }
        String remaining_time = taskDetailEntity.getRemaining_time();
        // State 1 shows the completed text with icon_yiwanc, state 4 shows the late-completed
        // text, and any other state shows the remaining time with icon_shijian.
        if (taskDetailEntity.getIs_answer() == 1) {
            statusText.setText(R.string.already_complete);
            statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_yiwanc), null, null, null);
        } else if (taskDetailEntity.getIs_answer() == 4) {
            // No compound drawable is set on this branch, so the view keeps whatever drawable it
            // already had.
            statusText.setText(R.string.timed_out_complete);
        } else {
            // When the server sends one of the two timeout strings it is shown as is; any other
            // value X is put into the p1_times_left format with X as its argument.
            if (TIMED_OUT.equals(remaining_time) || HAS_TIMED_OUT.equals(remaining_time)) {
                statusText.setText(remaining_time);
            } else {
                statusText.setText(AppUtils.getString(R.string.p1_times_left, remaining_time));
            }
            statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_shijian), null, null, null);
        }
        // The text colour is set on every non-empty path, so all three states share text_black.
        statusText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_black));
    }

    /**
     * 安装应用
     */
    private void installApk(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        }
    }

    /**
     * 显示打开权限的dialog
     */
    private void showDialog() {

        // Shown when installing from unknown sources is not allowed. Its only button opens the
        // settings page, and the return from that page is handled in onActivityResult.
        new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startInstallPermissionSettingActivity();
                    }
                }).show();
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    private void startInstallPermissionSettingActivity() {
        // The package: URI opens the unknown-sources toggle for this app rather than a general
        // list; the result comes back to onActivityResult with UPDATE_PERMISSION.
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
        startActivityForResult(intent, UPDATE_PERMISSION);
    }

    /**
     * 更新
     */
    private void systemDownload() {
        // 跳转系统浏览器
        Intent it = new Intent();
        //指定动作
        it.setAction(Intent.ACTION_VIEW);//android.intent.action.VIEW
        //指定uri
        it.setData(Uri.parse(viewModel.updateUrl));
        //查询是否有符合上面动作和类型的应用
        if (it.resolveActivity(getActivity().getPackageManager()) != null) {
            it.resolveActivity(getActivity().getPackageManager());
            // Hands updateUrl to a browser through a chooser. upDateCheck uses this when creating
            // the APK file throws IOException; when no app can view the URL, a toast is shown
            // instead.
            startActivity(Intent.createChooser(it, "请选择浏览器"));
        } else {
            ToastUtils.toastMessage("请下载浏览器");
        }
    }

    /**
     * From Android O, installing needs the per-app unknown-sources permission, checked with
     * canRequestPackageInstalls. Without it the settings dialog is shown, and onActivityResult
     * calls back here afterwards. Below O the directory is prepared and the APK file created
     * before the download starts.
     */
    private void upDateCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            mInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!mInstallPermission) {
                showDialog();
            } else {
                downloadApk(apk, viewModel.updateUrl);
            }
        } else {
            if (!file.exists()) {
                file.mkdirs();
            } else if (!file.isDirectory() && file.canWrite()) {
                file.delete();
                file.mkdirs();
            }
            try {
                // createNewFile throws IOException when the directory still doesn't exist, and
                // that sends control to the browser fallback.
                apk.createNewFile();
                downloadApk(apk, viewModel.updateUrl);
            } catch (IOException e) {
                e.printStackTrace();
                // 跳转系统浏览器
                systemDownload();
            }
        }
    }


    /**
     * Asks for storage read and write, then builds the download directory and the APK name. With
     * RxPermissions, grand is true only when every requested permission is granted. An existing
     * file is installed directly; otherwise upDateCheck downloads it.
     */
    @SuppressLint("CheckResult")
    private void updateApkClick() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ThrowingConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean grand) throws Exception {
                        if (grand) {
                            file = new File(Environment.getExternalStorageDirectory(), "qsx");
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdir();
                            }
                            // The millisecond timestamp gives each attempt its own name, for
                            // example qsx_student_<millis>.apk.
                            apk = new File(file, "qsx_student_" + System.currentTimeMillis() + ".apk");
                            if (apk.exists()) {
                                installApk(apk);
                            } else {
                                upDateCheck();
                            }
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });


    }

    /**
     * Runs once the binding and view model exist. It hides the system bars, sets the background,
     * attaches the press-scale listener to each tappable view, requests a new version, shows the
     * guide, copies two stored settings into BaseApplication fields and binds the music service.
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Resets the stored mobile-network state to false each time this screen initialises.
        RepositoryProvider.provideDemoRepository().saveUseMobileNetState(false);
        ImageUtils.setBackgroundImg(getActivity(), binding.centerPanel, R.mipmap.bg_zuoye);
        // Registration has to happen before any download so that running and taskComplete receive
        // events; onDestroy pairs it with destroy.
        Aria.download(this).register();
        binding.badgePanel.setOnTouchListener(this);
        binding.leftPanel.setOnTouchListener(this);
        binding.bottomPanel.setOnTouchListener(this);
        binding.overlayPanel.setOnTouchListener(this);
        binding.topPanel.setOnTouchListener(this);
        binding.playIcon.setOnTouchListener(this);
        binding.topIcon.setOnTouchListener(this);
        binding.bottomIcon.setOnTouchListener(this);
        binding.rightIcon.setOnTouchListener(this);
        binding.avatarImage.setOnTouchListener(this);
        binding.titleFont.setOnTouchListener(this);
        // 升级
        viewModel.requestNewVersion();
        showGuideView();
        // 初始化音乐设置
        BaseApplication.c = RepositoryProvider.provideDemoRepository().getClickSoundSettingState();
        BaseApplication.d = RepositoryProvider.provideDemoRepository().getBackgroundMusicSettingState();
        //绑定背景音乐服务并与之连接
        Intent intent = new Intent(getActivity(), BacoundMusicService.class);
        // BIND_AUTO_CREATE creates the service if needed; playback starts in onServiceConnected,
        // not here.
        getActivity().bindService(intent, bgMusicConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.networkErrorEvent.observe(this, new Observer() {

            @Override
            public void onChanged(@Nullable Object object) {
                // The network-error popup can't be dismissed by an outside touch or by back.
                // Confirm opens Wi-Fi settings, and cancel does nothing here.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_net_connect_fail), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        }))
                        .show();
            }
        });
        viewModel.taskItemsEvent.observe(this, new Observer<List<TaskDetailEntity>>() {
            @Override
            public void onChanged(@Nullable List<TaskDetailEntity> taskDetailEntities) {
                // The list popup gets the view model together with the event's list.
                PagerTaskListDialog dialog = new PagerTaskListDialog(getActivity(), viewModel, taskDetailEntities);
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .autoOpenSoftInput(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(dialog).show();
            }
        });
        viewModel.classNamesEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] classes) {
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(binding.titleFont)
                        .popupPosition(PopupPosition.Bottom)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .asAttachList(classes,
                                null,
                                new ItemSelectListener() {
                                    // Selecting a class saves its name and id, updates the title
                                    // and the notice flag, then reloads the tasks. pos indexes
                                    // classList, so the classNamesEvent array must be in the same
                                    // order as classList.
                                    @Override
                                    public void onSelect(int pos, String name) {
                                        RepositoryProvider.provideDemoRepository().saveClassName(name);
                                        RepositoryProvider.provideDemoRepository().saveClassId(viewModel.classList.get(pos).getId());
                                        viewModel.className.set(name);
                                        // The notice flag is true only when the class's notice
                                        // value is exactly 1.
                                        if (viewModel.classList.get(pos).getNotice() == 1) {
                                            viewModel.hasNotice.set(true);
                                        } else {
                                            viewModel.hasNotice.set(false);
                                        }

                                        viewModel.getTaskInfoNew();
                                    }
                                })
                        .show();
            }
        });
        viewModel.taskListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // All six slots are refreshed on every task-list event, each with its own list,
                // text, icon and flag. The last slot's icon is looked up by id on the fragment's
                // view rather than through binding.
                initLimitTimeView(viewModel.genre5Tasks, binding.statusText, binding.moreIcon, viewModel.showGenre5Flag);
                initLimitTimeView(viewModel.genre3Tasks, binding.subtitleText, binding.pinIcon, viewModel.showGenre3Flag);
                initLimitTimeView(viewModel.genre14Tasks, binding.priceText, binding.editIcon, viewModel.showGenre14Flag);
                initLimitTimeView(viewModel.genre2Or15Tasks, binding.countText, binding.deleteIcon, viewModel.showGenre2Or15Flag);
                initLimitTimeView(viewModel.genre7Tasks, binding.descriptionText, binding.shareIcon, viewModel.showGenre7Flag);
                initLimitTimeView(viewModel.genre9Tasks, binding.timeText, getView().findViewById(R.id.iv_star_med), viewModel.showGenre9Flag);
            }
        });
        viewModel.liveKeyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String key) {
                // The key is parsed as a URI and handed to whichever activity handles it, in a new
                // task.
                Uri uri = Uri.parse(key);
                Intent intent = new Intent();
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        viewModel.refreshClassEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // The add-class popup opens from the right and receives the view model.
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(false)
                        .asCustom(new AddClassDialog(getActivity(), viewModel))
                        .show();
            }
        });
        viewModel.updateDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Each event makes a new dialog and stores it in apkUpdateDialog, so the download
                // callbacks update the newest one. Cancel asks Aria to stop the task with
                // downloadTaskId, and update starts the permission and download chain.
                apkUpdateDialog = new ApkUpdateDialog(getActivity(), viewModel.updateData, new ApkUpdateDialog.UpdateCallback() {
                    @Override
                    public void onCancel() {
                        Aria.download(this).load(downloadTaskId).stop();
                    }

                    @Override
                    public void onUpdate() {
                        updateApkClick();
                    }
                });

                // This dialog can't be dismissed by an outside touch or by back; its callbacks are
                // the only way forward.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(apkUpdateDialog)
                        .show();
            }
        });


    }


    @Override
    public TaskFragmentVM initViewModel() {
        // ViewModelFactory builds the view model from the application, and the instance is scoped
        // to this fragment.
        TaskFragmentVM viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(TaskFragmentVM.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings page returns here whatever the user chose; upDateCheck checks the
        // permission again and either downloads or shows the dialog again.
        if (requestCode == UPDATE_PERMISSION) {
            upDateCheck();
        }
    }

    @Override
    public void onDestroy() {
        // Every download registered by this fragment is stopped before its Aria receiver is
        // destroyed, and then the service bound in initData is unbound.
        super.onDestroy();
        viewModel.onDestory();
        Aria.download(this).stopAllTask();
        Aria.download(this).destroy();
        getActivity().unbindService(bgMusicConn);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
        // 暂停背景音乐
        if (mBinder != null) {
            mBinder.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.requestNetwork();
        if (mBinder != null) {
            // Music resumes only when the shared MusicService play state is neither PLAY_SONG nor
            // CONTINUE_SONG, so a song that is already playing isn't started again.
            int playState = MusicService.playState;
            if (playState != MusicService.PLAY_SONG && playState != MusicService.CONTINUE_SONG) {
                mBinder.play();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScreenUtils.scaleView(true, 0.95f, v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ScreenUtils.scaleView(false, 1f, v);
                break;
            default:
                break;
        }
        return false;
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (apkUpdateDialog != null) {
            apkUpdateDialog.setProgressBar(task.getPercent());
        }
    }

    /**
     * Sets the bar to 100, launches the installer for apk, then closes the dialog.
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // apk is null until this screen's own update starts: another screen's download is not ours
        if (apkUpdateDialog != null && apk != null) {
            apkUpdateDialog.setProgressBar(100);
            installApk(apk);
            apkUpdateDialog.dismiss();
        }
    }

    /**
     * Stores the binder and starts playback as soon as the music service connects; a disconnect
     * leaves mBinder unchanged.
     */
    private class BgMusicConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            mBinder = (BacoundMusicService.PlayerBinder) iBinder;
            if (mBinder != null) {
                mBinder.play();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    /**
     * Builds a seven-page guide labelled fragment_task and shows it. Two custom painters draw a
     * white dashed outline, one as a circle around the target and one as a rectangle on its
     * bounds. Some pages find views through getView(), so this must run after the view exists, as
     * it does from initData.
     */
    public void showGuideView() {

        GuideConfig circleC = new GuideConfig.Builder()
                .setOnHighlightDrewListener(new HighlightListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);//画笔颜色白色
                        paint.setStyle(Paint.Style.STROKE);//空心效果，即画圆的边框
                        paint.setStrokeWidth(5);//空心边框宽度
                        // The dash pattern is 20 on and 20 off, with no phase offset.
                        DashPathEffect dotpaint = new DashPathEffect(new float[]{20, 20}, 0);
                        paint.setPathEffect(dotpaint);
                        // For a target 100 px wide the radius is 100/2 + 10 = 60 px, which leaves
                        // a 10 px ring outside a circular target.
                        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 + 10, paint);//画空心圆
                    }
                })
                .build();

        GuideConfig rectC = new GuideConfig.Builder()
                .setOnHighlightDrewListener(new HighlightListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint Rpaint = new Paint();
                        Rpaint.setColor(Color.WHITE);//颜色白色
                        Rpaint.setStyle(Paint.Style.STROKE);//空心效果
                        Rpaint.setStrokeWidth(5);//空心边框宽度
                        DashPathEffect dotpaint = new DashPathEffect(new float[]{20, 20}, 0);
                        Rpaint.setPathEffect(dotpaint);
                        // The rectangle is drawn exactly on the highlight bounds, with no padding
                        // added.
                        canvas.drawRect(rectF, Rpaint);//画边框
                    }
                })
                .build();

        NewbieGuide.with(getActivity())
                .setLabel("fragment_task")//设置引导层标示区分多个引导层
                .alwaysShow(false)// 只显示一次
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.layer_guide_task_frist_layout))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(getView().findViewById(R.id.iv_all_task), HighLight.Shape.ROUND_RECTANGLE, rectC)
                        .addHighLight(binding.rightIcon, new GuideHighLight(R.layout.layer_guide_task_qbzy_layout, Gravity.TOP, 50)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.bottomIcon, HighLight.Shape.CIRCLE, 20, new GuideHighLight(R.layout.layer_guide_task_czx_layout, Gravity.BOTTOM, 50)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.topIcon, HighLight.Shape.CIRCLE, 20, new GuideHighLight(R.layout.layer_guide_task_ctb_layout, Gravity.BOTTOM, 50)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.playIcon, HighLight.Shape.CIRCLE, 20, new GuideHighLight(R.layout.layer_guide_task_zpj_layout, Gravity.BOTTOM, 50)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(getView().findViewById(R.id.iv_head), HighLight.Shape.CIRCLE, 0, 20, circleC)
                        .addHighLight(binding.avatarImage, HighLight.Shape.CIRCLE, 20, new GuideHighLight(R.layout.layer_guide_task_head_layout, Gravity.BOTTOM, 50)))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.layer_guide_task_end_layout, R.id.iv_head))
                .show();

    }
}
