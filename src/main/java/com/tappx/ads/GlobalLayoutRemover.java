/*
 * Unregisters itself on the first global layout pass it receives from the view returned by
 * AdTimer.getView(owner), and does nothing else.
 */
package com.tappx.ads;

import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdTimer owner;

    public GlobalLayoutRemover(AdTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        AdTimer.getView(owner).getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
