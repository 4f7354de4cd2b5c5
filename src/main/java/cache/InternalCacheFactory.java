/*
 * Builds its base with a config that has the fixed directory name.
 */
package cache;

import android.content.Context;

public final class InternalCacheFactory extends DiskCacheFactory {
    public InternalCacheFactory(Context context) {
        super(new DiskCacheConfig(context, 0));
    }
}
