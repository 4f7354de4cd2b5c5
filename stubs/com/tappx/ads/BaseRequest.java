// Stand-in for the Tappx ad SDK's BaseRequest (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.Cache;
import com.android.volley.Response;

/**
 * A request on the SDK's queue (a Volley request): it reads Volley's network response through the
 * SDK's NetworkResponse and hands errors to the SDK's ResponseListener.
 */
public abstract class BaseRequest<T> extends com.android.volley.Request<T> {
    private String contentType;
    private BodyPart body;
    private Object source;

    public BaseRequest(int method, String url, ResponseListener errorListener) {
        super(method, url, error -> {
            if (errorListener != null) errorListener.onErrorResponse(AdBaseException.from(error));
        });
    }

    public abstract NetworkResponse2<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        NetworkResponse2<T> parsed = parseNetworkResponse(HeaderUtils.toSdkResponse(response));
        if (parsed.isSuccess()) {
            return Response.success(parsed.result, parsed.cacheEntry);
        }
        return Response.error(parsed.error);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBody(BodyPart body) {
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return contentType != null ? contentType : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() {
        return body != null ? body.getBytes() : null;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    public Cache.Entry getCacheEntryOrNull() {
        return getCacheEntry();
    }
}
