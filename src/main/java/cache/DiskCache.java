package cache;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;
import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * Entries are read and written by Key. Writing goes through a Writer instead of raw
 * bytes.
 */
public interface DiskCache {

    File get(Key key);

    void put(Key key, Writer writer);
}
