package gd;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for permissions-dispatcher-ktx's PermissionsRequesterImpl (not served), under the
 * shortened names the settings use: c rationale, d denied, e requires-permission, f never-ask,
 * h asks for the permissions and then runs e (all granted), d (denied) or f (denied for good);
 * g.f().i(activity) drops what an earlier request left waiting.
 */
public final class j_2 {
    public final String[] a;
    public final FragmentActivity b;
    public final Function1 c;
    public final Function0 d;
    public final Function0 e;
    public final Function0 f;
    public final Pending g = new Pending();
    public final Function0 h;

    public j_2(String[] permissions, FragmentActivity activity, Function1 onShowRationale, Function0 onPermissionDenied,
               Function0 requiresPermission, Function0 onNeverAskAgain) {
        this.a = permissions;
        this.b = activity;
        this.c = onShowRationale;
        this.d = onPermissionDenied;
        this.e = requiresPermission;
        this.f = onNeverAskAgain;
        this.h = () -> {
            g.launcher = activity.getActivityResultRegistry().register("permissions-dispatcher",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult());
            g.launcher.launch(permissions);
            return Unit.INSTANCE;
        };
    }

    public void onResult() {
        g.i(b);
        boolean granted = true;
        boolean rationale = false;
        for (String permission : a) {
            if (ActivityCompat.checkSelfPermission(b, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(b, permission);
            }
        }
        if (granted) {
            e.invoke();
        } else if (rationale) {
            d.invoke();
        } else {
            f.invoke();
        }
    }

    /** The request under way, if any. */
    public static final class Pending {
        public ActivityResultLauncher<String[]> launcher;

        public Pending f() {
            return this;
        }

        public void i(FragmentActivity activity) {
            if (launcher != null) {
                launcher.unregister();
                launcher = null;
            }
        }
    }
}
