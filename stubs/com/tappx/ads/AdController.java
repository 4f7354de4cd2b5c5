// Stand-in for the Tappx ad SDK's AdController (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.RequestQueue;

/** The SDK's request queue: Volley's queue over the SDK's cache and network. */
public class AdController extends RequestQueue {

    public AdController(AdRepository cache, AdConfig3 network) {
        super(cache, network);
    }

    /** Cancels the queued requests made for the given SDK request. */
    public void cancel(Object source) {
        cancelAll(request -> request instanceof BaseRequest && ((BaseRequest<?>) request).getSource() == source);
    }
}
