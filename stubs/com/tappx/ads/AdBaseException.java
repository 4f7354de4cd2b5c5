// Stand-in for the Tappx ad SDK's AdBaseException (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.VolleyError;

/**
 * Error of the SDK's request layer. It is a Volley error, so Volley's queue carries it through, and
 * it keeps the SDK's own view of the response behind it.
 */
public class AdBaseException extends VolleyError {
    public final NetworkResponse response;

    public AdBaseException() {
        this.response = null;
    }

    public AdBaseException(NetworkResponse response) {
        this.response = response;
    }

    public AdBaseException(Throwable cause) {
        super(cause);
        this.response = null;
    }

    /** An error raised by Volley itself, seen through the SDK's types. */
    public static AdBaseException from(VolleyError error) {
        if (error instanceof AdBaseException) {
            return (AdBaseException) error;
        }
        if (error.networkResponse != null) {
            return new AdBaseException(HeaderUtils.toSdkResponse(error.networkResponse));
        }
        return new AdBaseException(error);
    }
}
