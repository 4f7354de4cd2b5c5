// Stand-in for the Tappx ad SDK's AdAdapterListener (not in the tree), written from its callers.
package com.tappx.ads;

/** Told when the external network's banner is clicked. */
public final class AdAdapterListener implements Runnable {
    private final ExternalAdLoader owner;

    public AdAdapterListener(ExternalAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdResponse response = ExternalAdLoader.getAdResponse(owner);
        Logger2.d("", response != null ? response.getId() : null);
    }
}
