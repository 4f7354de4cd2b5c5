// Stand-in for the Tappx ad SDK's TrackerProvider (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

/** The app's one ReferenceTracker. */
public final class TrackerProvider {
    private static volatile TrackerProvider instance;
    private final ReferenceTracker tracker;

    private TrackerProvider(Context context) {
        tracker = new ReferenceTracker(context);
    }

    public static TrackerProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackerProvider.class) {
                if (instance == null) instance = new TrackerProvider(context.getApplicationContext());
            }
        }
        return instance;
    }

    public ReferenceTracker getTracker() {
        return tracker;
    }
}
