// Stand-in for the Tappx ad SDK's AdOwner (not in the tree), written from its callers.
package com.tappx.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * MRAID markup in a WebView: placed inline or full screen, it reports when its page has shown,
 * clicks that leave the app, and load errors.
 */
public class AdOwner {

    public interface WebAdViewLoadListener {
        void onAdShown();

        void onAdClicked(View view);

        void onAdClosed();

        void onAdLeftApp();

        void onAdCompleted();
    }

    public interface WebAdViewErrorListener {
        void onError(boolean error);
    }

    private final Context context;
    private final AdPlacement placement;
    private WebView webView;
    private WebAdViewLoadListener viewListener;
    private WebAdViewErrorListener errorListener;

    public AdOwner(Context context, AdPlacement placement) {
        this.context = context;
        this.placement = placement;
    }

    public static WebAdViewLoadListener getListener(AdOwner owner) {
        return owner.viewListener;
    }

    public void setViewListener(WebAdViewLoadListener listener) {
        this.viewListener = listener;
    }

    public void setErrorListener(WebAdViewErrorListener listener) {
        this.errorListener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setMarkup(String markup) {
        if (webView == null) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    view.evaluateJavascript("window.mraid && mraid.fireReadyEvent && mraid.fireReadyEvent('"
                            + (placement == AdPlacement.INLINE ? "inline" : "interstitial") + "')", null);
                    if (viewListener != null) viewListener.onAdShown();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("mraid://close")) {
                        if (viewListener != null) viewListener.onAdClosed();
                        return true;
                    }
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (RuntimeException e) {
                        return true;
                    }
                    if (viewListener != null) {
                        viewListener.onAdClicked(view);
                        viewListener.onAdLeftApp();
                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (errorListener != null) errorListener.onError(true);
                }
            });
        }
        webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null);
    }

    public View getView() {
        return webView;
    }

    public void setMuted(boolean muted) {
        if (webView != null) {
            webView.evaluateJavascript("document.querySelectorAll('video,audio').forEach(function(m){m.muted="
                    + muted + ";})", null);
        }
    }

    public void pause() {
        if (webView != null) webView.onPause();
    }

    public void release() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
