/*
 * AdBaseException subtype that either carries no cause or wraps one.
 */
package com.tappx.ads;

public class AdRuntimeException extends AdBaseException {
    public AdRuntimeException() {
        super();
    }

    public AdRuntimeException(Throwable cause) {
        super(cause);
    }
}
