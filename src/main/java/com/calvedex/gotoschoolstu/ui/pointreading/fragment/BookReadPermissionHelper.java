/*
 * Wraps the runtime permission flow for audio recording in BookReadFragment. One check covers
 * RECORD_AUDIO plus reading and writing external storage, and recordAudio is called only once all
 * three are granted. checkAndRecordAudio is the entry point. The fragment must pass its permission
 * result to onRecordPermissionResult so that a grant or denial reaches the matching fragment
 * callback.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BookReadPermissionHelper {

    /**
     * Results are matched on this code, and onRecordPermissionResult ignores any other code.
     */
    private static final int requestCode = 0;
    private static final String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private BookReadPermissionHelper() {
        //构造函数
    }

    static void checkAndRecordAudio(BookReadFragment fragment){
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), permissions)){
            fragment.recordAudio();
        } else {
            // When the system asks for a rationale, the fragment shows it and passes the user's
            // choice back through the request object.
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
                fragment.showRationale(new RecordAudioPermissionRequest(fragment));
            } else {
                fragment.requestPermissions(permissions, requestCode);

            }
        }

    }

    static void onRecordPermissionResult(BookReadFragment fragment,int code, int[] grantResults){
        switch (code){
            case requestCode:
                if (PermissionUtils.verifyPermissions(grantResults)){
                    fragment.recordAudio();
                } else {
                    // A denial with no rationale to show is treated as "never ask again".
                    // Otherwise it is an ordinary denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
                        fragment.showNeverAskForCamera();
                    } else {
                        fragment.showDeniedForCamera();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale does not keep it alive. Both proceed and
     * cancel do nothing if the fragment has already been collected.
     */
    private static final class RecordAudioPermissionRequest implements PermissionRequest {
        private final WeakReference<BookReadFragment> fragmentRef;

        private RecordAudioPermissionRequest(BookReadFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            BookReadFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(permissions,requestCode);
        }

        @Override
        public void cancel() {
            BookReadFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.showDeniedForCamera();
        }
    }
}
