// Stand-in for the permission-state library's MutableMultiplePermissionsState under its shortened name.
package z2;

import java.util.List;

public final class d extends PermissionState {
    public d(List permissions) {
        super(permissions);
    }
}
