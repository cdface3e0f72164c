/*
 * Previews the back camera on the SurfaceView and captures either a photo or a video, depending on
 * the mode chosen in the bottom scroller. The camera is opened in surfaceCreated and released in
 * surfaceDestroyed, so every capture path assumes the surface is alive. Each tap on the record
 * button goes through onButtonTap to takePhoto or to startRecord/stopRecord, and each successful
 * capture ends in onCaptured, which stores mPath and mDataType and shows 完成. While mPath is set, a
 * back press opens BackDialogFragment, whose recordAgain, quit and cancel callbacks either delete
 * the file or keep it. mDeviceOrientation is updated by the orientation listener and read at
 * capture time to set the screen type and the rotation.
 */
package com.lanrazo.weixinrecorded.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.calvedex.gotoschoolstu.utils.AppConstants;
import com.lanrazo.weixinrecorded.R;
import com.lanrazo.weixinrecorded.util.Utils;
import com.lanrazo.weixinrecorded.view.BackDialogFragment;
import com.lanrazo.weixinrecorded.view.BottomView;
import com.lanrazo.weixinrecorded.view.RecordButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照/录像页面: the bottom scroller switches between taking a photo and recording a video, the
 * record button captures, and 完成 returns the file. The result carries
 * AppConstants.EXTRA_RECORD_PATH, EXTRA_RECORD_DATA_TYPE (1 photo, 2 video) and
 * EXTRA_RECORD_SCREEN_TYPE (1 landscape, 2 portrait, from how the phone was held).
 * The caller must already hold the camera, audio and storage permissions.
 */
public class RecordedActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        RecordButton.OnGestureListener, BackDialogFragment.BackDialogListener {

    //底部滚动条的选项位置
    private static final int INDEX_PHOTO = 0;
    /**
     * Positions in the bottom scroller, compared against Utils' current selected index to decide
     * what a tap does.
     */
    private static final int INDEX_VIDEO = 1;
    // PublishShowActivity shows data type 1 as a picture and 2 as a video. AppConstants names 1
    // RECORD_TYPE_AUDIO, but the caller loads it into an ImageView, so a photo is returned as 1.
    private static final int DATA_TYPE_PHOTO = 1;
    private static final int SCREEN_TYPE_LANDSCAPE = 1;
    private static final int SCREEN_TYPE_PORTRAIT = 2;
    private static final String TAG_BACK_DIALOG = "back_dialog";

    private SurfaceView mSurfaceView;
    private RecordButton mRecordButton;
    private BottomView mBottomView;
    private TextView mTvConfirm;

    /**
     * Null until surfaceCreated opens the camera, and null again after surfaceDestroyed releases
     * it.
     */
    private Camera mCamera;
    private int mCameraId;
    /**
     * Non-null only between startRecord and releaseRecorder; while it exists the camera is
     * unlocked for its use.
     */
    private MediaRecorder mMediaRecorder;
    private OrientationEventListener mOrientationListener;
    //手机当前的角度，0为竖直
    private int mDeviceOrientation;
    /**
     * Set only once MediaRecorder.start succeeded; it blocks mode switching and makes back press
     * and surface loss stop the recording first.
     */
    private boolean mRecording;

    /**
     * Non-null while a file from this page exists on disk; the back dialog decides whether that
     * file is kept or deleted.
     */
    private String mPath;
    private int mDataType;
    /**
     * Overwritten when each capture starts, so the result reflects how the phone was held at that
     * moment.
     */
    private int mScreenType = SCREEN_TYPE_PORTRAIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The index is static, so it is reset here before the scroller is laid out: video first.
        Utils.setSelectedIndex(INDEX_VIDEO);
        setContentView(R.layout.wr_activity_recorded);

