/*
 * No-argument callback bound to one AskDrawOverlayPermissionActivity. invoke either opens the
 * system overlay-permission screen for this app or closes the task, and returns Unit in both
 * cases.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;

import com.dalnetix.pie.recorder.activities.AskDrawOverlayPermissionActivity;
import kotlin.jvm.functions.Function0;

public final class OverlayPermissionAction implements Function0 {
    // 0 opens the overlay permission settings, any other value closes the task.
    public final int action;
    public final AskDrawOverlayPermissionActivity activity;

    public OverlayPermissionAction(AskDrawOverlayPermissionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = nb.d0_2.a;
        switch (action) {
            case 0:
                {
                    // The package: URI scopes the settings screen to this app. For a package named
                    // com.example, the parsed URI is "package:com.example".
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName()));
                    // Going through the activity's registered launcher delivers the outcome to
                    // that launcher's result callback.
                    activity.overlayPermissionLauncher.launch(intent);
                    return unit;
                }
            default:
                {
                    // finishAndRemoveTask ends the whole task and removes it from recents, not
                    // just this activity.
                    activity.finishAndRemoveTask();
                    return unit;
                }
        }
    }
}
