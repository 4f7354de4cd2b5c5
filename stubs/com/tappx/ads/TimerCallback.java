// Stand-in for the Tappx SDK's load-timeout callback of RewardedVideoAdapter (not in the tree), written from its caller.
package com.tappx.ads;

/** The loaded ad has expired: the adapter reloads. */
public final class TimerCallback implements TimerListener {
    private final RewardedVideoAdapter owner;

    public TimerCallback(RewardedVideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        RewardedVideoAdapter.handleLoadTimeout(owner);
    }
}
