// Stand-in for the Tappx SDK's shown rewarded request (not in the tree), written from RewardedVideoAdapter.
package com.tappx.ads;

import java.util.ArrayList;
import java.util.List;

/** A shown ad that its listeners hear about until it is cancelled. */
public class PendingRequest {
    private final List<PendingRequestListener> listeners = new ArrayList<>();

    public void addListener(PendingRequestListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PendingRequestListener listener) {
        listeners.remove(listener);
    }

    public void cancel() {
        listeners.clear();
    }
}
