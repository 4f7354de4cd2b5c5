/*
 * Caches ad options under string keys, each entry expiring after the shortest positive ad duration
 * in its options, or after three minutes if none. Keys come from the nested key factory, which
 * only makes keys for interstitial ads, so a null key makes put and get do nothing. Each put posts
 * a cleanup task on the handler, and removing the last entry cancels pending posts. Reads and
 * writes of the map lock on the map itself.
 */
package com.tappx.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.tappx.sdk.android.AdRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AdCache {

    /**
     * Used as the time to live when no ad in the options has a positive duration.
     */
    public static final long DEFAULT_EXPIRY_MS = TimeUnit.MINUTES.toMillis(3);

    private final Runnable cleanupTask = new Tasks.WorkerTask(this, 23);
    private final CacheKeyFactory keyFactory = new CacheKeyFactory();
    private final Map<String, CacheEntry2> entries = new HashMap<>();

    private final Clock clock;
    private final Handler handler;

    public AdCache(Clock clock) {
        this(clock, new Handler(Looper.getMainLooper()));
    }

    @VisibleForTesting
    public AdCache(Clock clock, Handler handler) {
        this.clock = clock;
        this.handler = handler;
    }

    /**
     * An options object with no ads passes, since the loop has nothing to reject.
     */
    private boolean isCacheable(AdOptions options) {
        if (options.isDisabled()) {
            return false;
        }
        for (AdData ad : options.getAds()) {
            if (!(ad instanceof AdMetrics)) {
                return false;
            }
        }
        return true;
    }

    public CacheKeyFactory getKeyFactory() {
        return keyFactory;
    }

    public void put(@Nullable String key, @NonNull AdOptions options) {
        if (key == null) {
            return;
        }
        if (!isCacheable(options)) {
            return;
        }
        // Duplicate keys keep the first entry and its expiry; the new options are ignored.
        if (entries.containsKey(key)) {
            return;
        }
        long ttl = computeTtl(options);
        long expiry = clock.now() + ttl;
        synchronized (entries) {
            entries.put(key, new CacheEntry2(options, expiry));
        }
        // Run the cleanup shortly after the entry expires
        handler.postDelayed(cleanupTask, ttl + 100L);
    }

    /**
     * Expiry is not checked here, so an expired entry is still returned until removeExpired or
     * remove takes it out.
     */
    @Nullable
    public AdOptions get(@Nullable String key) {
        if (key == null) {
            return null;
        }
        synchronized (entries) {
            CacheEntry2 entry = entries.get(key);
            if (entry != null) {
                return entry.options;
            }
            return null;
        }
    }

    /**
     * Example: durations 0, 30000 and 12000 give 12000; all zero or negative, or no ads, give
     * DEFAULT_EXPIRY_MS.
     */
    private long computeTtl(AdOptions options) {
        long minTtl = Long.MAX_VALUE;
        for (AdData ad : options.getAds()) {
            long duration = ad.getDurationMs();
            if (duration > 0) {
                minTtl = Math.min(minTtl, duration);
            }
        }
        return minTtl == Long.MAX_VALUE ? DEFAULT_EXPIRY_MS : minTtl;
    }

    /** Drops the entries whose time has passed. */
    public void removeExpired() {
        long now = clock.now();
        synchronized (entries) {
            entries.values().removeIf(entry -> entry.expiry <= now);
        }
    }

    public void remove(@Nullable String key) {
        synchronized (entries) {
            entries.remove(key);
        }
        // Once the map is empty, pending cleanup posts have nothing to remove, so they are
        // cancelled.
        if (entries.isEmpty()) {
            handler.removeCallbacks(cleanupTask);
        }
    }

    public static class CacheKeyFactory {

        // Only interstitial ads are cached
        @Nullable
        public String buildKey(String scope, String id, AdFormat format, AdRequest request) {
            if (format != AdFormat.INTERSTITIAL) {
                return null;
            }
            // The key joins scope, id and the format's string form with colons.
            return scope + ":" + id + ":" + format;
        }
    }
}
