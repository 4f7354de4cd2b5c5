// Stand-in for the Tappx SDK's MRAID load (expand) request (not in the tree), written from ChromeClientBridge: no
// caller reads a member.
package com.tappx.ads;

/** What an MRAID page asks to load in an expanded view. */
public final class WebRequestParams {
}
