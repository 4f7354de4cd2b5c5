// Stand-in for the Tappx ad SDK's CustomWebChromeClient (not in the tree), written from its callers.
package com.tappx.ads;

import android.webkit.WebChromeClient;

/** The chrome client every ad web view starts with: WebView's own handling of page dialogs, titles and progress. */
public class CustomWebChromeClient extends WebChromeClient {
}
