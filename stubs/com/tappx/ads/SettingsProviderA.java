// Stand-in for the Tappx ad SDK's SettingsProviderA (not in the tree), written from its callers.
package com.tappx.ads;

/** Pool factory of the SDK's settings (AdConfig) over the "tappx" preferences. */
public final class SettingsProviderA implements ObjectPool.ObjectFactory {
    private final AppContainer container;

    public SettingsProviderA(AppContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new AdConfig(container.getPreferences());
    }
}
