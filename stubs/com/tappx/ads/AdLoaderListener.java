// Stand-in for the Tappx SDK's rewarded loader listener (not in the tree), written from AdLoaderImpl, TransitionListener and RewardedVideoAdapter.
package com.tappx.ads;

/** Told which network loaded which ad, or why none did. */
public interface AdLoaderListener {
    void onLoaded(AdData data, AdNetwork network);

    void onError(AdError error);
}
