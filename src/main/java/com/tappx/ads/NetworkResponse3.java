package com.tappx.ads;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class NetworkResponse3 {

    private final int statusCode;
    private final List<Header> headers;
    private final int contentLength;
    private final InputStream body;

    public NetworkResponse3(int statusCode, List<Header> headers) {
        // Without a body, the content length is -1 and getBody returns null.
        this(statusCode, headers, -1, null);
    }

    public NetworkResponse3(int statusCode, List<Header> headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }

    /**
     * Returns the stream with the response body, or null if there is none.
     *
     * @return InputStream or null
     */
    public final InputStream getBody() {
        return body;
    }

    public final int getContentLength() {
        return contentLength;
    }

    public final List<Header> getHeaders() {
        // A read-only view: changes to the list given to the constructor still show through, and a
        // null list makes this throw.
        return Collections.unmodifiableList(headers);
    }


    /**
     * Returns the status code of the response.
     *
     * @return status code
     */
    public final int getStatusCode() {
        return statusCode;
    }

}
