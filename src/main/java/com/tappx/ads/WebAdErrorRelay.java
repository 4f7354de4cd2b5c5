/*
 * Passes web ad view errors on to the listener held by the adapter, reading it through the static
 * accessor and dropping the event when none is set.
 */
package com.tappx.ads;

public final class WebAdErrorRelay implements AdOwner.WebAdViewErrorListener {
    public final WebAdAdapter adapter;

    public WebAdErrorRelay(WebAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(boolean error) {
        WebAdAdapter adapter = this.adapter;
        if (WebAdAdapter.getListener(adapter) != null) {
            WebAdAdapter.getListener(adapter).onWebAdViewError(error);
        }
    }
}
