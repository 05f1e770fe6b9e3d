// Stand-in for PermissionsDispatcher 3.x's PermissionRequest.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
