// Stand-in for the Tappx SDK's VAST generator request handler as VastRequest calls it (not in the tree; VastRequestHandler, left out, is its body).
package com.tappx.ads;

import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;

/** Runs a VAST generator request. */
public interface VastLoader5 {
    void requestAd(TappxVastGeneratorRequest request, InstreamAdUrlCallback callback);
}
