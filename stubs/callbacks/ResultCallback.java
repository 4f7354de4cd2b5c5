package callbacks;

import android.content.Context;

import app.core.AppContainer;
import modules.AppModule;

/**
 * Stand-in for the component supplier that Hilt generates for the application: kind 3 builds the
 * program's singleton container around the application context.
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
        return new AppContainer(new AppModule((Context) owner));
    }
}
