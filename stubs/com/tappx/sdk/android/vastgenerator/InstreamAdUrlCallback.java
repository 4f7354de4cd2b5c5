// Stand-in for the Tappx SDK's public instream VAST callback (not in the tree), written from VastRequest and VastRequestHandler.
package com.tappx.sdk.android.vastgenerator;

import com.tappx.sdk.android.TappxAdError;

/** Told why an instream VAST request failed. */
public interface InstreamAdUrlCallback {
    void onInstreamAdLoadFailed(TappxAdError error);
}
