// Stand-in for the Tappx ad SDK's AdResult (not in the tree), written from its callers.
package com.tappx.ads;

import java.util.Map;

/** The outcome of a failed request: its kind, and the status and headers when a response came. */
public class AdResult {
    public enum ResultType {
        NETWORK_ERROR, SERVER_ERROR, PARSE_ERROR, NO_FILL, TRACK_ERROR
    }

    private final ResultType error;
    private final Map<String, String> headers;
    private final int statusCode;

    public AdResult(ResultType error) {
        this(error, null, -1);
    }

    public AdResult(ResultType error, Map<String, String> headers, int statusCode) {
        this.error = error;
        this.headers = headers;
        this.statusCode = statusCode;
    }

    public ResultType getError() {
        return error;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
