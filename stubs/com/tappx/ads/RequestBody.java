// Stand-in for the Tappx ad SDK's RequestBody (not in the tree), written from its callers.
package com.tappx.ads;

/** A request's payload with the content type and charset it is sent under. */
public class RequestBody {
    private final String contentType;
    private final String payload;
    private final String charset;
    private final String encoding;

    public RequestBody(String contentType, String payload, String charset, String encoding) {
        this.contentType = contentType;
        this.payload = payload;
        this.charset = charset;
        this.encoding = encoding;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPayload() {
        return payload;
    }

    public String getCharset() {
        return charset;
    }

    public String getEncoding() {
        return encoding;
    }
}
