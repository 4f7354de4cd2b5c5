// Stand-in for the Tappx ad SDK's HeaderUtils (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.List;

/** Cache metadata of a response, read from its headers by Volley's parser. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    /** Volley's network response as the SDK's. */
    public static NetworkResponse toSdkResponse(com.android.volley.NetworkResponse response) {
        List<Header> headers = new ArrayList<>();
        if (response.allHeaders != null) {
            for (com.android.volley.Header header : response.allHeaders) {
                headers.add(new Header(header.getName(), header.getValue()));
            }
        }
        return new NetworkResponse(response.statusCode, response.data, response.notModified, response.networkTimeMs, headers);
    }

    public static Cache.Entry fromResponse(NetworkResponse response) {
        List<com.android.volley.Header> headers = new ArrayList<>();
        if (response.headerList != null) {
            for (Header header : response.headerList) {
                headers.add(new com.android.volley.Header(header.getName(), header.getValue()));
            }
        }
        return HttpHeaderParser.parseCacheHeaders(new com.android.volley.NetworkResponse(
                response.statusCode, response.data, response.notModified, response.networkTimeMs, headers));
    }
}
