// Stand-in for the Tappx ad SDK's ViewabilityInfo (not in the tree), written from its callers.
package com.tappx.ads;

/** Why a view lies over the ad: its purpose for viewability measurement. */
public enum ViewabilityInfo {
    CLOSE_BUTTON, VIDEO_CONTROLS, NOT_VISIBLE, OTHER
}
