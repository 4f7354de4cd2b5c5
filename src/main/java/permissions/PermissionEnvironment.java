package permissions;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import media.MediaCallback;

/**
 * Decides how to ask for one runtime permission: granted already, first ask, ask again after a
 * denial, or denied for good ("never ask again"), where only the settings screen is left.
 */
public final class PermissionEnvironment {
    private PermissionEnvironment() {
    }

    public static void requestPermission(Activity activity, String permission, MediaCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            callback.onRequestAgain();
            return;
        }
        SharedPreferences asked = activity.getSharedPreferences("permissions_asked", Activity.MODE_PRIVATE);
        if (!asked.getBoolean(permission, false)) {
            asked.edit().putBoolean(permission, true).apply();
            callback.onRequest();
        } else {
            callback.onNeverAskAgain();
        }
    }
}
