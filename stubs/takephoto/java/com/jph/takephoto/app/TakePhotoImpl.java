// Stand-in for the takephoto library (com.jph.takephoto): only what this app calls.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the picking or capturing activity and turns its answer into a file: a picked content Uri
 * is copied into the app's cache, a captured photo is the file the camera wrote. Where no app
 * answers the request (no camera app, no gallery), the listener gets takeFail.
 */
public class TakePhotoImpl implements TakePhoto {

    static final int PICK = 1001;
    static final int CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private File captureFile;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        start(intent, PICK, "没有可以选择图片的应用");
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        captureFile = new File(outPutUri.getPath());
        captureFile.getParentFile().mkdirs();
        // From Android 7 a file Uri may not leave the app: the camera gets it through the app's
        // FileProvider (authority "<package>.provider"), which must cover the file's folder.
        Uri shared = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", captureFile) : outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shared)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, CAPTURE, "没有可以拍照的相机应用");
    }

    private void start(Intent intent, int requestCode, String noApp) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.takeFail(new TResult(null), noApp);
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == CAPTURE) {
            if (captureFile != null && captureFile.length() > 0) {
                listener.takeSuccess(new TResult(new TImage(captureFile.getPath())));
            } else {
                listener.takeFail(new TResult(null), "没有拍到照片");
            }
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            listener.takeFail(new TResult(null), "没有选择图片");
            return;
        }
        File out = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            listener.takeFail(new TResult(null), "图片读取失败");
            return;
        }
        listener.takeSuccess(new TResult(new TImage(out.getPath())));
    }
}
