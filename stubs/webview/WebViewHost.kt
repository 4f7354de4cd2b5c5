// Stand-in for the ad view that holds a WebView and, when torn down, posts the merged runnable
// i_2 (mode 16) to destroy it: only the WebView that runnable reads.
package webview

import android.webkit.WebView

open class WebViewHost(@JvmField val webView: WebView)
