// Stand-in for the Tappx SDK's loader listener of RewardedVideoAdapter (not in the tree), written from its caller.
package com.tappx.ads;

/** Hands the rewarded loader's result to the adapter: the ad's expiry is scheduled, then the app is told. */
public final class ConnectionListener implements AdLoaderListener {
    private final RewardedVideoAdapter owner;

    public ConnectionListener(RewardedVideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(AdData data, AdNetwork network) {
        if (data != null) RewardedVideoAdapter.handleAdData(owner, data);
        RewardedVideoAdapter.dispatchLoaded(owner);
    }

    @Override
    public void onError(AdError error) {
        RewardedVideoAdapter.dispatchLoadFailed(owner, owner.toTappxError(error));
    }
}
