// Stand-in for the permission-state library's MutablePermissionState: one permission, its status
// (granted or not) in a state that the composition reads.
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionEntry {
    public final String permission;
    public final Context context;
    public final Activity activity;
    public final MutableState statusState;

    public PermissionEntry(String permission, Context context, Activity activity) {
        this.permission = permission;
        this.context = context;
        this.activity = activity;
        this.statusState = SnapshotStateKt.f(computeStatus());
    }

    /** Granted (true) or not (false), as the system says now. */
    public final Boolean computeStatus() {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isGranted() {
        return Boolean.TRUE.equals(statusState.getValue());
    }

    public final boolean shouldShowRationale() {
        return !isGranted() && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
