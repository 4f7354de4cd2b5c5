// Stand-in for the Tappx ad SDK's VastErrorTracker (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

import java.util.List;

/** Calls a VAST ad's Error URLs with the error's code, the asset and the playhead filled in. */
public final class VastErrorTracker {
    private VastErrorTracker() {
    }

    public static void trackError(List<String> urls, VastErrorCode code, String assetUri, Integer playheadMs, Context context) {
        if (urls == null || context == null) return;
        List<String> filled = new UrlMacroBuilder(urls).withErrorCode(code).withPlayhead(playheadMs).withAssetUri(assetUri).build();
        for (String url : filled) {
            AppContainer.getInstance(context).getRequestQueue().enqueue(new UrlGetRequest(url));
        }
    }
}
