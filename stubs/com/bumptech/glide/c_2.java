// Stand-in for the viewability (Open Measurement) SDK's precondition helper under the shortened name AdSessionController
// calls: it hands on to the same checks in AppUtils (a: not null; h: impression owner; j: not finished; o: started).
package com.bumptech.glide;

import ads.AdSessionState;

public final class c_2 {
    private c_2() {
    }

    public static void a(Object reference, String message) {
        AppUtils.checkNotNull(reference, message);
    }

    public static void h(AdSessionState session) {
        AppUtils.checkImpressionAllowed(session);
    }

    public static void j(AdSessionState session) {
        AppUtils.checkAdSessionNotFinished(session);
    }

    public static void o(AdSessionState session) {
        AppUtils.checkAdSessionStarted(session);
    }
}
