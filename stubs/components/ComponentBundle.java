package components;

import providers.MapProvider;

/** Stand-in for Hilt's InternalFactoryFactory: the view-model keys and the builder of the view-model component. */
public final class ComponentBundle {
    public final MapProvider keys;
    public final Object builder;

    public ComponentBundle(MapProvider keys, Object builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
