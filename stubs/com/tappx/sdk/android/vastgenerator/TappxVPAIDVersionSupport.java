// Stand-in for the Tappx SDK's public VPAID version support (not in the tree), written from VastRequest.
package com.tappx.sdk.android.vastgenerator;

/** Which VPAID versions the host player runs. */
public enum TappxVPAIDVersionSupport {
    V1, V2
}
