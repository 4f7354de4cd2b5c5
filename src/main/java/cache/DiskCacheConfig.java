/*
 * Carries a Context and a disk cache directory name; the one-argument constructor leaves the name
 * null, while the two-argument one sets a fixed name.
 */
package cache;

import android.content.Context;

public final class DiskCacheConfig
{
    public String directoryName;
    public final Context context;
    
    public DiskCacheConfig(Context context) {
        this.context = context;
    }

    public DiskCacheConfig(Context context, int i) {
        this.context = context;
        this.directoryName = "image_manager_disk_cache";
    }
}
