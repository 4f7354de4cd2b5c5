/*
 * Weak reference to an EngineResource, registered on a queue so it is enqueued once the resource
 * becomes weakly reachable and is cleared, while keeping the key and cacheability needed for
 * cleanup.
 */
package app.engine;

import c1.Key;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<EngineResource> {
    public final boolean isCacheable;
    @org.jetbrains.annotations.Nullable()
    public Resource resourceRef;
    @org.jetbrains.annotations.NotNull()
    public final Key key;
    
    public ResourceWeakReference(@org.jetbrains.annotations.NotNull()
    Key key, @org.jetbrains.annotations.NotNull()
    EngineResource referent, @org.jetbrains.annotations.NotNull()
    ReferenceQueue queue, boolean isActiveResourceRetentionAllowed) {
        super(referent, queue);
        com.bumptech.glide.d.i(key);
        this.key = key;
        Resource resource;
        // keep a strong reference to the underlying resource only when it may be retained
        if (referent.isMemoryCacheable && isActiveResourceRetentionAllowed) {
            resource = referent.resource;
            com.bumptech.glide.d.i(resource);
        } else {
            resource = null;
        }
        this.resourceRef = resource;
        // Copied whether or not the strong resource was kept, so cleanup can tell an uncacheable
        // reference from one that merely holds nothing.
        isCacheable = referent.isMemoryCacheable;
    }
}
