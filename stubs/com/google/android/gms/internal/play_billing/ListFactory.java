// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List empty() {
        return zzu.zzk();
    }
}
