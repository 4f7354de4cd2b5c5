package com.tappx.ads;

import android.content.Context;

import java.util.List;

/** Calls a VAST ad's Error URLs with the error's code, the asset and the playhead filled in. */
public final class VastErrorTracker {
    private VastErrorTracker() {
    }

    public static void trackError(List<String> urls, VastErrorCode code, String assetUri, Long playheadMs, Context context) {
        if (urls == null || context == null) return;
        for (String url : urls) {
            if (url == null) continue;
            String filled = url.replace("[ERRORCODE]", String.valueOf(code.getCode()))
                    .replace("[ASSETURI]", assetUri != null ? assetUri : "")
                    .replace("[CONTENTPLAYHEAD]", playheadMs != null ? String.valueOf(playheadMs) : "");
            AppContainer.getInstance(context).getRequestQueue().enqueue(new UrlGetRequest(filled));
        }
    }
}
