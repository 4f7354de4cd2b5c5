/*
 * Pool factory that builds a RequestDispatcher from the container's application context;
 * AppContainer uses it for its request queue.
 */
package com.tappx.ads;

public final class ContextProviderA implements ObjectPool.ObjectFactory {
    public final AppContainer container;

    public ContextProviderA(AppContainer appContainer) {
        this.container = appContainer;
    }

    @Override
    public final Object create() {
        return new RequestDispatcher(AppContainer.getContext(this.container));
    }
}
