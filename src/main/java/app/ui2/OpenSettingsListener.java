package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dalnetix.pie.recorder.activities.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * The "open settings" button of the dialog shown once a permission is denied for good (kind 0 the
 * microphone, 1 storage): opens this app's page in the system settings, where it can be granted.
 */
public final class OpenSettingsListener implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public OpenSettingsListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        MainActivity.startActivitySafely(activity, intent);
        return kotlin.Unit.INSTANCE;
    }
}
