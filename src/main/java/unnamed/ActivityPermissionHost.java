/*
 * Adapts an Activity to the PermissionHost contract. Rationale checks and permission requests go
 * through ActivityCompat with the wrapped activity. The same activity also serves as the Context
 * and supplies the framework FragmentManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

/**
 * Delegate permissions methods to Support v4 library.
 *
 */
class ActivityPermissionHost extends PermissionHost<Activity> {

    public ActivityPermissionHost(Activity activity) {
        super(activity);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        // ActivityCompat takes the array before the request code, so the order here differs from
        // this method's parameters.
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    /**
     * NewApi lint is suppressed because Activity.getFragmentManager exists only from API level 11
     * onward.
     */
    @SuppressLint("NewApi")
    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getFragmentManager();
    }

}
