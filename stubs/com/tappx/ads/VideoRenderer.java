// Stand-in for the Tappx SDK's interstitial video renderer (not in the tree), written from AdLoader3, VideoAdLoader and RendererEventForwarder.
package com.tappx.ads;

import android.content.Context;

/** Renders an interstitial video ad; this app has no interstitial video layer, so a render reports a developer error. */
public class VideoRenderer {
    private AdLoader.AdLoaderListener listener;
    private AdError lastError = AdError.DEVELOPER_ERROR;

    public VideoRenderer(Context context) {
    }

    public static AdLoader.AdLoaderListener getListener(VideoRenderer renderer) {
        return renderer.listener;
    }

    public static AdError getLastError(VideoRenderer renderer) {
        return renderer.lastError;
    }

    public void render(AdMetrics metrics, AdLoader.AdLoaderListener listener, AdLoader loader) {
        this.listener = listener;
        listener.onAdFailed(lastError);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        listener = null;
    }
}
