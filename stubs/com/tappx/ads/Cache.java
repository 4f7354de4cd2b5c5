package com.tappx.ads;

/** One value kept for the process. */
public interface Cache<T> {
    T get();

    void set(T value);
}