        mSurfaceView = (SurfaceView) findViewById(R.id.surface_view);
        mRecordButton = (RecordButton) findViewById(R.id.record_button);
        mBottomView = (BottomView) findViewById(R.id.bottom_view);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);

        // surfaceCreated and surfaceDestroyed drive the camera's lifetime.
        mSurfaceView.getHolder().addCallback(this);
        mRecordButton.setmOnGestureListener(this);
        mBottomView.init();
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(INDEX_PHOTO);
            }
        });
        findViewById(R.id.tv_record_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(INDEX_VIDEO);
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPath and mDataType were set by onCaptured, the only place that shows this
                // button.
                Intent intent = new Intent();
                intent.putExtra(AppConstants.EXTRA_RECORD_PATH, mPath);
                intent.putExtra(AppConstants.EXTRA_RECORD_DATA_TYPE, mDataType);
                intent.putExtra(AppConstants.EXTRA_RECORD_SCREEN_TYPE, mScreenType);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The listener reports ORIENTATION_UNKNOWN when the phone lies flat; the last real
                // angle is kept in that case, so a photo taken flat uses the previous holding.
                if (orientation != ORIENTATION_UNKNOWN) {
                    mDeviceOrientation = orientation;
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener runs only while the page is in the foreground, which also stops sensor
        // updates in the background.
        mOrientationListener.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOrientationListener.disable();
    }

    private void selectMode(int index) {
        if (mRecording) {
            return;
        }
        // The scroller has two positions, so a single step toward the tapped option is enough;
        // tapping the option already selected does nothing.
        if (index < Utils.getCurrentSelectedIndex()) {
            mBottomView.moveLeft();
        } else if (index > Utils.getCurrentSelectedIndex()) {
            mBottomView.moveRight();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera 0 is the fallback when no back-facing camera is found.
            mCameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCameraId = i;
                    break;
                }
            }
            mCamera = Camera.open(mCameraId);
            Camera.getCameraInfo(mCameraId, info);
            // getRotation returns 0 to 3 (ROTATION_0 to ROTATION_270), so multiplying by 90 gives
            // degrees. Example: sensor 90 and rotation 0 give a display orientation of 90;
            // rotation 1 gives (90 - 90 + 360) % 360 = 0.
            int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
            mCamera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
            Camera.Parameters parameters = mCamera.getParameters();
            // The focus mode is set only when listed as supported, because setParameters throws on
            // a mode the camera lacks.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Opening fails when the camera is busy or access is denied; the page cannot work
            // without it, so it closes.
            Toast.makeText(this, R.string.wr_camera_open_failed, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Leaving the page while recording keeps what was recorded so far.
        if (mRecording) {
            stopRecord();
        }
        // The camera is released here so that other apps can use it while this page is off screen;
        // surfaceCreated reopens it.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * The button flips its own recording flag on every tap, so both callbacks only mean "tapped";
     * what a tap does depends on the selected mode and on whether a video is being recorded.
     */
    @Override
    public void onRecording() {
        onButtonTap();
    }

    @Override
    public void onRecordPause() {
        onButtonTap();
    }

    private void onButtonTap() {
        // The mode is read from Utils, which the scroller updates, rather than from a field of
        // this class.
        if (Utils.getCurrentSelectedIndex() == INDEX_PHOTO) {
            takePhoto();
        } else if (mRecording) {
            stopRecord();
        } else {
            startRecord();
        }
    }

    private void takePhoto() {
        // Hiding the button prevents a second tap while the picture is being taken.
        showCaptureControls(false);
        mScreenType = currentScreenType();
        Camera.Parameters parameters = mCamera.getParameters();
        // The JPEG is tagged or rotated to match how the phone was held, using the same angle as
        // video recording.
        parameters.setRotation(captureRotation());
        mCamera.setParameters(parameters);
        // takePicture stops the preview; recordAgain restarts it if the user wants another shot.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                File file = createOutputFile(Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        // The stream is closed in finally, so a failed write still releases the
                        // file.
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(RecordedActivity.this, R.string.wr_photo_failed, Toast.LENGTH_SHORT).show();
                    // On failure the controls and the preview are restored, as if the user had
                    // chosen to shoot again.
                    recordAgain();
                    return;
                }
                onCaptured(file.getAbsolutePath(), DATA_TYPE_PHOTO);
            }
        });
    }

    private void startRecord() {
        mScreenType = currentScreenType();
        File file = createOutputFile(Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
        // 480P is preferred where the camera offers it; otherwise the camera's highest profile is
        // used.
        int quality = CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_480P)
                ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_HIGH;
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder can use the camera only after it is unlocked; releaseRecorder locks it
        // again. The setters follow MediaRecorder's required order: sources, then profile, then
        // output file, all before prepare.
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setProfile(CamcorderProfile.get(mCameraId, quality));
        mMediaRecorder.setOutputFile(file.getAbsolutePath());
        // The rotation is stored in the MP4 as a hint for players rather than applied to the
        // frames.
        mMediaRecorder.setOrientationHint(captureRotation());
        mMediaRecorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // The recorder is released and the camera relocked before the partly created file is
            // deleted and the button restarted.
            releaseRecorder();
            file.delete();
            Toast.makeText(this, R.string.wr_record_failed, Toast.LENGTH_SHORT).show();
            resetRecordButton();
            return;
        }
        // mPath is set only after start succeeds, so a failed start leaves no file for the back
        // dialog to handle.
        mPath = file.getAbsolutePath();
        mRecording = true;
        mBottomView.setVisibility(View.INVISIBLE);
    }

    private void stopRecord() {
        // The flag is cleared before stop so that every exit from this method leaves the page out
        // of recording mode.
        mRecording = false;
        boolean saved = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet, e.g. right after start; the file is
            // then unusable.
            saved = false;
        }
        releaseRecorder();
        if (saved) {
            onCaptured(mPath, AppConstants.RECORD_TYPE_VIDEO);
        } else {
            new File(mPath).delete();
            mPath = null;
            Toast.makeText(this, R.string.wr_record_too_short, Toast.LENGTH_SHORT).show();
            resetRecordButton();
            mBottomView.setVisibility(View.VISIBLE);
        }
    }

    private void releaseRecorder() {
        // Relocking hands the camera back to this activity, so the preview and photos work without
        // reopening it.
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
        mCamera.lock();
    }

    private void onCaptured(String path, int dataType) {
        mPath = path;
        mDataType = dataType;
        // The capture controls stay hidden and 完成 stays visible until recordAgain restores them.
        showCaptureControls(false);
        mTvConfirm.setVisibility(View.VISIBLE);
    }

    private void showCaptureControls(boolean show) {
        // The record button is removed from the layout, while the scroller keeps its space so the
        // layout does not shift.
        mRecordButton.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottomView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The button keeps its own recording flag, which a photo tap or an interrupted recording leaves
     * set; a new button starts clean.
     */
    private void resetRecordButton() {
        // The new button is inserted at the same child index with the same layout params and id,
        // so it takes the old one's place.
        ViewGroup parent = (ViewGroup) mRecordButton.getParent();
        int index = parent.indexOfChild(mRecordButton);
        ViewGroup.LayoutParams params = mRecordButton.getLayoutParams();
        parent.removeView(mRecordButton);
        mRecordButton = new RecordButton(this);
        mRecordButton.setId(R.id.record_button);
        mRecordButton.setmOnGestureListener(this);
        parent.addView(mRecordButton, index, params);
    }

    //拍摄时手机横着拿为横屏
    private int currentScreenType() {
        // Rounds the angle to the nearest quarter turn. Examples: 100 becomes 145 / 90 * 90 = 90,
        // which is landscape; 30 becomes 0, which is portrait; 350 becomes 360 % 360 = 0, which is
        // portrait.
        int rounded = (mDeviceOrientation + 45) / 90 * 90 % 360;
        return rounded == 90 || rounded == 270 ? SCREEN_TYPE_LANDSCAPE : SCREEN_TYPE_PORTRAIT;
    }

    //照片和视频需要旋转的角度（后置摄像头）
    private int captureRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        // Example: a sensor at 90 with the phone upright (0) gives 90; a phone held at 80 rounds
        // to 90 and gives (90 + 90) % 360 = 180. A rounded value of 360 is brought back to 0 by
        // the modulo.
        int rounded = (mDeviceOrientation + 45) / 90 * 90;
        return (info.orientation + rounded) % 360;
    }

    private File createOutputFile(String type, String prefix, String suffix) {
        File dir = getExternalFilesDir(type);
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        // The name is built from a timestamp with second precision, e.g. VID_yyyyMMdd_HHmmss.mp4.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return new File(dir, prefix + time + suffix);
    }

    @Override
    public void onBackPressed() {
        // Recording is stopped first so the file is complete, or deleted if too short, before
        // deciding whether to ask.
        if (mRecording) {
            stopRecord();
        }
        if (mPath != null) {
            BackDialogFragment dialog = BackDialogFragment.newInstance();
            dialog.setmListener(this);
            dialog.show(getSupportFragmentManager(), TAG_BACK_DIALOG);
        } else {
            super.onBackPressed();
        }
    }

    //再录一段：删掉已拍的文件，回到拍摄状态
    @Override
    public void recordAgain() {
        // This method is also called after a photo fails to save, when no dialog is open;
        // dismissBackDialog does nothing then.
        dismissBackDialog();
        if (mPath != null) {
            new File(mPath).delete();
            mPath = null;
        }
        mTvConfirm.setVisibility(View.GONE);
        resetRecordButton();
        showCaptureControls(true);
        // The preview is restarted because takePicture stopped it; the camera is null if the
        // surface has already gone.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.startPreview();
        }
    }

    //退出：不保留拍摄的文件
    @Override
    public void quit() {
        dismissBackDialog();
        if (mPath != null) {
            new File(mPath).delete();
            mPath = null;
        }
        // The result is explicitly set to canceled, so the caller receives no path.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void cancel() {
        // Cancel keeps the file and the 完成 button, so the user stays on the captured result.
        dismissBackDialog();
    }

    private void dismissBackDialog() {
        // The dialog is found by the tag it was shown with, so only the instance from
        // onBackPressed is dismissed.
        BackDialogFragment dialog = (BackDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_BACK_DIALOG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
