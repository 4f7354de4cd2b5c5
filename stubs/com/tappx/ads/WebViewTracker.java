// Stand-in for the Tappx ad SDK's WebViewTracker (not in the tree), written from its callers.
package com.tappx.ads;

import android.view.View;

/**
 * Viewability tracking of one BaseWebView: views that lie over the ad are registered with their
 * reason, and while it is tracking the view's destroy waits.
 */
public interface WebViewTracker {
    boolean isTracking();

    void trackView(View view, ViewabilityInfo viewabilityInfo);

    void destroy();
}
