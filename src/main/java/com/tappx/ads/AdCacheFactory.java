/*
 * Supplies the object pool with new AdCache instances, each built from the parser that the shared
 * container hands out.
 */
package com.tappx.ads;

public final class AdCacheFactory implements ObjectPool.ObjectFactory {
    public final AppContainer container;

    public AdCacheFactory(AppContainer container) {
        this.container = container;
    }

    @Override
    public final Object create() {
        AppContainer container = this.container;
        return new AdCache(AppContainer.getParser(container));
    }
}
