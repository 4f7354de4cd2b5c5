// Stand-in for the Tappx SDK's MRAID frame mode (not in the tree), written from ChromeClientBridge: no caller names a value.
package com.tappx.ads;

/** How a resized MRAID frame is shown. */
public enum PlaybackMode {
}
