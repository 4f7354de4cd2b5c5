// Stand-in for the Tappx SDK's shown-ad listener of RewardedVideoAdapter (not in the tree), written from its caller.
package com.tappx.ads;

/** The shown ad was closed: the adapter no longer holds it. */
public final class RequestCallback implements PendingRequestListener {
    private final RewardedVideoAdapter owner;

    public RequestCallback(RewardedVideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed() {
        RewardedVideoAdapter.setPendingRequest(owner, null);
    }
}
