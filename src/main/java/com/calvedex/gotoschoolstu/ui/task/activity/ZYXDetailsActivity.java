/*
 * Shows a pager of preview questions loaded by the view model, follows the current question as the
 * user swipes, and records and scores spoken answers for it. The view model drives the screen
 * through events: dataLoadedEvent sets the adapter, pageIndexEvent moves the pager, progressEvent
 * sets the progress bar, reviewEvent asks for exit confirmation, and toggleEvent starts a
 * permission-checked recording. viewModel.currentItem is shared state: data load, page selection
 * and page index events replace it, and the recording path reads it. Pausing stops audio playback
 * in the view model and releases all video players.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.VoiceEvaluator;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationRet;

import me.goldze.mvvmhabit.base.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.PreviewBeforeClassBinding;
import unnamed.PageAdapter;

@RuntimePermissions
public class ZYXDetailsActivity extends BaseActivity<PreviewBeforeClassBinding, ZYXDetailsActivityVM> {
    private static final String TAG = "ZYXDetailsActivity";
    private TAIOralEvaluation oral;
    /**
     * Holds the most recent exit dialog so onDestroy can dismiss it.
     */
    private QsxTipDialog qsxTipDialog;

    /**
     * Uses the current question's title as the prompt. item and question are captured when
     * recording starts, so results are written to that question. The isRecording flag is cleared
     * on whichever item is current when a callback fires.
     */
    private void onTXRecord() {
        if (oral == null) {
            oral = new TAIOralEvaluation();
        }

        final ZYXRecordItemVM item = viewModel.currentItem;
        final PreviewBeforeClassEntity.Question question = item.question.get();
        VoiceEvaluator.voiceRecord(ZYXDetailsActivity.this, question.getTitle(), oral,
                new VoiceEvaluator.EvaluationCallback() {
                    @Override
                    public void success(final TAIOralEvaluationRet ret) {
                        viewModel.currentItem.setIsRecording(false);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.dismissDialog();
                                String category = question.getCategory();
                                // Only categories "6" and "7" store a result; other questions just
                                // dismiss the dialog. Example: pronAccuracy 92.4 gives
                                // student_socre "92" and scoreText "92分", and the audio URL
                                // becomes both the voice path and the real path.
                                if ("6".equals(category) || "7".equals(category)) {
                                    int score = (int) ret.pronAccuracy;
                                    question.setStudent_socre("" + score);
                                    item.initialFlag = true;
                                    question.setVoicePath(ret.audioUrl);
                                    question.setRealPath(ret.audioUrl);
                                    item.scoreText.set(score + "分");
                                    // Runs after the question fields are updated, so the command
                                    // sees the new score and audio path.
                                    item.recordCompleteCommand.execute();
                                }
                            }
                        });

                    }

                    @Override
                    public void fail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.dismissDialog();
                                ToastUtils.toastMessage(getResources().getString(R.string.tip_voice_record_error));
                                viewModel.currentItem.setIsRecording(false);
                            }
                        });
                    }

                    @Override
                    public void stop() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the recording flag and shows the loading dialog, which
                                // success or fail later dismisses.
                                viewModel.currentItem.setIsRecording(false);
                                viewModel.showDialog();
                            }
                        });
                    }
                });
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_previre_before_class_layout;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();
        ImageUtils.setBackgroundImg(this, binding.linearLayout, R.mipmap.bg_kqyx);

        // Only the request starts here; the pager is filled when dataLoadedEvent fires.
        viewModel.requestNetWork();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // currentItem still points at the outgoing page here, so its playback is paused
                // and any active recording is toggled off before the switch.
                if (viewModel.currentItem.isPlaying.get() || viewModel.currentItem.isPaused.get()) {
                    viewModel.onPause();
                }

                if (viewModel.currentItem.isRecording.get()) {
                    viewModel.currentItem.recordControl();
                }

                // Page index 2 of 5 gives "3/5" and progress 3*100/5 = 60. Integer division makes
                // page 1 of 3 show 33.
                viewModel.progressText.set((i + 1) + "/" + viewModel.questionItems.size());
                binding.progressBar.setProgress((i + 1) * 100 / viewModel.questionItems.size());
                // Assigned last so the stop logic above acts on the previous item.
                viewModel.currentItem = viewModel.questionItems.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().getExtras() != null) {
            viewModel.taskId = getIntent().getExtras().getString("task_id");
            // "is_answer" sets the mode; 2 or 3 makes back ask for confirmation through
            // reviewEvent.
            viewModel.mode = getIntent().getExtras().getInt("is_answer");
        }
    }

    @Override
    public ZYXDetailsActivityVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ZYXDetailsActivityVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event builds a new dialog, and qsxTipDialog keeps only the latest one.
        viewModel.reviewEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                qsxTipDialog = new QsxTipDialog(ZYXDetailsActivity.this, getResources().getString(R.string.tip_task_back), new QsxTipDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClick() {
                        finish();
                    }

                    @Override
                    public void onCancleClick() {

                    }
                });
                // 弹出框显示\隐藏
                new XPopup.Builder(ZYXDetailsActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(qsxTipDialog)
                        .show();
            }
        });

        viewModel.dataLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A fresh adapter is set on every load. With an empty list, currentItem is left as
                // it was, and recordAudio returns early while it is null.
                binding.viewPager.setAdapter(new PageAdapter(ZYXDetailsActivity.this));
                if (viewModel.questionItems.size() > 0) {
                    viewModel.currentItem = viewModel.questionItems.get(0);
                    // The first page's progress share, so 4 questions give 25.
                    binding.progressBar.setProgress(100 / viewModel.questionItems.size());
                }
            }
        });

        viewModel.progressEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.progressBar.setProgress(integer.intValue());
            }
        });

        viewModel.pageIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // updates currentItem. The size check skips the update for an index past the end
                // of the list.
                binding.viewPager.setCurrentItem(integer.intValue());
                if (viewModel.questionItems.size() > integer.intValue()) {
                    viewModel.currentItem = viewModel.questionItems.get(integer);
                    viewModel.progressText.set((integer.intValue() + 1) + "/" + viewModel.questionItems.size());
                }
            }
        });

        viewModel.toggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean is ignored; every event starts a permission-checked recording.
                ZYXDetailsRecordAudioPermission.requestRecordAudio(ZYXDetailsActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The video player consumes back first, for example to leave full screen, before any exit
        // logic runs.
        if (Jzvd.backPress()) {
            return;
        }
        if (viewModel.mode == 2 || viewModel.mode == 3) {
            viewModel.reviewEvent.call();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
        if (qsxTipDialog != null) {
            qsxTipDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback in the view model is paused and all video players are released each time the
        // screen leaves the foreground.
        viewModel.onPause();
        Jzvd.releaseAllVideos();
    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void recordAudio() {
        // Nothing has been loaded yet, so there is no question to record.
        if (viewModel.currentItem == null) {
            return;
        }
        onTXRecord();
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        // Shown when the user refuses the permission request.
        ToastUtils.showShort("请开启录音权限才可以进行语音评测");
    }

    @OnShowRationale({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("请开启录音权限才可以进行语音评测")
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

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Shown after the user chose never to be asked again; only the system settings can grant
        // it now.
        ToastUtils.showShort("如需语音评测请前往设置开启录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permission helper, which picks recordAudio or one of the denial
        // handlers.
        ZYXDetailsRecordAudioPermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
