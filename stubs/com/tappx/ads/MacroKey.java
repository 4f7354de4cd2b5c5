// Stand-in for the Tappx ad SDK's MacroKey (not in the tree), written from its callers.
package com.tappx.ads;

/** The macros of tracking URLs, written in brackets under these names, e.g. [ERROR_CODE]. */
public enum MacroKey {
    CACHE_BUSTING, ERROR_CODE, CONTENT_PLAYHEAD, ASSET_URI
}
