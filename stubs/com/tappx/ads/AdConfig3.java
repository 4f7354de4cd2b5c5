// Stand-in for the Tappx ad SDK's AdConfig3 (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.Network;

/** How the SDK's queue performs a request over the network. */
public interface AdConfig3 extends Network {
}
