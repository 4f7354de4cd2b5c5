// Stand-in for the permission-state library's MutablePermissionState under its shortened name; a the permission.
package z2;

import android.app.Activity;
import android.content.Context;

public final class f_2 extends permissions.PermissionEntry {
    public final String a;

    public f_2(String permission, Context context, Activity activity) {
        super(permission, context, activity);
        this.a = permission;
    }
}
