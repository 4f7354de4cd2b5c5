/*
 * Sends a delayed request once its delay ends. For kind 14 it drops the request from the delayer's
 * pending set and queues it on the dispatcher; every other kind does nothing.
 */
package t9;

import com.tappx.ads.HttpRequestData;
import com.tappx.ads.RequestDelayer;

/** Runnable posted by RequestDispatcher.enqueueDelayed (kind 14): sends the delayed request. */
public final class q_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public q_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public void run() {
        if (a == 14) {
            RequestDelayer delayer = (RequestDelayer) b;
            HttpRequestData<?> request = (HttpRequestData<?>) c;
            // The request leaves the pending set before it is queued, so the delayer stops holding
            // it once it can run.
            delayer.pending.remove(request);
            delayer.dispatcher.enqueue(request);
        }
    }
}
