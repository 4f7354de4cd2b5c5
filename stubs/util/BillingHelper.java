// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// One merged helper under two uses, as the library's callers read it: the event logger (logFailure,
// logSuccess, y, log) and the broadcast manager (context, receiver).
package util;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzfz;

public class BillingHelper {
    public final Object context;
    public final Object receiver;

    public BillingHelper(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void logFailure(zzfz event) {
        Log.d("BillingLogger", "failure " + event);
    }

    public void logSuccess(zzfz event) {
        Log.d("BillingLogger", "success " + event);
    }

    public void y(zzfz event) {
        logFailure(event);
    }

    public void log(zzfz event) {
        logFailure(event);
    }
}
