// Stand-in for the Tappx ad SDK's DefaultOptions (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The default transport: one HttpURLConnection per request. */
public class DefaultOptions extends RequestTransport {
    /**
     * Sends a request over one HttpURLConnection: the extra headers are merged with the request's
     * own, the method index picks the verb (unknown ones fall back to GET), and a body is written
     * only for POST, PUT and PATCH; HEAD, 1xx, 204 and 304 answers come back without a body
     * stream.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    /** The response body, or the error body for a failed status. */
    public static InputStream getInputStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    @Override
    public NetworkResponse3 performRequest(BaseRequest<?> request, Map<String, String> extraHeaders) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        int timeout = request.getTimeoutMs();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        Map<String, String> headers = new HashMap<>(extraHeaders);
        byte[] body;
        try {
            headers.putAll(request.getHeaders());
            body = request.getBody();
        } catch (AuthFailureError e) {
            throw new IOException(e);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int method = request.getMethod();
        connection.setRequestMethod(method >= 0 && method < METHODS.length ? METHODS[method] : "GET");
        if (body != null && (method == 1 || method == 2 || method == 7)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        int status = connection.getResponseCode();
        if (status == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        List<Header> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() == null) continue;
            for (String value : entry.getValue()) {
                responseHeaders.add(new Header(entry.getKey(), value));
            }
        }
        if (method == 4 || (100 <= status && status < 200) || status == 204 || status == 304) {
            connection.disconnect();
            return new NetworkResponse3(status, responseHeaders);
        }
        return new NetworkResponse3(status, responseHeaders, connection.getContentLength(), new HttpResponseStream(connection));
    }
}
