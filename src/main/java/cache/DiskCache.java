package cache;

import engine.DataCacheWriter;
import load.Key;

import java.io.File;

/**
 * Entries are read and written by Key. Writing goes through a DataCacheWriter instead of raw
 * bytes.
 */
public interface DiskCache {

    File get(Key key);

    void put(Key key, DataCacheWriter writer);
}
