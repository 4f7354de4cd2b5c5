// Stand-in for the Tappx ad SDK's ResponseCache (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.Cache;

/** The SDK's response cache, as Volley reads it. */
public interface ResponseCache extends Cache {
}
