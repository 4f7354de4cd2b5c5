/*
 * Pool factory that builds an HttpClient from the container's application context.
 */
package com.tappx.ads;

public final class HttpClientProvider implements ObjectPool.ObjectFactory {
    public final AppContainer container;

    public HttpClientProvider(AppContainer appContainer) {
        this.container = appContainer;
    }

    @Override
    public final Object create() {
        return new HttpClient(AppContainer.getContext(this.container));
    }
}
