package app.ui2;

import android.content.Intent;
import android.net.Uri;

import com.dalnetix.pie.recorder.activities.AskDrawOverlayPermissionActivity;

public final class OverlayPermissionAction implements ac.a_2 {
    // 0 opens the overlay permission settings, any other value closes the task.
    public final int action;
    public final AskDrawOverlayPermissionActivity activity;

    public OverlayPermissionAction(AskDrawOverlayPermissionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        nb.d0_2 unit = nb.d0_2.a;
        switch (action) {
            case 0:
                {
                    // The package URI points the settings screen at this app's own overlay entry.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName()));
                    // Launched through the activity's launcher so the result comes back to that
                    // activity.
                    activity.overlayPermissionLauncher.a(intent);
                    return unit;
                }
            default:
                {
                    // Also removes the task from the recent apps list.
                    activity.finishAndRemoveTask();
                    return unit;
                }
        }
    }
}
