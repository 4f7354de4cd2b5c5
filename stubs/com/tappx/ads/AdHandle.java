// Stand-in for the Tappx SDK's per-loader listener of AdHandlerChain (not in the tree), written from its caller.
package com.tappx.ads;

/** Listens to one loader of the chain: its failure reaches the chain as an event. */
public final class AdHandle implements AdLoader.AdLoaderListener {
    private final AdHandlerChain chain;
    private final AdLoader loader;

    public AdHandle(AdHandlerChain chain, AdLoader loader) {
        this.chain = chain;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
    }

    @Override
    public void onAdFailed(AdError error) {
        loader.release();
        chain.onEvent(error);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onClose() {
        loader.release();
    }
}
