/*
 * Decides how InformationEntryActivity gets to take a photo. If the camera permission is already
 * held, it calls takePhoto straight away. Otherwise it either hands the activity a rationale
 * request or asks the system for the permission. The activity has to pass its permission results
 * to handlePermissionResult, which sends a grant, a permanent denial or an ordinary denial to the
 * matching activity callback. CameraPermissionRequest holds the activity only weakly, so a
 * rationale that outlives the activity does nothing.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {
    private static final String [] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Request code shared by both request paths; handlePermissionResult ignores results that carry
     * any other code.
     */
    private static final int REQUEST_CAMERA = 1;

    private CameraPermissionHelper() {
    }

    static void takePhotoWithCheck(InformationEntryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            // Permission has already been granted.
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            // Display rationale to user.
            target.showRationale(new CameraPermissionRequest(target));
        } else {
            // Request the permission.
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        }
    }


    /**
     * Only REQUEST_CAMERA is matched, so a result with any other request code falls through the
     * switch without calling the target.
     */
    static void handlePermissionResult(InformationEntryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA: {
                // Check if the only required permission has been granted
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Camera permission has been granted
                    target.takePhoto();
                } else {
                    //Permission is not granted
                    boolean shouldRequestPermissionRationale = PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS);
                    if (!shouldRequestPermissionRationale) {
                        // Permission is not granted and is Never ask
                        target.showNeverAskForCamera();
                    } else {
                        // Permission is not granted and you can ask again
                        target.showDeniedForCamera();
                    }
                }
                break;
            }
        }
    }



    /**
     * Given to showRationale so the activity can later resume the flow: proceed asks the system
     * for the permission with the same request code, and cancel reports a denial.
     */
    private static final class CameraPermissionRequest implements PermissionRequest {

        private final WeakReference<InformationEntryActivity> weakTarget;

        private CameraPermissionRequest(InformationEntryActivity target) {
            // A weak reference lets the activity be collected while the rationale is still
            // pending.
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            // Returns null once the activity has been collected; both callbacks then return
            // without doing anything.
            InformationEntryActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        }

        @Override
        public void cancel() {
            InformationEntryActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
}
