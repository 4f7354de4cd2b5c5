// Stand-in for the Tappx ad SDK's ReadAgentTask (not in the tree), written from its callers.
package com.tappx.ads;

import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Main-thread work handed over from other threads, chosen by kind: 12 reads a WebView's user agent
 * into the holder and then frees the waiter; 15 loads a URL in a BaseWebView that was asked for it
 * on another thread; 16 does the same with extra headers.
 */
public final class ReadAgentTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;
    private final Object arg2;

    public ReadAgentTask(int kind, Object target, Object arg) {
        this(kind, target, arg, null);
    }

    public ReadAgentTask(int kind, Object target, Object arg, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                UserAgentHolder holder = (UserAgentHolder) target;
                try {
                    WebView webView = new WebView(holder.context);
                    holder.userAgent = webView.getSettings().getUserAgentString();
                    webView.destroy();
                } finally {
                    ((CountDownLatch) arg).countDown();
                }
                return;
            }
            case 15:
                BaseWebView.loadUrlDirectly((BaseWebView) target, (String) arg);
                return;
            case 16:
                BaseWebView.loadUrlWithHeadersDirectly((BaseWebView) target, (String) arg, (Map) arg2);
                return;
            default:
                return;
        }
    }
}
