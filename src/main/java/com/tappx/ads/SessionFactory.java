/*
 * Pool factory that builds a new AdConfig2 from the container's context on every create call.
 */
package com.tappx.ads;

public final class SessionFactory implements ObjectPool.ObjectFactory {

    public final AppContainer provider;

    public SessionFactory(AppContainer provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        return new AdConfig2(AppContainer.getContext(this.provider));
    }
}
