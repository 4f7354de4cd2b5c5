/*
 * Maps integer ids to callbacks in one process-wide table, so a callback can be passed around as a
 * number and looked up later. Ids come from a counter starting at 1, and every method locks on the
 * class.
 */
package com.tappx.ads;

import android.util.SparseArray;

public class CallbackRegistry {

    private static final SparseArray<CallbackHolder.Callback> registry = new SparseArray<>();
    private static volatile int nextId = 1;

    public static synchronized int register(CallbackHolder.Callback callback) {
        int id = generateId();
        // Ids only grow, so append always adds the new key at the end of the sorted SparseArray.
        registry.append(id, callback);
        return id;
    }

    private static synchronized int generateId() {
        return nextId++;
    }

    public static synchronized void unregister(int id) {
        registry.remove(id);
    }

    public static synchronized CallbackHolder.Callback lookup(int id) {
        // An id never registered, or already unregistered, gives null.
        return registry.get(id);
    }
}
