// Stand-in for the Tappx ad SDK's HttpConnections (not in the tree), written from its callers.
package com.tappx.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Connections for VAST wrappers and videos: timeouts and the device's user agent. */
public final class HttpConnections {
    private static final int TIMEOUT_MS = 10000;

    private HttpConnections() {
    }

    public static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        String userAgent = UserAgentProvider.getUserAgent();
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }

    public static HttpURLConnection openConnection(String url) throws IOException {
        return open(url);
    }
}
