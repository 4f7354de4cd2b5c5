/*
 * Looks up each source key's data in the disk cache and starts a fetch for the first cached file
 * that some model loader can turn into a decodable data class. Fetch results come back through j
 * and c, which pass the current key, the data or error, the fetcher and DATA_DISK_CACHE to the
 * Engine callback. cancel stops whichever fetch loadData holds at that moment.
 */
package app.engine;

import c1.DataSource;
import c1.Key;
import i1.ModelLoader;
import i1.ModelLoaderRequest;
import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements DataFetcherGenerator, com.bumptech.glide.load.data.d {
    public final DecodeHelper helper;
    @org.jetbrains.annotations.NotNull()
    public final Engine callback;
    /**
     * Starts at -1 so the first pre-increment in startNext reads key 0.
     */
    public int sourceIndex = -1;
    @org.jetbrains.annotations.NotNull()
    public final List cacheKeys;
    @org.jetbrains.annotations.Nullable()
    public List modelLoaders;
    public int modelLoaderIndex;
    @org.jetbrains.annotations.Nullable()
    public Key currentKey;
    @org.jetbrains.annotations.Nullable()
    public File cacheFile;
    /**
     * Volatile, so a write in startNext is visible to any thread that later calls cancel.
     */
    @org.jetbrains.annotations.Nullable()
    public volatile ModelLoaderRequest loadData;
    
    public DataCacheGenerator(@org.jetbrains.annotations.NotNull()
    List cacheKeys, @org.jetbrains.annotations.NotNull()
    DecodeHelper helper, @org.jetbrains.annotations.NotNull()
    Engine callback) {
        super();
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }
    
    // Tries the model loaders of the current cache file; otherwise moves on to the next cached key.
    @java.lang.Override()
    public boolean startNext() {
        // With keys [A, B] where only B is cached: the first pass has no loaders and advances to
        // A, the cache misses, the next pass advances to B, finds its file, loads its model
        // loaders and loops back to try them.
        while (true) {
            List loaders = modelLoaders;
            if (loaders != null && modelLoaderIndex < loaders.size()) {
                loadData = null;
                boolean started = false;
                while (!started && modelLoaderIndex < modelLoaders.size()) {
                    ModelLoader loader = (ModelLoader) modelLoaders.get(modelLoaderIndex++);
                    File file = cacheFile;
                    DecodeHelper decodeHelper = this.helper;
                    loadData = loader.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    if (loadData != null && this.helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // If none of this file's loaders yields a usable fetcher, false is returned
                // without trying later keys; a later call finds the loaders used up and moves to
                // the next key.
                return started;
            }
            // Past the last key nothing usable is cached and the generator reports false.
            if (++sourceIndex >= cacheKeys.size()) {
                return false;
            }
            Key sourceId = (Key) cacheKeys.get(sourceIndex);
            DecodeHelper decodeHelper = this.helper;
            DataCacheKey originalKey = new DataCacheKey(sourceId, decodeHelper.signature);
            File file = decodeHelper.diskCacheProvider.getDiskCache().get(originalKey);
            cacheFile = file;
            if (file != null) {
                currentKey = sourceId;
                modelLoaders = this.helper.glideContext.getRegistry().getModelLoaders(file);
                modelLoaderIndex = 0;
            }
        }
    }
    
    @java.lang.Override()
    public void j(@org.jetbrains.annotations.Nullable()
    Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }
    
    @java.lang.Override()
    public void c(@org.jetbrains.annotations.NotNull()
    Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
    
    @java.lang.Override()
    public void cancel() {
        ModelLoaderRequest current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }
}
