/*
 * Runs the permission flow for recordAudio in PointReadDetailsActivity.
 * recordAudioWithPermissionCheck records at once when all three permissions are held, shows the
 * activity's rationale dialog when Android says a reason should be shown, and otherwise asks the
 * system with request code 3. The activity hands the system result back through
 * onRequestPermissionsResult, which records if all were granted and else picks the denial message.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecordAudioPermissions {

    private static final int REQUEST_RECORD_AUDIO = 3;
    private static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO",
      "android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    private RecordAudioPermissions() {
    }

    static void recordAudioWithPermissionCheck(PointReadDetailsActivity target) {
        // All three permissions must be held; holding only RECORD_AUDIO still leads to a request.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.recordAudio();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.showRationale(new RecordAudioRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_RECORD_AUDIO);
        }
    }

    static void onRequestPermissionsResult(PointReadDetailsActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.recordAudio();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            default:
                break;
        }
    }

    private static final class RecordAudioRequest implements PermissionRequest {

        /**
         * A weak reference keeps a pending rationale dialog from holding the activity alive;
         * proceed and cancel do nothing if it has been collected.
         */
        private final WeakReference<PointReadDetailsActivity> activityRef;

        private RecordAudioRequest(PointReadDetailsActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PointReadDetailsActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_RECORD_AUDIO);
        }

        @Override
        public void cancel() {
            PointReadDetailsActivity activity = activityRef.get();
            if (activity == null) return;
            activity.showDeniedForCamera();
        }
    }
}
