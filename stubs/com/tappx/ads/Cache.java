// Stand-in for the Tappx ad SDK's Cache (not in the tree), written from its callers.
package com.tappx.ads;

/** One value kept for the process. */
public interface Cache<T> {
    T get();

    void set(T value);
}
