// Stand-in for the Tappx SDK's timer listener (not in the tree), written from RewardedVideoAdapter.
package com.tappx.ads;

/** Told when a PlayerConfig timer runs out. */
public interface TimerListener {
    void onTimeout();
}
