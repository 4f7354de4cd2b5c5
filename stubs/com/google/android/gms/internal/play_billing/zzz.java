// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The library's iterable helper under its shortened name: zza gives the first element or the default.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzz {
    private zzz() {
    }

    public static Object zza(Iterable items, Object defaultValue) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
