/*
 * Low-priority GET to a fixed URL with an empty body and an empty case-insensitive header map.
 * Retries are switched off, and whatever the server returns is discarded.
 */
package com.tappx.ads;

import java.util.Map;
import java.util.TreeMap;

public final class UrlGetRequest extends HttpRequestData {

    public final String url;

    public UrlGetRequest(String url) {
        super(null, null);
        this.url = url;
        // The policy is built with 10000, 0 and 0.0, and retrying is then turned off explicitly.
        this.setRetryPolicy(new RetryPolicy(10000, 0, 0.0F).setRetryEnabled(false));
        this.setPriority(RequestPriority.LOW);
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public final byte[] getBodyBytes() {
        return new byte[0];
    }

    @Override
    public final Map getHeaders() {
        return new TreeMap(String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final RequestQueue parseNetworkResponse(HttpResponse response) {
        // The response is not read; the result always wraps null.
        return RequestQueue.of(null);
    }
}
