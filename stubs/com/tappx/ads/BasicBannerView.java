// Stand-in for the Tappx ad SDK's BasicBannerView (not in the tree), written from its callers.
package com.tappx.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Plain HTML banner markup in a WebView. Once the page has loaded the ad counts as shown; a link
 * the user follows opens outside the app as a click.
 */
public class BasicBannerView implements BannerView {
    private final Context context;
    private WebView webView;
    private BannerListener listener;

    public BasicBannerView(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View createView(AdPlacement placement, String markup, InlineAdConfig config) {
        if (webView == null) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                private boolean shown;

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShown();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (RuntimeException e) {
                        return true;
                    }
                    if (listener != null) {
                        listener.onAdClicked(view);
                        listener.onAdLeftApp();
                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (listener != null) listener.onWebAdViewError(true);
                }
            });
            webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null);
        }
        return webView;
    }

    @Override
    public void registerView(View view, ViewabilityInfo info) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void pause() {
        if (webView != null) webView.onPause();
    }

    @Override
    public void destroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
