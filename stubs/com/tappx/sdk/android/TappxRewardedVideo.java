// Stand-in for the Tappx SDK's public rewarded video (not in the tree); RewardedVideoAdapter only hands it to the listener.
package com.tappx.sdk.android;

/** A rewarded video ad, as its listener is told of it. */
public final class TappxRewardedVideo {
}
