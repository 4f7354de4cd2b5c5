// Stand-in for the Tappx ad SDK's HttpClient (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

/** Plain GETs with the device's user agent, for the VAST loader. */
public class HttpClient {
    private final Context context;

    public HttpClient(Context context) {
        this.context = context;
    }

    public String getUserAgent() {
        return new UserAgentProvider(context).loadUserAgent();
    }

    public android.os.Bundle get(String url) {
        return HttpFetcher.fetchAsBundle(url);
    }
}
