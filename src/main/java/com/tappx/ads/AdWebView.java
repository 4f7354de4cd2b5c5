package com.tappx.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import callbacks.AdWebViewCallback;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import app.recorder.components.TouchHandler;

/**
 * AdWebView
 * <p>
 * This class handles webviews loaded with the ad. This webview
 * controls the most generic specific behaviour of clicking on
 * the ads, and other ad-specific webview options that are not
 * required by the user.
 */
public class AdWebView extends BaseWebView {

    private AdWebViewListener listener;

    public interface AdWebViewListener {
        void onReady();
        void onClicked();
        void onClosed();
    }

    private boolean userClicked;
    private AdWebViewListener internalListener;

     private final EventBridge eventBridge;

    /**
     * This callback is handed to the event bridge to report clicks.
     */
    private final VoidCallback clickListener = new AdWebViewCallback(this, 29);

    /**
     * When plugins are disabled, scroll bars and zoom are switched off. JavaScript is enabled in
     * both cases.
     */
    public AdWebView(Context context, boolean enablePlugins) {
        super(context);

        internalListener = new ForwardingListener(this);

        if (!enablePlugins) {
            destroyWebView();
        }

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        enableFeatures(true);

        // Transparent background
        setBackgroundColor(Color.TRANSPARENT);

        eventBridge = new EventBridge();
        // The bridge reports through the click callback created with this view.
        eventBridge.listener = this.clickListener;

        setWebViewClient(new AdWebViewClient(this));

        setOnTouchListener(new TouchHandler(this, 3));
    }

    public static EventBridge getEventBridge(AdWebView view) {
        return view.eventBridge;
    }

    public static boolean isUserClicked(AdWebView view) {
        return view.userClicked;
    }

    public static AdWebViewListener getInternalListener(AdWebView view) {
        return view.internalListener;
    }

    public static AdWebViewListener getListener(AdWebView view) {
        return view.listener;
    }

    public void setListener(AdWebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the value it was given, so the call can sit inside an expression.
     */
    public static boolean setUserClicked(AdWebView view, boolean userClicked) {
        view.userClicked = userClicked;
        return userClicked;
    }

    /**
     * Disables scroll bars and zoom. The ad content has the size of the webview, so it
     * does not need to be scrolled.
     */
    public void destroyWebView() {
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);
        getSettings().setSupportZoom(false);
    }

    /**
     * A closed ad stops loading, is blanked and paused; whoever holds the view may still destroy it.
     */
    public void handleClose() {
        WebViewUtils.pauseWebView(this, true);
    }

    public void loadHtml(String html) {
        // With a null base URL, the markup loads without an origin of its own.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to the brand-safety tracker before normal dispatch.
        DetectTouchUtils.viewOnTouch("com.tappx", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (false) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
