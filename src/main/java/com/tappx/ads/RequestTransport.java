/*
 * Sends one request with extra headers and returns its response, throwing IOException on failure.
 */
package com.tappx.ads;

import java.io.IOException;
import java.util.Map;

public abstract class RequestTransport {
    public abstract NetworkResponse3 performRequest(BaseRequest<?> request, Map<String, String> headers) throws IOException;
}
