// Stand-in for the permission-state library's MutableMultiplePermissionsState (see permissions.PermissionState).
package z2;

import java.util.List;

public class PermissionState extends permissions.PermissionState implements PermissionStateHolder {
    public PermissionState(List permissions) {
        super(permissions);
    }
}
