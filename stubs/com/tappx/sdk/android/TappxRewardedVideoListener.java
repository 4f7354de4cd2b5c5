// Stand-in for the Tappx SDK's public rewarded-video listener (not in the tree), written from RewardedVideoAdapter.
package com.tappx.sdk.android;

/** Told whether a rewarded video has loaded. */
public interface TappxRewardedVideoListener {
    void onRewardedVideoLoaded(TappxRewardedVideo rewardedVideo);

    void onRewardedVideoLoadFailed(TappxRewardedVideo rewardedVideo, TappxAdError error);
}
