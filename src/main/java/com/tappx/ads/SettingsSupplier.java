/*
 * Object pool factory whose every create call returns the scheduler taken from the held
 * AppContainer.
 */
package com.tappx.ads;

public final class SettingsSupplier implements ObjectPool.ObjectFactory {
    public final AppContainer settings;

    public SettingsSupplier(AppContainer settings) {
        this.settings = settings;
    }

    @Override
    public final Object create() {
        return AppContainer.getScheduler(settings);
    }
}
