package lc;

/**
 * Stand-in name for merged statics the shrunk code calls: h is kotlin.ranges.RangesKt.coerceIn (see
 * collections.CollectionUtils); p gives the storage permissions MainActivity asks for under request code 1001
 * (READ_MEDIA_IMAGES and READ_MEDIA_VIDEO from API 33, as the manifest declares, else external storage).
 */
public class a0_2 extends collections.CollectionUtils {
    public static float h(float value, float minimum, float maximum) { return coerceIn(value, minimum, maximum); }

    public static String[] p() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    /** A billing failure event (the merged class also holds Play Billing's event factory; see metrics.MathClamp). */
    public static com.google.android.gms.internal.play_billing.LogEvent E(int reason, int operation, u0.g_2 result) { return com.google.android.gms.internal.play_billing.LogEvent.failure(reason, operation, result); }
}
