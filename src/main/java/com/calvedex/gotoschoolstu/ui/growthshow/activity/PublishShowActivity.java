/*
 * Lets the user record a video or take a photo for a task and fills
 * PublishShowActivityVM.publishInfo with the result. The task id comes from the launching intent's
 * "test_id" extra. The view model's chooseVideoEvent starts a permission check through
 * PublishVideoPermissions. When camera, audio and storage are granted, RecordedActivity is
 * launched for a result. onActivityResult reads the path, record type and screen type, swaps the
 * choose panel for a preview and writes url, type and screen type into publishInfo. The back key
 * and choosePhotoEvent both open a leave confirmation whose confirm finishes the activity, and
 * uploadProgress drives the progress bar.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lanrazo.weixinrecorded.activity.RecordedActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.GeneratedBindingBase;

/**
 * 发布课程表现
 */
@RuntimePermissions
public class PublishShowActivity extends BaseActivity<GeneratedBindingBase, PublishShowActivityVM> {
    private String mTaskId;
    /**
     * Type from the recorder result: 2 shows the video preview, 1 shows the photo, and any other
     * value leaves both preview views unchanged.
     */
    public int mRecordType;
    /**
     * Local path of the recording or photo, used both for the preview and as the publish url.
     */
    private String mRecordPath;
    /**
     * Screen type from the recorder, defaulting to 2 when the extra is absent, and only forwarded
     * to publishInfo.
     */
    private int mRecordScreenType;

    @Override
    public PublishShowActivityVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(PublishShowActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_show_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        ImageUtils.setBackgroundImg(this, binding.backgroundImage, R.mipmap.bg_czx);
        // Hiding the full-screen button keeps the preview playing inline.
        binding.videoPlayer.fullscreenButton.setVisibility(View.GONE);
        binding.descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 60 characters: pasting text that makes it 75 cuts it to
                // the first 60, shows a toast and moves the cursor to the end. The setText call
                // fires this watcher again, but at length 60 the branch is skipped, so it does not
                // loop.
                if (s.length() > 60) {
                    ToastUtils.toastMessage("字数不能超过60哦~");
                    binding.descriptionEdit.setText(s.subSequence(0, 60));
                    binding.descriptionEdit.setSelection(binding.descriptionEdit.getText().length());
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The "test_id" extra is the task the publish info belongs to, and the launching intent
        // has to carry extras for getExtras to return a bundle.
        viewModel.publishInfo.setTaskId(bundle.getString("test_id"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Despite its name, this event shows the leave confirmation, and onBackPressed fires it
        // too; confirming finishes the activity and cancel keeps it open.
        viewModel.choosePhotoEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(PublishShowActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(PublishShowActivity.this, getResources().getString(R.string.tip_task_back), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                finish();
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        })).show();
            }
        });
        viewModel.uploadProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Sets the reported value directly as the bar's progress.
                binding.progressBar.setProgress(integer);
            }
        });
        viewModel.chooseVideoEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                addVideo();
            }
        });
    }

    public void addVideo() {
        // Permission handling goes through PublishVideoPermissions; the annotated methods below
        // are the grant, rationale, denial and never-ask outcomes of that flow.
        PublishVideoPermissions.checkAndRequestPermissions(this);
    }

    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addVideoAction() {
        // Request code 1 is the one onActivityResult matches, where the recorder's path, type and
        // screen-type extras are read.
        Intent intent = new Intent(PublishShowActivity.this, RecordedActivity.class);
        startActivityForResult(intent, 1);
    }

    private void initResultView() {
        if (mRecordType == 2) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.GONE);
            // Uses the local file path and an empty title for the preview player.
            binding.videoPlayer.setUp(mRecordPath, "");
            binding.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide loads an image from the video file into the player's thumbnail, which is
            // cropped to fill it.
            Glide.with(this).load(mRecordPath).into(binding.videoPlayer.thumbImageView);
        } else if (mRecordType == 1) {
            binding.videoPlayer.setVisibility(View.GONE);
            binding.photoImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(mRecordPath).into(binding.photoImage);
            binding.photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored, so the current preview and
        // publish info stay as they were.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // A missing type extra counts as video (2).
                mRecordType = data.getIntExtra("intent_record_data_type", 2);
                mRecordPath = data.getStringExtra("intent_record_path");
                mRecordScreenType = data.getIntExtra("intent_record_screen_type", 2);
                // The preview is swapped in only when a path came back. An empty path leaves the
                // choose panel showing.
                if (!TextUtils.isEmpty(mRecordPath)) {
                    //录制或拍摄得到的视频/图片路径mRecordPath
                    binding.choosePanel.setVisibility(View.GONE);
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    initResultView();
                }
                // publishInfo is written even when the path is empty, and the publish type is set
                // to 1 whatever mRecordType is.
                viewModel.publishInfo.setPublishUrl(mRecordPath);
                viewModel.publishInfo.setPublishType(1);
                viewModel.publishInfo.setScreenType(mRecordScreenType);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a full-screen video. Otherwise it opens the leave confirmation and
        // never calls super, so this activity closes only through the dialog's finish().
        if (Jzvd.backPress()) {
            return;
        }
        viewModel.choosePhotoEvent.call();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback of the preview when the screen pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on so the permission flow can call addVideoAction or one of the
        // denial handlers.
        PublishVideoPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        // The explanation dialog: confirm lets the pending permission request go ahead, and cancel
        // stops it.
        new AlertDialog.Builder(this)
                .setMessage("请开启相机/录音/存储权限才可以添加回课")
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

    @OnPermissionDenied({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        // Shown when the user refuses one of the three permissions.
        Toast.makeText(this, "请开启相机/录音/存储权限才可以添加回课", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Shown once the user has chosen not to be asked again, when only the system settings can
        // grant the permissions.
        Toast.makeText(this, "如需添加回课请前往设置开启相机/录音/存储权限", Toast.LENGTH_SHORT).show();
    }

}
