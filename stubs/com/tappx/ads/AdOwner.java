// Stand-in for the Tappx ad SDK's AdOwner (not in the tree), written from its callers.
package com.tappx.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * MRAID markup in a WebView: placed inline or full screen, it reports when its page has shown,
 * clicks that leave the app, and load errors. Other mraid: commands are queued, not carried out; it never expands.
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
    private final Deque<String> commands = new ArrayDeque<>();

    public AdOwner(Context context, AdPlacement placement) {
        this.context = context;
        this.placement = placement;
    }

    public static WebAdViewLoadListener getListener(AdOwner owner) {
        return owner.viewListener;
    }

    public static void pause(AdOwner owner) {
        owner.pause();
    }

    /** The mraid: commands the page sent that this stand-in does not carry out. */
    public static Deque<String> getQueue(AdOwner owner) {
        return owner.commands;
    }

    /** The ad's video plays in its page, so the page is the player. */
    public static AdOwner getPlayer(AdOwner owner) {
        return owner;
    }

    /** The expanded item: none, as this stand-in does not expand (see onLoadRequest). */
    public static AdOwner getActive(AdOwner owner) {
        return null;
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
                    notifyReady();
                    if (viewListener != null) viewListener.onAdShown();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("mraid://close")) {
                        handleClose();
                    } else if (url.startsWith("mraid:")) {
                        commands.add(url);
                    } else {
                        open(url);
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

    private boolean open(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            return false;
        }
        if (viewListener != null) {
            viewListener.onAdClicked(webView);
            viewListener.onAdLeftApp();
        }
        return true;
    }

    public void notifyReady() {
        if (webView != null) {
            webView.evaluateJavascript("window.mraid && mraid.fireReadyEvent && mraid.fireReadyEvent('"
                    + (placement == AdPlacement.INLINE ? "inline" : "interstitial") + "')", null);
        }
    }

    public void handleClose() {
        if (viewListener != null) viewListener.onAdClosed();
    }

    public void handleHidden() {
        if (webView != null) webView.setVisibility(View.GONE);
    }

    /** The page's alert() opens no dialog over the app: it is confirmed at once. */
    public boolean showJsAlert(String message, JsResult result) {
        result.confirm();
        return true;
    }

    public boolean logConsole(ConsoleMessage message) {
        MraidLog.info(message.message());
        return true;
    }

    /** Resizes the placed ad to the frame. */
    public void showFrame(int height, int width, int left, int top, PlaybackMode mode, boolean requiresTransparency)
            throws AdException {
        ViewGroup.LayoutParams params = webView == null ? null : webView.getLayoutParams();
        if (params == null) throw new AdException("The ad is not placed");
        params.width = width;
        params.height = height;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = left;
            ((ViewGroup.MarginLayoutParams) params).topMargin = top;
        }
        webView.setLayoutParams(params);
        if (requiresTransparency) webView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void onNavigate(URI uri, boolean blocked) throws AdException {
        if (blocked) throw new AdException("Navigation is blocked: " + uri);
        if (!open(uri.toString())) throw new AdException("Nothing opens " + uri);
    }

    public void onLoadRequest(boolean dispatch, WebRequestParams params) throws AdException {
        throw new AdException("Expand is not supported");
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
