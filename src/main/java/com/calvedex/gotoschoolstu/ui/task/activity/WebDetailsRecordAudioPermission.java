/*
 * Runs the recording action on the web details activity only after three runtime permissions are
 * held. When they are missing, the url and uuid are kept in a static pending request, and the
 * activity either shows a rationale or opens the system dialog with request code 6. The activity
 * must pass its permission result to onRequestPermissionsResult. That method replays the pending
 * request on success, picks one of two denial messages otherwise, and clears the pending slot.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 录取音频权限
 */

final class WebDetailsRecordAudioPermission {

    /**
     * Lets results be matched to this request; the record-audio helper for ZYXDetailsActivity uses
     * 7.
     */
    private static final int REQUEST_CODE = 6;

    private static final String[] PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * One shared slot for all instances: a second request made before a result arrives replaces
     * the first.
     */
    private static GrantableRequest pendingRequest;

    private WebDetailsRecordAudioPermission() {
    }

    static void requestRecordAudio(ZLXWebDetailsActivity target, String url, String uuid) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.recordAudio(url, uuid);
        } else {
            // Stored before either branch, so a rationale's proceed call and a later grant both
            // act on the same url and uuid.
            pendingRequest = new WebDetailsPendingRecordAudio(target, url, uuid);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                target.showRationale(pendingRequest);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
            }
        }
    }

    static void onRequestPermissionsResult(ZLXWebDetailsActivity target, int requestCode,
                                           int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else {
                // After a denial, a false answer here means the user chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
            }
            // Cleared after every result with this code, granted or not, so a stale request is
            // never replayed.
            pendingRequest = null;
        }
    }

    private static final class WebDetailsPendingRecordAudio implements GrantableRequest {

        /**
         * Held weakly, so a callback that arrives after the activity is collected returns quietly
         * instead of keeping it alive.
         */
        private final WeakReference<ZLXWebDetailsActivity> activityRef;
        private String audioPath, audioName;

        private WebDetailsPendingRecordAudio(ZLXWebDetailsActivity target, String url, String uuid) {
            activityRef = new WeakReference<>(target);
            audioPath = url;
            audioName = uuid;
        }

        @Override
        public void cancel() {
            ZLXWebDetailsActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }

        @Override
        public void grant() {
            ZLXWebDetailsActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            target.recordAudio(audioPath, audioName);
        }

        @Override
        public void proceed() {
            ZLXWebDetailsActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
        }
    }
}
