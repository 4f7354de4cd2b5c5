// Stand-in for the Tappx ad SDK's AdLoaderProvider (not in the tree), written from its callers.
package com.tappx.ads;

/** Pool factory of the ad loader: every kind of request over the container's request queue. */
public final class AdLoaderProvider implements ObjectPool.ObjectFactory {
    private final AppContainer container;

    public AdLoaderProvider(AppContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new AdRequestLoader(container.getRequestQueue(), container.getInterstitialFactory(),
                AppContainer.getWebAdFactory(container), AppContainer.getAdFactory(container), container.createAdOptions());
    }
}
