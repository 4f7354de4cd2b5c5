/*
 * Base WebView for ad content that turns off file and content access, forwards lifecycle and
 * visibility changes to optional listeners, and moves loadUrl calls made off the main thread onto
 * it. A tracker from the app container's cache manager watches the view. destroy() releases the
 * view and either destroys it at once or, while the tracker is still tracking, posts a delayed
 * WorkerTask. Static helpers reach WebView's own loadUrl and destroy for code that must skip this
 * class's overrides.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.recording.WorkerTask;

import java.util.Map;

public abstract class BaseWebView extends WebView {

    /**
     * Shared by all instances, so onFirstCreate runs only for the first view built in the process.
     */
    private static boolean initialized;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean visible;

    private VisibilityChangedListener visibilityListener;
    private WebViewTracker viewTracker;
    private WebViewEventsListener webViewEventsListener;

    public interface VisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface WebViewEventsListener {
        void onResume();

        void onAttachedToWindow();

        void onDetach();

        void onWindowVisibilityChanged(View changedView, int visibility);
    }

    public BaseWebView(Context context) {
        // Passing the application context keeps the WebView from holding on to the Activity the
        // caller passed in.
        super(context.getApplicationContext());

        // This runs from the constructor, so a subclass override executes before that subclass's
        // own fields are initialized.
        onSettingsChanged(false);
        configureSettings();

        WebViewUtils.setupChromeClient(this);

        if (!initialized) {
            onFirstCreate(getContext());
            initialized = true;
        }

        // Seeds the cached state so that onVisibilityChanged reports only real transitions.
        visible = (getVisibility() == View.VISIBLE);
        viewTracker = AppContainer.getInstance(context).getCacheManager().createTracker(this);
    }

    public void onSettingsChanged(boolean noInternet) {
        // Subclasses can override this method to control settings change.
    }

    /**
     * Called only once, for the first instance created.
     *
     * @param context A Context for loading global data.
     */
    private void onFirstCreate(@NonNull Context context) {

    }

    private void destroyWebView() {
        super.destroy();
    }

    private void configureSettings() {
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    public boolean isVisible() {
        return visible;
    }

    public void resumeEvents() {
        if (webViewEventsListener != null) {
            webViewEventsListener.onResume();
        }
    }

    @Override
    public void destroy() {
        WebViewReleaser.release(this);
        removeAllViews();
        // The tracker is checked here and destroyed only afterwards. While it is tracking, the
        // real destroy is handed to a WorkerTask posted to run 1000 ms later on the main thread.
        if (viewTracker != null && viewTracker.isTracking()) {
            mainHandler.postDelayed(new WorkerTask(this, 22), 1000);
        } else {
            destroyWebView();
        }
        if (viewTracker != null) {
            viewTracker.destroy();
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Off the main thread the call is wrapped in a ReadAgentTask and posted, so super.loadUrl
        // is reached here only on the main thread.
        if (ThreadUtils2.isMainThread()) {
            super.loadUrl(url, additionalHttpHeaders);
        } else {
            ThreadUtils2.postToMainThread(new ReadAgentTask(16, this, url, additionalHttpHeaders));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (webViewEventsListener != null) {
            webViewEventsListener.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is told before super runs, while the view is still attached.
        if (webViewEventsListener != null) {
            webViewEventsListener.onDetach();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Only VISIBLE counts as visible, so VISIBLE to GONE notifies visibilityListener but
        // INVISIBLE to GONE does not. The events listener still gets every call.
        boolean nowVisible = visibility == View.VISIBLE;
        if (nowVisible != visible) {
            visible = nowVisible;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(visible);
            }
        }

        if (webViewEventsListener != null) {
            webViewEventsListener.onWindowVisibilityChanged(changedView, visibility);
        }
    }

    public void setVisibilityChangedListener(@Nullable VisibilityChangedListener listener) {
        visibilityListener = listener;
    }

    public void setWebviewEventsListener(WebViewEventsListener listener) {
        this.webViewEventsListener = listener;
    }

    // Entry points that bypass the main-thread checks of this class.
    public static void destroyDirectly(BaseWebView webView) {
        webView.destroyWebView();
    }

    public static void loadUrlWithHeadersDirectly(BaseWebView webView, String url, Map headers) {
        webView.superLoadUrlWithHeaders(url, headers);
    }

    @Override
    public void loadUrl(final String url) {
        if (ThreadUtils2.isMainThread()) {
            super.loadUrl(url);
        } else {
            ThreadUtils2.postToMainThread(new com.tappx.ads.ReadAgentTask(15, this, url));
        }
    }

    public static void loadUrlDirectly(BaseWebView webView, String url) {
        webView.superLoadUrl(url);
    }

    /**
     * Switches WebView plugins on or off. WebView has plugins only before API 18; from then on
     * there is nothing to switch.
     */
    @SuppressWarnings("deprecation")
    public void enableFeatures(boolean enabled) {
        if (Build.VERSION.SDK_INT < 18) {
            getSettings().setPluginState(enabled ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);
        }
    }

    public void allowMediaAutoplay() {
        // Lets audio and video in the page start without a user tap.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    public void trackViewEvent(View view, ViewabilityInfo viewabilityInfo) {
        if (viewTracker != null) {
            viewTracker.trackView(view, viewabilityInfo);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch is reported to DetectTouchUtils under the "com.tappx" tag before normal
        // dispatch; the return value is still WebView's.
        DetectTouchUtils.viewOnTouch("com.tappx", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0,0);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * These private bridges exist because a static method cannot call super.loadUrl on another
     * instance. They reach WebView's implementation without this class's thread check.
     */
    private void superLoadUrlWithHeaders(String url, Map headers) {
        super.loadUrl(url, headers);
    }

    private void superLoadUrl(String url) {
        super.loadUrl(url);
    }
}
