package components;

import app.core.TaskScheduler;
import providers.MapProvider;

/** Stand-in for Hilt's InternalFactoryFactory: the view-model keys and the builder of the view-model component. */
public final class ComponentBundle {
    public final MapProvider keys;
    public final TaskScheduler builder;

    public ComponentBundle(MapProvider keys, TaskScheduler builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
