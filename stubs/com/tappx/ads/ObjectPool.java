// Stand-in for the Tappx ad SDK's ObjectPool (not in the tree), written from its callers.
package com.tappx.ads;

/** Holds the one instance that its factory makes, made on first use. */
public class ObjectPool<T> {

    public interface ObjectFactory {
        Object create();
    }

    private final ObjectFactory factory;
    private volatile T instance;

    public ObjectPool(ObjectFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        T value = instance;
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    value = (T) factory.create();
                    instance = value;
                }
            }
        }
        return value;
    }
}
