// Stand-in for the Tappx ad SDK's MemoryCache (not in the tree), written from its callers.
package com.tappx.ads;

/** A Cache held in memory. */
public class MemoryCache<T> implements Cache<T> {
    private volatile T value;

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
    }
}
