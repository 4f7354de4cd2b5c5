// Stand-in for the Tappx ad SDK's NetworkResponse2 (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.Cache;

/** What a request's parser gives: a result with its cache entry, or an error. */
public class NetworkResponse2<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    public final AdBaseException error;

    private NetworkResponse2(T result, Cache.Entry cacheEntry, AdBaseException error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> NetworkResponse2<T> success(T result, Cache.Entry cacheEntry) {
        return new NetworkResponse2<>(result, cacheEntry, null);
    }

    public static <T> NetworkResponse2<T> error(AdBaseException error) {
        return new NetworkResponse2<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
