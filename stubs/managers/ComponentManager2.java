package managers;

import callbacks.ResultCallback;

/** Stand-in for Hilt's ApplicationComponentManager: creates the application's component once, on first use. */
public final class ComponentManager2 {
    private final ResultCallback creator;
    private volatile Object component;

    public ComponentManager2(ResultCallback creator) {
        this.creator = creator;
    }

    public Object get() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = creator.get();
                }
            }
        }
        return component;
    }
}
