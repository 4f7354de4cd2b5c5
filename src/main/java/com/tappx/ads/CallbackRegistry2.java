/*
 * Static registry that hands out increasing int ids for ResponseCallback objects, so they can
 * later be looked up or removed by id; every method is synchronized on the class.
 */
package com.tappx.ads;

import android.util.SparseArray;

public class CallbackRegistry2 {
    private static final SparseArray<ResponseCallback> callbacks = new SparseArray<>();
    private static volatile int nextId = 0;

    /**
     * Ids start at 0 and grow by one, so keys arrive in ascending order, which is the case
     * SparseArray.append handles fastest.
     */
    public static synchronized int register(ResponseCallback adCallback) {
        int nextId2 = nextId();
        callbacks.append(nextId2, adCallback);
        return nextId2;
    }

    public static synchronized void unregister(int requestId) {
        callbacks.remove(requestId);
    }

    public static synchronized ResponseCallback lookup(int requestId) {
        return callbacks.get(requestId);
    }

    private static synchronized int nextId() {
        int i;
        i = nextId;
        nextId = i + 1;
        return i;
    }
}
