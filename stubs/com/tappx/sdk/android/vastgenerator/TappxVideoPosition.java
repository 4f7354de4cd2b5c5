// Stand-in for the Tappx SDK's public instream ad position (not in the tree), written from VastRequest.
package com.tappx.sdk.android.vastgenerator;

/** Where in the host video an instream ad plays. */
public enum TappxVideoPosition {
    PREROLL, MIDROLL, POSTROLL
}
