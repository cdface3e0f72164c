/*
 * Gates adding a video behind camera, microphone and external-storage permissions for the publish
 * screen. checkAndRequestPermissions runs addVideoAction at once when all three are held.
 * Otherwise it either hands the screen a rationale request or asks the system directly. The
 * system's answer comes back through onRequestPermissionsResult, which the activity has to forward
 * from its own callback. Both paths share one permission array and one request code, so a result
 * is acted on only when it belongs to this request.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.activity;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PublishVideoPermissions {
    /**
     * Tags the system request so that onRequestPermissionsResult can ignore results from other
     * requests made by the same activity.
     */
    private static final int REQUEST_CODE_CAMERA = 4;

    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PublishVideoPermissions() {

    }

    static void checkAndRequestPermissions(final PublishShowActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.addVideoAction();
            return;
        }

        // Reached only when something is still missing. In the rationale UI the user chooses
        // between proceeding to the system prompt and cancelling, which is treated as a denial.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showRationale(new CameraPermissionRequest(activity));
            return;
        }

        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_CAMERA);
    }

    static void onRequestPermissionsResult(final PublishShowActivity activity,
                                           int requestCode, int[] grantResults) {

        if (requestCode != REQUEST_CODE_CAMERA) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.addVideoAction();
            return;
        }

        // A denial with no rationale left is treated as permanent, so the screen gets the
        // never-ask path instead of the plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showNeverAskForCamera();
            return;
        }

        activity.showDeniedForCamera();
    }

    private static final class CameraPermissionRequest implements PermissionRequest {

        @NonNull
        private final WeakReference<PublishShowActivity> activityRef;

        private CameraPermissionRequest(@NonNull PublishShowActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            PublishShowActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showDeniedForCamera();
        }

        @Override
        public void proceed() {
            PublishShowActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_CAMERA);
        }
    }
}
