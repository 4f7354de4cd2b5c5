/*
 * A runtime ad exception built around another throwable, which it passes to its superclass.
 */
package com.tappx.ads;

public class WrappedAdException extends AdRuntimeException {
    public WrappedAdException(Throwable wrapped) {
        super(wrapped);
    }
}
