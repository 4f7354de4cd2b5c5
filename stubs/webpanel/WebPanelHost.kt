// Stand-in for the web panel that holds a WebView and, when closed, posts the merged runnable
// i_2 (mode 17) to destroy it: only the WebView that runnable reads.
package webpanel

import android.webkit.WebView

open class WebPanelHost(@JvmField val webView: WebView)
