/*
 * Click handler that ends the host interstitial by calling onFinish on its callback, whichever
 * view was clicked.
 */
package com.tappx.ads;

import android.view.View;

public final class ClickFinishListener implements View.OnClickListener {
    public final VideoInterstitial host;

    public ClickFinishListener(VideoInterstitial host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.getCallback().onFinish();
    }
}
