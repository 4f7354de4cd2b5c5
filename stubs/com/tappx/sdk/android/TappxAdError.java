// Stand-in for the Tappx ad SDK's TappxAdError (not in the tree), written from its callers.
package com.tappx.sdk.android;

public enum TappxAdError {
    NETWORK_ERROR, SERVER_ERROR, INTERNAL_ERROR, DEVELOPER_ERROR, NO_FILL, UNSPECIFIED
}
