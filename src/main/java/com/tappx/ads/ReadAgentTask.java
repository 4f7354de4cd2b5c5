package com.tappx.ads;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

/** Kind 12: reads a WebView's user agent on the main thread into the holder, then frees the waiter. */
public final class ReadAgentTask implements Runnable {
    private final int kind;
    private final UserAgentHolder holder;
    private final CountDownLatch latch;

    public ReadAgentTask(int kind, UserAgentHolder holder, CountDownLatch latch) {
        this.kind = kind;
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            if (kind == 12) {
                WebView webView = new WebView(holder.context);
                holder.userAgent = webView.getSettings().getUserAgentString();
                webView.destroy();
            }
        } finally {
            latch.countDown();
        }
    }
}
