// Stand-in for the Tappx ad SDK's AnalyticsProvider (not in the tree), written from its callers.
package com.tappx.ads;

/** Pool factory of the analytics tracker. */
public final class AnalyticsProvider implements ObjectPool.ObjectFactory {
    private final AppContainer container;

    public AnalyticsProvider(AppContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new AnalyticsTracker(container.getPreferences());
    }
}
