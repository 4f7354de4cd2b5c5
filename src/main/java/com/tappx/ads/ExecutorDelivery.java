/*
 * Hands network results back on the thread of a given Handler. Each response or error is wrapped,
 * together with its request and an optional follow-up runnable, into a task that a HandlerExecutor
 * runs. A response marks the request delivered first; an error is wrapped as an error
 * NetworkResponse2 and does not mark it.
 */
package com.tappx.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

import executors.HandlerExecutor;

public class ExecutorDelivery implements ResponseDelivery {

    private final Executor executor;

    public ExecutorDelivery(Handler handler) {
        executor = new HandlerExecutor(handler);
    }

    @Override
    public void deliverResponse(BaseRequest<?> request, NetworkResponse2<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(BaseRequest<?> request, NetworkResponse2<?> response, Runnable runnable) {
        request.markDelivered();
        request.addMarker("post-response");
        executor.execute(new android.support.v4.media.h_2(request, response, runnable, 17));
    }

    @Override
    public void postError(BaseRequest<?> request, AdBaseException error) {
        request.addMarker("post-error");
        NetworkResponse2<?> response = NetworkResponse2.error(error);
        executor.execute(new android.support.v4.media.h_2(request, response, null, 17));
    }
}
