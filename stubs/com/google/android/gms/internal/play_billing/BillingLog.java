// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The library's log helper under its readable names.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class BillingLog {
    private BillingLog() {
    }

    public static void logWarning(String tag, String message) {
        zzb.zzj(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
