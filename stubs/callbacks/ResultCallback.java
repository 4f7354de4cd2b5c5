package callbacks;

import generated.ComponentBuilders;

/**
 * Stand-in for the component supplier that Hilt generates for the application: kind 3 builds the
 * program's singleton container through the application.
 */
public final class ResultCallback {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object get() {
        if (kind != 3) {
            throw new AssertionError(kind);
        }
        return ((ComponentBuilders) owner).singletonComponent();
    }
}
