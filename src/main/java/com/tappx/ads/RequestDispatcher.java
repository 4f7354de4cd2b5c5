/*
 * Routes HTTP request data either straight into an AdController queue or, when a delay is
 * requested, through a RequestDelayer that posts it later on a Handler. The constructor gives the
 * delayer a reference to this dispatcher. cancel first tries to unpost a still-delayed task and
 * cancels in the queue only when none was pending.
 */
package com.tappx.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RequestDispatcher implements RequestScheduler {
    private final AdController queue;
    private final RequestDelayer delayer;

    public RequestDispatcher(@NonNull final Context context) {
        this(ControllerFactory.createDefault(context), new RequestDelayer());
    }

    public RequestDispatcher(final AdController queue, final RequestDelayer delayer) {
        this.delayer = delayer;
        this.queue = queue;
        delayer.dispatcher = this;
    }

    private boolean isHttpUrl(@Nullable final String url) {
        if (url != null) {
            // A prefix check, so both http and https pass, and so does any string that starts with
            // http.
            return url.startsWith("http");
        }
        return false;
    }

    @Override
    public void enqueue(@NonNull HttpRequestData<?> resource) {
        // only http(s) URLs are dispatched, anything else fails as a parse error
        if (!isHttpUrl(resource.getUrl())) {
            // With no sink, a non-http URL is dropped without any report.
            RequestQueue.ResponseSink sink = resource.getResponseSink();
            if (sink != null) {
                sink.onFinished(new AdResult(AdResult.ResultType.PARSE_ERROR));
            }
            return;
        }

        BaseRequest request = new HttpRequestAdapter(resource);
        request.setSource(resource);

        // and enqueue the request
        this.queue.add(request);
    }

    @Override
    public void enqueueDelayed(@NonNull HttpRequestData<?> resource, int delayMs) {
        RequestDelayer delayer = this.delayer;
        t9.q_2 task = new t9.q_2(14, delayer, resource);
        delayer.pending.put(resource, task);
        delayer.handler.postDelayed(task, delayMs);
    }

    @Override
    public void cancel(@NonNull HttpRequestData resource) {
        RequestDelayer delayer = this.delayer;
        // A hit removes and unposts the delayed task; only a miss reaches the queue's cancel.
        Runnable runnable = (Runnable) delayer.pending.remove(resource);
        boolean pending;
        if (runnable == null) {
            pending = false;
        } else {
            delayer.handler.removeCallbacks(runnable);
            pending = true;
        }
        if (!pending) {
            this.queue.cancel(resource);
        }
    }
}
