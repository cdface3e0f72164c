/*
 * Makes taking a photo in MyFeedBackFragment depend on the camera permission, using request code 2
 * to match the fragment's permission result. takePhotoWithCheck does one of three things: it calls
 * takePhoto at once, shows the fragment's rationale dialog with a request object, or asks the
 * system directly. The fragment must forward its onRequestPermissionsResult arguments to
 * handleCameraPermissionResult, which takes the photo or shows one of two denial messages.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

// MyFeedBackFragment 的相机权限检查与申请
final class FeedBackPermissionHelper {
  private static final int CAMERA_REQUEST_CODE = 2;
  private static final String[] CAMERA_PERMISSIONS = {
      Manifest.permission.CAMERA
  };

  private FeedBackPermissionHelper() {
  }

  static void takePhotoWithCheck(MyFeedBackFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), CAMERA_PERMISSIONS)) {
      target.takePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
        target.showRationale(new FeedBackPermissionRequest(target));
      } else {
        target.requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
      }
    }
  }

  static void handleCameraPermissionResult(MyFeedBackFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case CAMERA_REQUEST_CODE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhoto();
        } else {
          // After a denial, a false rationale flag means the user chose never to be asked again.
          // The message then points to settings instead of the plain denial toast.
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

  private static final class FeedBackPermissionRequest implements PermissionRequest {
    /**
     * Weak so that a pending rationale dialog does not keep the fragment alive; once it is
     * collected, proceed and cancel do nothing.
     */
    private final WeakReference<MyFeedBackFragment> weakTarget;

    private FeedBackPermissionRequest(MyFeedBackFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MyFeedBackFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
    }

    @Override
    public void cancel() {
      MyFeedBackFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
