// Stand-in for the Tappx SDK's public instream video format (not in the tree), written from VastRequest.
package com.tappx.sdk.android.vastgenerator;

/** The video container that an instream ad may use. */
public enum TappxVideoFormat {
    MP4
}
