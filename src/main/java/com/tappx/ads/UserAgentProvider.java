/*
 * Resolves the device's web user agent and keeps it in a cache shared by every instance.
 * Resolution tries WebSettings.getDefaultUserAgent, then a WebSettings built through reflection,
 * then the settings of a real WebView read on the main thread, and last the http.agent system
 * property. loadUserAgent fills the cache, while the static getUserAgent only reads it and never
 * resolves.
 */
package com.tappx.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

public class UserAgentProvider {

    private final Context context;
    private static final Cache<String> userAgentCache = new MemoryCache<>();

    public UserAgentProvider(Context context) {
        this.context = context;
    }

    public static String getUserAgent() {
        return userAgentCache.get();
    }

    /**
     * Double-checked locking: the agent is resolved outside the lock, and the second read inside
     * the lock keeps the first stored value so all callers share one agent.
     */
    public String loadUserAgent() {
        String userAgent = userAgentCache.get();
        if (userAgent == null) {
            // Resolving can block on the main thread, so it runs before the lock is taken.
            String resolved = resolveUserAgent();
            synchronized (userAgentCache) {
                userAgent = userAgentCache.get();
                if (userAgent == null) {
                    userAgent = resolved;
                    userAgentCache.set(userAgent);
                }
            }
        }
        return userAgent;
    }

    private String resolveUserAgent() {
        try {
            return fetchDefaultUserAgent();
        } catch (Exception primaryError) {
            try {
                return fetchUserAgentByReflection();
            } catch (Exception secondaryError) {
                // Reached only when both earlier ways throw; http.agent is used if the WebView
                // read gives null.
                String webViewAgent = fetchUserAgentFromWebView();
                return webViewAgent != null ? webViewAgent : System.getProperty("http.agent");
            }
        }
    }

    @TargetApi(17)
    private String fetchDefaultUserAgent() {
        // Needs API 17, where this static method was added.
        return WebSettings.getDefaultUserAgent(context);
    }

    // Builds a WebSettings instance through its hidden (Context, WebView) constructor
    private String fetchUserAgentByReflection()
            throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        Constructor<WebSettings> constructor =
                WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
        // The accessible flag is turned off again in finally, so the constructor's earlier state
        // returns even if newInstance throws.
        boolean wasAccessible = constructor.isAccessible();
        if (!wasAccessible) {
            constructor.setAccessible(true);
        }
        try {
            // The WebView argument is passed as null; only the settings object is needed.
            WebSettings webSettings = constructor.newInstance(context, null);
            return webSettings.getUserAgentString();
        } finally {
            if (!wasAccessible) {
                constructor.setAccessible(false);
            }
        }
    }

    private String fetchUserAgentFromWebView() {
        String userAgent;
        UserAgentHolder holder = new UserAgentHolder(context);
        if (ThreadUtils2.isMainThread()) {
            // Already on the main thread, so a WebView can be built here directly; it is destroyed
            // right after the read.
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            userAgent = settings.getUserAgentString();
            webView.destroy();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            // Read the user agent on the main thread and wait for it
            ThreadUtils2.postToMainThread(
                    new ReadAgentTask(12, holder, latch));
            try {
                // Blocks until the latch reaches zero; the holder's value is read only after that,
                // and an interrupt gives null so the caller falls back to http.agent.
                latch.await();
                userAgent = holder.userAgent;
            } catch (InterruptedException e) {
                userAgent = null;
            }
        }
        return userAgent;
    }

    public void prefetch() {
        // Same as loadUserAgent with the result dropped, so a later getUserAgent finds the cache
        // filled.
        loadUserAgent();
    }
}
