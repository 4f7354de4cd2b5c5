// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The failure-event factory under the name the merged runnable (android.support.v4.media.i_2) uses.
package logging;

import com.google.android.gms.internal.play_billing.LogEvent;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static LogEvent create(int reason, int operation, core.BillingResult result) {
        return LogEvent.failure(reason, operation, result);
    }
}
