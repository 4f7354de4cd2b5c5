// Stand-in for the Tappx ad SDK's AdError (not in the tree), written from its callers.
package com.tappx.ads;

public enum AdError {
    NETWORK_ERROR, SERVER_ERROR, INTERNAL_ERROR, DEVELOPER_ERROR, NO_FILL, UNSPECIFIED
}
