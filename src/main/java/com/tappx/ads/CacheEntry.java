/*
 * Holds the bookkeeping for one key of a DiskCache: a length for each cache value, the editor
 * currently writing the key, and a sequence number. It also builds the paths of the key's finished
 * files (key.i) and in-progress files (key.i.tmp) in the cache directory.
 */
package com.tappx.ads;

import java.io.File;

public final class CacheEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;

    public boolean writable;

    public DiskCache.DiskCacheEditor currentEditor;

    public long sequenceNumber;

    public CacheEntry(final DiskCache cache, final String key) {
        this.cache = cache;
        this.key = key;
        lengths = new long[DiskCache.getValueCount(cache)];
    }

    /**
     * Each length is preceded by a space, so lengths {12, 0} give " 12 0".
     */
    public final String getLengthsString() {
        final StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    public final File getCleanFile(final int i) {
        return new File(DiskCache.getDirectory(cache), key + "." + i);
    }

    public final File getDirtyFile(final int i) {
        return new File(DiskCache.getDirectory(cache), key + "." + i + ".tmp");
    }

}
