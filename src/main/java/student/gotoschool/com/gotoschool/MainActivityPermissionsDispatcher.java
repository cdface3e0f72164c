/*
 * Guards MainActivity.checkUpdate with the write-storage permission. If the permission is granted,
 * the check runs at once. If a rationale is advised, the activity gets a CheckUpdateRequest to
 * proceed or cancel; otherwise the system prompt opens under request code 0. The activity must
 * pass its permission results to onRequestPermissionsResult, which runs the check only when
 * verifyPermissions accepts them.
 */
package student.gotoschool.com.gotoschool;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs MainActivity's update check once storage may be written: at once when granted, else after
 * the rationale (if the system advises one) and the system's prompt. A refusal skips the check.
 */
final class MainActivityPermissionsDispatcher {

    /**
     * The entry point and proceed both use this code, so their prompt results reach the same case
     * below.
     */
    private static final int REQUEST_CHECKUPDATE = 0;
    private static final String[] PERMISSION_CHECKUPDATE = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private MainActivityPermissionsDispatcher() {
    }

    static void checkUpdateWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKUPDATE)) {
            target.checkUpdate();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKUPDATE)) {
            target.showStoragePermissionRationale(new CheckUpdateRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKUPDATE, REQUEST_CHECKUPDATE);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case REQUEST_CHECKUPDATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkUpdate();
                }
                break;
            default:
                break;
        }
    }

    private static final class CheckUpdateRequest implements PermissionRequest {

        /**
         * Held weakly so a rationale kept after the activity is gone does not keep it alive;
         * proceed then does nothing.
         */
        private final WeakReference<MainActivity> weakTarget;

        private CheckUpdateRequest(MainActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_CHECKUPDATE, REQUEST_CHECKUPDATE);
            }
        }

        /**
         * Cancelling shows no prompt and does not run the check.
         */
        @Override
        public void cancel() {
        }
    }
}
