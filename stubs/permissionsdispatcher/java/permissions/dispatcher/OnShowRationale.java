// Stand-in for the PermissionsDispatcher library: only what this app calls.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method that explains why the given permissions are needed; it receives a PermissionRequest to go on or give up.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    /** The permissions, e.g. Manifest.permission.CAMERA. */
    String[] value();
}
