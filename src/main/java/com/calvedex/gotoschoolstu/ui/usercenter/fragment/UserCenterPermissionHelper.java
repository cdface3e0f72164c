/*
 * Makes UserCenterFragment's photo capture depend on the camera permission, using request code 5
 * to recognise the matching result. takePhotoWithCheck runs takePhoto when the permission is
 * already held. Otherwise it hands the fragment's rationale dialog a request object, or prompts
 * the system directly. The fragment forwards every permission result to
 * handleCameraPermissionResult, which takes the photo or chooses between two denial messages.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

// UserCenterFragment 的相机权限检查与申请
final class UserCenterPermissionHelper {
  private static final int CAMERA_REQUEST_CODE = 5;
  private static final String[] CAMERA_PERMISSIONS = {
      Manifest.permission.CAMERA
  };

  private UserCenterPermissionHelper() {
  }

  static void takePhotoWithCheck(UserCenterFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), CAMERA_PERMISSIONS)) {
      target.takePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
        target.showRationale(new UserCenterPermissionRequest(target));
      } else {
        target.requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
      }
    }
  }

  static void handleCameraPermissionResult(UserCenterFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case CAMERA_REQUEST_CODE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhoto();
        } else {
          // A false rationale flag after denial means "never ask again" was chosen, so the
          // settings hint is shown instead of the denied toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class UserCenterPermissionRequest implements PermissionRequest {
    /**
     * Weak so that an open rationale dialog does not hold the fragment; after it is collected,
     * both callbacks return without acting.
     */
    private final WeakReference<UserCenterFragment> weakTarget;

    private UserCenterPermissionRequest(UserCenterFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      UserCenterFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
    }

    @Override
    public void cancel() {
      UserCenterFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
