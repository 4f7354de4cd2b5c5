package lc;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class a0_2 extends collections.CollectionUtils {
    public static float h(float value, float minimum, float maximum) { return coerceIn(value, minimum, maximum); }
    /** A billing failure event (the merged class also holds Play Billing's event factory; see metrics.MathClamp). */
    public static com.google.android.gms.internal.play_billing.LogEvent E(int reason, int operation, u0.g_2 result) { return com.google.android.gms.internal.play_billing.LogEvent.failure(reason, operation, result); }
}
