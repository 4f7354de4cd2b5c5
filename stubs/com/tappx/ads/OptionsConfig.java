// Stand-in for the Tappx ad SDK's OptionsConfig (not in the tree), written from its callers.
package com.tappx.ads;

import android.os.SystemClock;

import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The SDK's network for Volley's queue: performs each request through its RequestTransport, with
 * the cache's validators, and retries as the request's retry policy allows. A status outside 2xx is
 * a ServerError (5xx) or ClientError; no answer at all is a NoConnectionError.
 */
public class OptionsConfig implements AdConfig3 {
    private final RequestTransport transport;

    public OptionsConfig(RequestTransport transport) {
        this.transport = transport;
    }

    @Override
    public com.android.volley.NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        while (true) {
            NetworkResponse3 response = null;
            try {
                response = transport.performRequest((BaseRequest<?>) request, cacheHeaders(request.getCacheEntry()));
                int status = response.getStatusCode();
                List<com.android.volley.Header> headers = toVolley(response.getHeaders());
                long elapsed = SystemClock.elapsedRealtime() - start;
                if (status == 304) {
                    Cache.Entry entry = request.getCacheEntry();
                    return new com.android.volley.NetworkResponse(304, entry == null ? null : entry.data, true, elapsed, headers);
                }
                byte[] data = response.getBody() != null ? readAll(response.getBody()) : new byte[0];
                com.android.volley.NetworkResponse networkResponse =
                        new com.android.volley.NetworkResponse(status, data, false, elapsed, headers);
                if (status >= 200 && status <= 299) {
                    return networkResponse;
                }
                if (status >= 500 && status <= 599) {
                    VolleyError error = new ServerError(networkResponse);
                    if (!request.shouldRetryServerErrors()) throw error;
                    request.getRetryPolicy().retry(error);
                } else {
                    throw new ClientError(networkResponse);
                }
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError());
            } catch (IOException e) {
                if (response != null) throw new NoConnectionError(e);
                request.getRetryPolicy().retry(new NoConnectionError(e));
            }
        }
    }

    private static Map<String, String> cacheHeaders(Cache.Entry entry) {
        Map<String, String> headers = new HashMap<>();
        if (entry == null) return headers;
        if (entry.etag != null) headers.put("If-None-Match", entry.etag);
        if (entry.lastModified > 0) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            headers.put("If-Modified-Since", format.format(new Date(entry.lastModified)));
        }
        return headers;
    }

    private static List<com.android.volley.Header> toVolley(List<Header> headers) {
        List<com.android.volley.Header> result = new ArrayList<>();
        for (Header header : headers) {
            result.add(new com.android.volley.Header(header.getName(), header.getValue()));
        }
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
