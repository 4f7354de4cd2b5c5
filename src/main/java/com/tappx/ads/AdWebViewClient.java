/*
 * Decides how navigation inside an ad web view is handled, and reports the web view's events to
 * brand-safety and creative-info utilities tagged with the package name. shouldOverrideUrlLoading
 * sends each URL through handleUrl. That method first offers the URL to a UrlHandler along with
 * the view's internal listener. Only when the view's user-clicked flag is set does it launch an
 * external ACTION_VIEW activity through startActivityFromAd. Each page, resource, error and
 * request callback calls the superclass first and then forwards the same arguments.
 */
package com.tappx.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

/**
 * AdWebViewClient
 * <p>
 * This class controls the specific behaviour of clicking on
 * the ads, specially if the user is redirected outside of the
 * webview to a different app. It overrides URL loading behaviour.
 */
public final class AdWebViewClient extends WebViewClient {

    public final AdWebView webView;
    public final UrlHandler urlHandler = new UrlHandler();

    public AdWebViewClient(AdWebView webView) {
        this.webView = webView;
    }

    /**
     * Lets the URL handler process the URL first. Otherwise the URL is opened in another
     * activity only if the user clicked the ad; other redirections are not followed.
     */
    public boolean handleUrl(final WebView view, final String url) {
        // The internal listener is read from the view on every call, so the handler gets whatever
        // listener the view holds at that moment.
        final AdWebView.AdWebViewListener listener = AdWebView.getInternalListener(webView);
        if (urlHandler.handle(url, listener)) {
            return true;
        }
        // The flag is cleared before launching, so one click opens at most one activity; later
        // redirects return false and load inside the web view.
        if (AdWebView.isUserClicked(webView)) {
            AdWebView.setUserClicked(webView, false);
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // A context that is not an activity can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK set, and the view's context is not guaranteed to be one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivityFromAd(webView.getContext(), intent);
                // The public listener is optional, so a click with no listener set still opens the
                // URL.
                if (AdWebView.getListener(webView) != null) {
                    AdWebView.getListener(webView).onClicked();
                }
                return true;
            } catch (ActivityNotFoundException e) {
                MraidLog.info("No activity found to handle this URL " + url);
                // Returning false lets the web view load the URL itself when no app can open it.
                return false;
            }
        }
        return false;
    }

    public static void startActivityFromAd(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped before it reaches the click detection or startActivity.
        if (intent == null){
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.tappx");
        context.startActivity(intent);
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        CreativeInfoManager.onResourceLoaded("com.tappx", webView, str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        BrandSafetyUtils.onWebViewPageFinished("com.tappx", webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        BrandSafetyUtils.onWebViewPageStarted("com.tappx", webView, str);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        BrandSafetyUtils.onWebViewReceivedError("com.tappx", webView, i, str, str2);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The superclass response, which may be null, goes to the creative-info manager, and
        // whatever that returns is handed back to the web view.
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.tappx", webView, webResourceRequest, super.shouldInterceptRequest(webView, webResourceRequest));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String str) {
        Logger.d("Tappx|SafeDK: Execution> Lcom/tappx/a/db;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
        boolean contains = handleUrl(webView, str);
        // The decision is reported after handleUrl has run, so the flag it passes matches the
        // value returned.
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.tappx", webView, str, contains);
        return contains;
    }
}
