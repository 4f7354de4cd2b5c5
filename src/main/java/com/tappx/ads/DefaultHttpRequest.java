/*
 * Exception type that can be built empty or around a network response.
 */
package com.tappx.ads;

public class DefaultHttpRequest extends AdBaseException {
    public DefaultHttpRequest() {
    }

    public DefaultHttpRequest(NetworkResponse response) {
        super(response);
    }
}
