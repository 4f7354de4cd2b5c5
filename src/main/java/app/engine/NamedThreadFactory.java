/*
 * ThreadFactory whose kind picks the thread: 0 a thread named glide-active-resources around a
 * wrapped runnable, 1 a ThreadLocalBuffer, any other value a SynchronousExecutor built from the
 * runnable.
 */
package app.engine;

import app.image.SynchronousExecutor;
import java.util.concurrent.ThreadFactory;
import z0.ThreadLocalBuffer;

public final class NamedThreadFactory implements ThreadFactory {
    public int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    public NamedThreadFactory() {
        // The no-argument form uses kind 1.
        this(1);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Thread newThread(@org.jetbrains.annotations.Nullable()
    Runnable r) {
        switch (kind) {
            case 0:
                return new Thread(new android.support.v4.media.i_2(9, this, r), "glide-active-resources");
            case 1:
                return new ThreadLocalBuffer(this, r);
            default:
                return new SynchronousExecutor(r);
        }
    }
}
