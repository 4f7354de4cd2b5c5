package fd;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for permissions-dispatcher's table of runtime permissions newer than the first
 * runtime-permission release (not served), under the shortened name the settings use: a maps each
 * such permission to the SDK level that introduced it.
 */
public final class b_2 {
    public static final Map<String, Integer> a = new HashMap<>();

    static {
        a.put("android.permission.BODY_SENSORS", 20);
        a.put("android.permission.READ_CALL_LOG", 16);
        a.put("android.permission.WRITE_CALL_LOG", 16);
        a.put("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
        a.put("android.permission.ACTIVITY_RECOGNITION", 29);
        a.put("android.permission.BLUETOOTH_CONNECT", 31);
        a.put("android.permission.BLUETOOTH_SCAN", 31);
        a.put("android.permission.POST_NOTIFICATIONS", 33);
        a.put("android.permission.READ_MEDIA_IMAGES", 33);
        a.put("android.permission.READ_MEDIA_VIDEO", 33);
        a.put("android.permission.READ_MEDIA_AUDIO", 33);
    }

    private b_2() {
    }
}
