// Stand-in for the Tappx ad SDK's HttpRequestData (not in the tree), written from its callers.
package com.tappx.ads;

import java.util.Collections;
import java.util.Map;

/**
 * One request of the SDK: its URL, method, body and headers, the parser of its answer, and the
 * listeners that its payload or its failure go to.
 */
public abstract class HttpRequestData<T> {
    private final RequestQueue.ResponseListener<T> responseListener;
    private final RequestQueue.ResponseSink responseSink;
    private RetryPolicy retryPolicy = new RetryPolicy(10000, 0, 1.0f);
    private RequestPriority priority = RequestPriority.NORMAL;
    private boolean shouldCache = true;
    private Object tag;

    public HttpRequestData(RequestQueue.ResponseListener<T> responseListener, RequestQueue.ResponseSink responseSink) {
        this.responseListener = responseListener;
        this.responseSink = responseSink;
    }

    public abstract String getUrl();

    public abstract RequestQueue<T> parseNetworkResponse(HttpResponse response);

    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    public RequestBody getBody() {
        return null;
    }

    public byte[] getBodyBytes() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public RequestPriority getPriority() {
        return priority;
    }

    public void setPriority(RequestPriority priority) {
        this.priority = priority;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public RequestQueue.ResponseListener<T> getResponseListener() {
        return responseListener;
    }

    public RequestQueue.ResponseSink getResponseSink() {
        return responseSink;
    }

    @SuppressWarnings("unchecked")
    public void deliverResponse(Object payload) {
        if (responseListener != null) {
            responseListener.onResponse((T) payload);
        }
    }
}
