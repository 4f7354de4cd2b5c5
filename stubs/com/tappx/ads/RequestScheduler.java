// Stand-in for the Tappx ad SDK's RequestScheduler (not in the tree), written from its callers.
package com.tappx.ads;

/** Where HttpRequestData requests are sent, now or after a delay, and cancelled. */
public interface RequestScheduler {
    void enqueue(HttpRequestData<?> request);

    void enqueueDelayed(HttpRequestData<?> request, int delayMs);

    void cancel(HttpRequestData request);
}
