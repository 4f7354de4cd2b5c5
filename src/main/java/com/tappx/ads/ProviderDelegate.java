/*
 * Pool factory that builds a new VastRequestHandler on each create() call. It uses the container's
 * client provider, a fresh UrlPatterns, the container configuration and its dispatcher.
 */
package com.tappx.ads;

public final class ProviderDelegate implements ObjectPool.ObjectFactory {

    public final ServiceContainer container;

    public ProviderDelegate(ServiceContainer serviceContainer) {
        container = serviceContainer;
    }

    @Override
    public final Object create() {
        // The client is fetched from the provider on every call, not once at construction.
        return new VastRequestHandler(ServiceContainer.getClientProvider(container).get(),
                new UrlPatterns(),
                container.getConfiguration(),
                ServiceContainer.getDispatcher(container));
    }
}
