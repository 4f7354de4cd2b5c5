/*
 * Relays five web-ad view events (closed, left app, shown, completed, and clicked with its view)
 * one to one to the listener of a WebAdAdapter. The listener is looked up on each event, and an
 * event is dropped when none is set.
 */
package com.tappx.ads;

import android.view.View;

public final class ViewEventForwarder implements AdOwner.WebAdViewLoadListener {

    public final WebAdAdapter owner;

    public ViewEventForwarder(WebAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        if (WebAdAdapter.getListener(owner) != null) WebAdAdapter.getListener(owner).onAdClosed();
    }

    @Override
    public final void onAdLeftApp() {
        if (WebAdAdapter.getListener(owner) != null) WebAdAdapter.getListener(owner).onAdLeftApp();
    }

    @Override
    public final void onAdShown() {
        Logger2.debug("");
        if (WebAdAdapter.getListener(owner) != null) WebAdAdapter.getListener(owner).onAdShown();
    }

    @Override
    public final void onAdCompleted() {
        if (WebAdAdapter.getListener(owner) != null) WebAdAdapter.getListener(owner).onAdCompleted();
    }

    @Override
    public final void onAdClicked(View view) {
        Logger2.debug("");
        if (WebAdAdapter.getListener(owner) != null) WebAdAdapter.getListener(owner).onAdClicked(view);
    }
}
