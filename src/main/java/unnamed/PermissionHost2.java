/*
 * Shows a permission rationale as a RationaleDialogFragmentCompat on the support FragmentManager
 * that each subclass supplies; the host is passed unchanged to the PermissionHelper base.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public abstract class PermissionHost2<T> extends PermissionHelper<T> {

    public PermissionHost2(@NonNull T host) {
        super(host);
    }

    @SuppressLint("NewApi")
    @Override
    public void showRequestPermissionRationale(@NonNull String rationale, int positiveButton,
                                                            int negativeButton, int requestCode, @NonNull String... perms) {
        RationaleDialogFragmentCompat fragment = RationaleDialogFragmentCompat.newInstance(positiveButton, negativeButton, rationale, requestCode, perms);
        // The fixed tag names the dialog inside that manager.
        fragment.show(getSupportFragmentManager(), "RationaleDialogFragmentCompat");
    }

    public abstract FragmentManager getSupportFragmentManager();
}
