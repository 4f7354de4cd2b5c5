/*
 * Base holding a disk cache config and a fixed maximum size of 250 * 1024 * 1024.
 */
package cache;

public abstract class DiskCacheFactory {
    public final long maxSize = 262144000;

    public final DiskCacheConfig config;

    public DiskCacheFactory(DiskCacheConfig diskCacheConfig) {
        this.config = diskCacheConfig;
    }
}
