/*
 * Banner view backed by a lazily created AdOwner web view. The two relay listeners are built once
 * with this adapter; the banner listener is reached through the static getListener. destroy
 * releases the web view, and the next createView builds a new one. setMuted and pause do nothing
 * before createView or after destroy.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;

public class WebAdAdapter implements BannerView {

    private AdOwner webAdView;
    private final Context context;
    private BannerView.BannerListener listener;

    public WebAdAdapter(Context context) {
        this.context = context;
    }

    /**
     * Built once per adapter and given to every AdOwner that createView creates.
     */
    private AdOwner.WebAdViewLoadListener viewListener = new ViewEventForwarder(this);

    private AdOwner.WebAdViewErrorListener webListener = new WebAdErrorRelay(this);

    @Override
    public void registerView(View view, ViewabilityInfo info) {
        // NO-OP
    }

    @Override
    public void destroy() {
        if (webAdView != null) {
            // The view listener is cleared before release, and the field is nulled so the next
            // createView builds a fresh AdOwner.
            webAdView.setViewListener(null);
            webAdView.release();
            webAdView = null;
        }
    }

    public static BannerListener getListener(WebAdAdapter webAdAdapter) {
        return webAdAdapter.listener;
    }

    @Override
    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(AdPlacement settingsProvider, String bid, InlineAdConfig adConfig) {
        Logger2.debug("3ZJsjFJl8424bBJ0FHBsPsvg6JPdFtnXjH4FLENWtoY");

        // Only the first call, or the first after destroy, builds the view. Later calls return the
        // same view and ignore the new settings and markup.
        if (webAdView == null) {
            webAdView = new AdOwner(context, settingsProvider);
            webAdView.setViewListener(viewListener);
            webAdView.setMarkup(bid);
            webAdView.setErrorListener(webListener);
        }

        return webAdView.getView();
    }

    @Override
    public void setMuted(boolean muted) {
        if (webAdView != null) {
            webAdView.setMuted(muted);
        }
    }

    @Override
    public void pause() {
        if (webAdView != null) {
            webAdView.pause();
        }
    }
}
