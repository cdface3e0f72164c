/*
 * Shows one page of a point-reading book: a picture with clickable hotspot buttons drawn over it,
 * each playing an audio clip and choosing the item to be scored by spoken evaluation. initParam
 * copies intent extras into the view model, initData starts the network request, and view-model
 * events then drive the screen. pageChangedEvent rebuilds the picture and buttons, reloadEvent
 * opens the reading dialog, and recordStateEvent starts recording after a permission check. The
 * view model's answerIndex links the buttons to recording: a click sets it and recordAudio reads
 * it. Evaluation results come back on a background callback and are posted to the UI thread to
 * update the dialog.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.dialog.PointReadingDialog;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadDetailsActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.calvedex.gotoschoolstu.utils.VoiceEvaluator;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationRet;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.PointReadDetailsBinding;

@RuntimePermissions
public class PointReadDetailsActivity extends BaseActivity<PointReadDetailsBinding, PointReadDetailsActivityVM> {
    private static final String TAG = "PointReadDetailsActivity";
    /**
     * Hotspot buttons for the current page, kept so setCircles can remove them before adding the
     * next page's set and so a click can reset every button's background.
     */
    private ArrayList<Button> mButtons = new ArrayList<>();
    private int sourceHeight;
    private int sourceWidth;
    private int picHeight;
    private int picWidth;
    private TAIOralEvaluation oral;
    private int mDisplayW;
    private PointReadingDialog mPointReadingDialog;

    /**
     * Divides the hotspot width, height and both offsets by the same ratio to turn source-image
     * pixels into screen pixels; the argument named top becomes leftMargin and left becomes
     * topMargin, which matches the caller passing point1's x and y in that order.
     */
    public static RelativeLayout.LayoutParams getPosition(double dotX2, int w, int h, int top, int left) {
        RelativeLayout.LayoutParams btn_layout = new RelativeLayout.LayoutParams(getValues(w, dotX2), getValues(h, dotX2));
        btn_layout.leftMargin = getValues(top, dotX2);
        btn_layout.topMargin = getValues(left, dotX2);
        return btn_layout;
    }

    private void initPointView() {
        // The picture's original size is read from point3 of the first answer only, so a page with
        // an empty answer list throws here; the float strings are truncated to int.
        sourceHeight = (int) Float.parseFloat(viewModel.currentDetail.get().getAnswer().get(0).getCoordinate().getPoint3().getH()); //图片原高度
        sourceWidth = (int) Float.parseFloat(viewModel.currentDetail.get().getAnswer().get(0).getCoordinate().getPoint3().getW());  //图片原宽度

        picWidth = mDisplayW;//屏幕宽度
        // Keeps the aspect ratio in integer arithmetic, e.g. width 1080, source 1200x1600 gives
        // 1080*1600/1200 = 1440; a source width of 0 throws ArithmeticException.
        picHeight = picWidth * sourceHeight / sourceWidth; //显示高度
        binding.secondImage.getLayoutParams().height = picHeight;
        binding.secondImage.getLayoutParams().width = picWidth;
        setCircles();
    }

    /**
     * Truncates toward zero rather than rounding, e.g. 600 / 1.111 = 540.0 gives 540 and 100 /
     * 1.111 = 90.009 gives 90.
     */
    public static int getValues(int item, double a) {
        double b = item / a;
        return (int) b;
    }

    private void onTXRecord(PointReadDetailEntity.ItemPointReadEntity item) {
        // One evaluator is created lazily and reused for every later recording on this screen.
        if (oral == null) {
            oral = new TAIOralEvaluation();
        }
        // All three callbacks may arrive off the main thread, so each one posts its view work
        // through runOnUiThread; mPointReadingDialog is checked because it is only created by
        // reloadEvent.
        VoiceEvaluator.voiceRecord(this, item.getEnglish(),oral, new VoiceEvaluator.EvaluationCallback() {
            @Override
            public void fail() {
                PointReadDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.dismissDialog();
                        ToastUtils.toastMessage(getResources().getString(R.string.tip_voice_record_error));
                        setIsRecording(false);
                        if(null!=mPointReadingDialog) {
                            mPointReadingDialog.setRecordView(false);
                        }
                    }
                });
            }

            @Override
            public void stop() {
                PointReadDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(null!=mPointReadingDialog) {
                            mPointReadingDialog.setRecordView(false);
                        }
                        viewModel.showDialog();
                    }
                });

            }

            @Override
            public void success(final TAIOralEvaluationRet ret) {
                // The recording flag is cleared on the callback's own thread, before the UI work
                // is posted.
                setIsRecording(false);
                PointReadDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.dismissDialog();
                        // pronAccuracy is truncated to an int score, e.g. 87.9 becomes 87.
                        final int score = (int) ret.pronAccuracy;
                        item.setScore(score);
                        // The returned audio URL is stored in both the path and URL fields of the
                        // item.
                        item.setVoice_path(ret.audioUrl);
                        item.setVoice_path_url(ret.audioUrl);
                        if(null!=mPointReadingDialog) {
                            mPointReadingDialog.updateScoreView(score);

                            // Simulates a tap on the score area so the dialog runs its own click
                            // handling after the score is set.
                            mPointReadingDialog.scoreContainer.performClick();
                            mPointReadingDialog.highlightWords(ret.words);
                        }

                    }
                });

            }
        });
    }

    private void setCircles() {
        //圆圈布局
        for (int i = 0; i < mButtons.size(); i++) {
            binding.secondLayout.removeView(mButtons.get(i));
        }
        mButtons.clear();

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_img)
                .placeholder(R.mipmap.default_img);
        Glide.with(this).load(viewModel.currentDetail.get().getImg())
                .apply(options).into(binding.secondImage);

        // Ratio of source width to displayed width, e.g. 1200 / 1080 = 1.111; every hotspot
        // coordinate is divided by it in getPosition.
        double dotX2 = (double) sourceWidth / (double) picWidth;//原图宽度与显示宽度之比

        for (int index = 0; index < viewModel.currentDetail.get().getAnswer().size(); index++) {
            final PointReadDetailEntity.ItemPointReadAnswerEntity item = viewModel.currentDetail.get().getAnswer().get(index);
            // Coordinates arrive as strings and are parsed with Integer.parseInt, so a decimal
            // value such as "12.5" throws NumberFormatException here, unlike the float parsing in
            // initPointView.
            int top = Integer.parseInt(item.getCoordinate().getPoint1().getX());
            int left = Integer.parseInt(item.getCoordinate().getPoint1().getY());

            int right = Integer.parseInt(item.getCoordinate().getPoint2().getX());
            int bottom = Integer.parseInt(item.getCoordinate().getPoint2().getY());


            final Button button = new Button(this);
            // Width and height come from point2 minus point1, e.g. x 100 to 400 and y 50 to 150
            // give a 300x100 box before scaling.
            RelativeLayout.LayoutParams btn_layout = PointReadDetailsActivity.getPosition(dotX2, (right - top), (bottom - left), top, left);
            button.setBackgroundResource(R.drawable.main_task_click_read_bg);
            binding.secondLayout.addView(button, btn_layout);
            // Copies the loop index into a final local so the click listener can capture it.
            final int answerIndex = index;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records which hotspot was chosen; recordAudio later uses this index to pick
                    // the item to score.
                    viewModel.answerIndex = answerIndex;
                    // mButtons is read at click time, so it already holds every button of the
                    // page, including those added after this listener.
                    for (int i = 0; i < mButtons.size(); i++) {
                        Button btn = mButtons.get(i);
                        btn.setBackgroundResource(R.drawable.main_task_click_read_bg);
                    }
                    button.setBackgroundResource(R.drawable.main_task_click_read_bg2);

                    viewModel.isPlaying.set(true);
                    // Modes 2 and 3 play the info url, modes 1 and 4 play answer_url; any other
                    // mode, including 0 from a missing extra, only sets isPlaying and plays
                    // nothing.
                    if (viewModel.mode == 2 || viewModel.mode == 3) {
                        String audioUrl = item.getInfo().get(0).getUrl();
                        viewModel.playAudio(audioUrl, 0);
                    } else if (viewModel.mode == 1 || viewModel.mode == 4) {
                        String audioUrl = item.getInfo().get(0).getAnswer_url();
                        viewModel.playAudio(audioUrl, 0);
                    }
                }
            });
            mButtons.add(button);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.firstLayout,R.mipmap.bg_aidiandu_shu);
        viewModel.requestNetWork();

        // The screen width is stored after the request starts; initPointView sizes the picture
        // from it, and it stays 0 until this line runs.
        mDisplayW = ScreenUtils.getScreenWidth(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() returns null if the intent has no extras, and getInt yields 0 for a missing
        // key, which leaves mode and taskType at 0.
        Bundle bundle = getIntent().getExtras();
        viewModel.tableItemId = bundle.getString("table_item_id");
        viewModel.taskType = bundle.getInt("flag");
        viewModel.title = bundle.getString("title");
        viewModel.bookName = bundle.getString("book_name");
        viewModel.mode = bundle.getInt("is_answer");
    }

    private void setIsRecording(boolean isRecording) {
        viewModel.isRecording = isRecording;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_point_read_details_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public PointReadDetailsActivityVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(PointReadDetailsActivityVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //监听是否显示返回对话框
        viewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // tip_dkb_back is the default, so the taskType 10 branch gives the same text; only
                // taskType 3 changes it.
                String tips = getResources().getString(R.string.tip_dkb_back);
                if (10 == viewModel.taskType) {
                    tips = getResources().getString(R.string.tip_dkb_back);
                } else if (3 == viewModel.taskType) {
                    tips = getResources().getString(R.string.tip_task_back);
                }
                // Neither an outside touch nor the back key closes this popup, so leaving requires
                // the confirm button, which calls finish().
                new XPopup.Builder(PointReadDetailsActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new QsxTipDialog(PointReadDetailsActivity.this,
                            tips, new QsxTipDialog.ConfirmCallback() {
                                @Override
                                public void onConfirmClick() {
                                    finish();
                                }

                                @Override
                                public void onCancleClick() {

                                }
                            }))
                    .show();
            }
        });

        //监听改变页码
        viewModel.pageChangedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                initPointView();
            }
        });

        viewModel.reloadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A new dialog replaces the stored one on every reload, so later callbacks update
                // only the most recent dialog.
                mPointReadingDialog = new PointReadingDialog(PointReadDetailsActivity.this, viewModel);
                new XPopup.Builder(PointReadDetailsActivity.this).autoOpenSoftInput(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(mPointReadingDialog).show();
            }
        });

        viewModel.resetEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer index) {
                // Forwards the index to the dialog's playback-completion listener, and is skipped
                // while no dialog has been opened.
                if(null!=mPointReadingDialog){
                    mPointReadingDialog.playCompletionListener.onPlayCompletion(index);
                }
            }
        });

        //录音
        viewModel.recordStateEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean isRecording) {
                // The Boolean value is ignored; every event goes through the permission check,
                // which ends in recordAudio once access is granted.
                RecordAudioPermissions.recordAudioWithPermissionCheck(PointReadDetailsActivity.this);
            }


        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results must be forwarded to the helper so a grant made in the system prompt continues
        // into recordAudio.
        RecordAudioPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // In modes 2 and 3 the back key only raises finishEvent, which shows the confirmation
        // popup instead of closing.
        if (viewModel.mode == 2 || viewModel.mode == 3) {
            viewModel.finishEvent.call();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
    }


    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();

    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void recordAudio() {
        // The upper-bound check skips recording when answerIndex is not below the answer count;
        // recording always scores the first info entry of that answer.
        if (viewModel.answerIndex < viewModel.currentDetail.get().getAnswer().size()) {
            final PointReadDetailEntity.ItemPointReadEntity item = viewModel.currentDetail.get().getAnswer().get(viewModel.answerIndex).getInfo().get(0);
            onTXRecord(item);
        }
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        // Called when the user declines the system prompt or cancels the rationale dialog.
        ToastUtils.showShort("请开启录音权限才可以进行语音评测");
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Called when the prompt result is a denial and Android will no longer show the rationale.
        ToastUtils.showShort("如需语音评测请前往设置开启录音权限");
    }

    @OnShowRationale({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        // Positive button resumes the system prompt through request.proceed(); negative calls
        // request.cancel(), which shows the denial toast.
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
}
