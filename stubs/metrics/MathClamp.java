// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The failure-event factory under the name BillingManager uses.
package metrics;

import com.google.android.gms.internal.play_billing.LogEvent;

public final class MathClamp {
    private MathClamp() {
    }

    public static LogEvent create(int reason, int operation, core.BillingResult result) {
        return LogEvent.failure(reason, operation, result);
    }
}
