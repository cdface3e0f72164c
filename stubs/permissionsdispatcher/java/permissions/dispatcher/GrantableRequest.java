// Stand-in for the PermissionsDispatcher library: only what this app calls.
package permissions.dispatcher;

/**
 * A request that also carries the call to make once the permissions are granted.
 */
public interface GrantableRequest extends PermissionRequest {
    void grant();
}
