/*
 * Runs recordAudio on ZYXDetailsActivity only after three runtime permissions are held, using
 * request code 7. There are no arguments to carry, so nothing is stored between the request and
 * the result. The result handler calls recordAudio directly on success and picks a denial message
 * otherwise. When a rationale is shown, its proceed step reopens the same system dialog, and its
 * cancel step shows the denial message.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ZYXDetailsRecordAudioPermission {

    private static final int REQUEST_CODE = 7;

    private static final String[] PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ZYXDetailsRecordAudioPermission() {
    }

    static void requestRecordAudio(ZYXDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.recordAudio();
        } else {
            // True only when the user has denied before without choosing not to be asked again, so
            // the rationale comes first.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                target.showRationale(new ZYXDetailsRecordAudioRationale(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
            }
        }
    }

    static void onRequestPermissionsResult(ZYXDetailsActivity target, int requestCode,
                                           int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // verifyPermissions needs every entry granted, so granting RECORD_AUDIO while refusing
            // storage still counts as denied.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.recordAudio();
            } else {
                // After a denial, a false answer here means the user chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
            }
        }
    }

    private static final class ZYXDetailsRecordAudioRationale implements PermissionRequest {

        /**
         * Weak, so a cancel or proceed that arrives after the activity is gone does nothing.
         */
        private final WeakReference<ZYXDetailsActivity> activityRef;

        private ZYXDetailsRecordAudioRationale(ZYXDetailsActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            ZYXDetailsActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }

        @Override
        public void proceed() {
            ZYXDetailsActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
        }
    }
}
