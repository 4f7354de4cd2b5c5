/*
 * Applies a redirect to a request: for an HttpRequestAdapter, the first header named Location, in
 * any letter case, is resolved against the request's current URL and stored as its overrideUrl,
 * and the same request is returned. Other request types, no Location header, a blank value or an
 * unusable URL all return null.
 */
package com.tappx.ads;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class RedirectHandler {
    public static <T> BaseRequest<T> applyRedirect(BaseRequest<T> request, List<Header> headers) {
        if (request instanceof HttpRequestAdapter) {
            HttpRequestAdapter response = (HttpRequestAdapter) request;
            for (Header header : headers) {
                if (header.getName().equalsIgnoreCase("Location")) {
                    try {
                        String locationValue = header.getValue();
                        if (locationValue != null && !locationValue.trim().isEmpty()) {
                            // getUrl already returns any earlier override, so a relative location
                            // in a chain of redirects resolves against the last hop.
                            response.overrideUrl = new URL(new URL(request.getUrl()), locationValue).toString();
                            return request;
                        }
                    } catch (MalformedURLException urlException) {
                        urlException.printStackTrace();
                    }
                    // Only the first Location header is considered
                    break;
                }
            }
        }
        return null;
    }
}
