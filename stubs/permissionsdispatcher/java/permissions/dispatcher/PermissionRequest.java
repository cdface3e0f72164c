// Stand-in for the PermissionsDispatcher library: only what this app calls.
package permissions.dispatcher;

/**
 * Handed to a rationale: the user either goes on to the system prompt or gives up.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
