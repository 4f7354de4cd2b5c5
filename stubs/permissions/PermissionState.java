// Stand-in for the permission-state library's MutableMultiplePermissionsState: the entries, and whether
// all are granted (isGranted) or a rationale is due (shouldShowRationale), read from the entries' states.
package permissions;

import androidx.compose.runtime.State;

import java.util.List;

public class PermissionState {
    public final List permissions;
    public final State<Boolean> isGranted;
    public final State<Boolean> shouldShowRationale;

    public PermissionState(List permissions) {
        this.permissions = permissions;
        this.isGranted = () -> {
            for (Object e : permissions) {
                if (!((PermissionEntry) e).isGranted()) return false;
            }
            return true;
        };
        this.shouldShowRationale = () -> {
            for (Object e : permissions) {
                if (((PermissionEntry) e).shouldShowRationale()) return true;
            }
            return false;
        };
    }
}
