/*
 * Input stream over an HTTP connection's body that also disconnects the connection when closed, so
 * callers release both by closing the stream.
 */
package com.tappx.ads;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection httpURLConnection) {
        super(DefaultOptions.getInputStream(httpURLConnection));
        this.connection = httpURLConnection;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
