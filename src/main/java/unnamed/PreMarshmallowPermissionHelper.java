/*
 * Answers permission calls on API levels below 23: requesting permissions or showing a rationale
 * throws IllegalStateException, and no rationale is ever reported as needed. Callers must decide
 * beforehand that these versions need no request.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

class PreMarshmallowPermissionHelper extends PermissionHelper<Object> {

    public PreMarshmallowPermissionHelper(@NonNull Object host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    @SuppressLint("NewApi")
    public void showRequestPermissionRationale(@NonNull String rationale,
                                               int positiveButton,
                                               int negativeButton,
                                               int requestCode,
                                               @NonNull String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext() {
        // Always returns null, so code reaching this helper cannot obtain a context from it.
        return null;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return false;
    }
}
