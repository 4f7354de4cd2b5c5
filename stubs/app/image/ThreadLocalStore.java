package app.image;

import java.util.Random;

/** Stand-in for the per-thread java.util.Random store of the kotlin.random copy (random.ThreadLocalRandomSource): kind 1, a new Random per thread. */
public final class ThreadLocalStore extends ThreadLocal {
    public final int kind;

    public ThreadLocalStore(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
