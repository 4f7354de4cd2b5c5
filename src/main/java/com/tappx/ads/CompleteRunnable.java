/*
 * Runnable that tells the owner's listener, if one is set when it runs, that the ad has completed.
 */
package com.tappx.ads;

public final class CompleteRunnable implements Runnable {
    public final AdOwner owner;

    public CompleteRunnable(AdOwner adOwner) {
        this.owner = adOwner;
    }

    @Override
    public final void run() {
        AdOwner adOwner = this.owner;
        if (AdOwner.getListener(adOwner) != null) {
            AdOwner.getListener(adOwner).onAdCompleted();
        }
    }
}
