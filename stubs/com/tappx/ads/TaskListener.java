// Stand-in for the Tappx SDK's network load listener (not in the tree), written from TransitionListener and BannerAdapter2.
package com.tappx.ads;

/** Told when a network has loaded its ad or failed. */
public interface TaskListener {
    void onCompleted(AdNetwork task);

    void onFailed(AdNetwork task, AdError error);
}
