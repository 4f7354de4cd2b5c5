/*
 * Adapts a request description object to the base request class of the request queue. The
 * constructor copies method, URL, body, content type and retry policy, and the overrides send body
 * bytes, headers, tags, parsing and delivery back to the wrapped object and map its priority.
 * Parsing turns the raw network response into an HttpResponse, lets the wrapped object decide
 * success or failure, and wraps that outcome for the queue. overrideUrl, which RedirectHandler
 * fills from a Location header, replaces the URL the request reports.
 */
package com.tappx.ads;

import java.util.Map;

public final class HttpRequestAdapter extends BaseRequest {
    public String overrideUrl;
    public final HttpRequestData wrapped;

    public HttpRequestAdapter(HttpRequestData delegate) {
        super(methodCode(delegate), delegate.getUrl(), new ErrorResponseListener(delegate));
        this.wrapped = delegate;
        // With a null body, content type and body part stay unset; the bytes sent are still taken
        // from getBodyBytes.
        RequestBody body = delegate.getBody();
        if (body != null) {
            setContentType(body.getContentType());
            setBody(new BodyPart(body.getPayload(), body.getCharset(), body.getEncoding()));
        }
        setRetryPolicy(delegate.getRetryPolicy());
    }

    /**
     * Codes follow Volley's Request.Method numbering, from POST 1 to PATCH 7; any method not
     * listed maps to 0, Volley's GET, and 6 is never produced.
     */
    private static int methodCode(HttpRequestData request) {
        switch(request.getMethod()) {
            case POST:
                return 1;
            case PUT:
                return 2;
            case DELETE:
                return 3;
            case HEAD:
                return 4;
            case OPTIONS:
                return 5;
            case PATCH:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * On success the wrapped object's payload is kept along with what HeaderUtils.fromResponse
     * derives from the original response; otherwise the wrapped object's error becomes the
     * failure.
     */
    @Override // com.tappx.ads.BaseRequest
    public NetworkResponse2 parseNetworkResponse(NetworkResponse source) {
        HttpResponse response = new HttpResponse(source.statusCode, source.headers, source.data, source.networkTimeMs);
        RequestQueue requestQueueResponse = this.wrapped.parseNetworkResponse(response);
        if (requestQueueResponse.isSuccess()) {
            return NetworkResponse2.success(requestQueueResponse.payload, HeaderUtils.fromResponse(source));
        }
        return NetworkResponse2.error(new ParsedResult(requestQueueResponse.error));
    }

    @Override // com.tappx.ads.BaseRequest
    public byte[] getBody() {
        return this.wrapped.getBodyBytes();
    }

    @Override // com.tappx.ads.BaseRequest
    public Map getHeaders() {
        return this.wrapped.getHeaders();
    }

    /**
     * Same bytes as getBody, so both paths read from the wrapped object.
     */
    @Override // com.tappx.ads.BaseRequest
    public byte[] getPostBody() {
        return getBody();
    }

    @Override // com.tappx.ads.BaseRequest
    public BaseRequest.Priority getPriority() {
        switch(this.wrapped.getPriority()) {
            case HIGH:
                return BaseRequest.Priority.HIGH;
            case LOW:
                return BaseRequest.Priority.LOW;
            case IMMEDIATE:
                return BaseRequest.Priority.IMMEDIATE;
            default:
                return BaseRequest.Priority.NORMAL;
        }
    }

    /**
     * A redirect changes only this reported URL; the URL given to the base constructor stays as
     * built.
     */
    @Override // com.tappx.ads.BaseRequest
    public String getUrl() {
        String url = this.overrideUrl;
        return url != null ? url : super.getUrl();
    }

    /**
     * The tag is stored on the wrapped object, and returning this keeps call chaining working.
     */
    @Override // com.tappx.ads.BaseRequest
    public BaseRequest<?> setTag(Object tag) {
        this.wrapped.setTag(tag);
        return this;
    }

    @Override // com.android.volley.Request
    protected void deliverResponse(Object response) {
        this.wrapped.deliverResponse(response);
    }
}
