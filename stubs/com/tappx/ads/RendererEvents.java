// Stand-in for the Tappx SDK's video renderer events (not in the tree), written from RendererEventForwarder.
package com.tappx.ads;

/** What a video renderer's player reports. */
public final class RendererEvents {
    private RendererEvents() {
    }

    public interface Callback {
        void onPlayStart();

        void onPlayPause();

        void onPlayEnd();

        void onErrorRetry();

        void onInternalError();
    }
}
