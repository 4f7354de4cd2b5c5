// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The library's immutable list under its shortened name: zzk() is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}
