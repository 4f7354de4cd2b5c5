/*
 * A DefaultHttpRequest subtype that adds nothing and passes the NetworkResponse straight to its
 * parent.
 */
package com.tappx.ads;

public class RetryRequest extends DefaultHttpRequest {
    public RetryRequest(NetworkResponse response) {
        super(response);
    }
}
