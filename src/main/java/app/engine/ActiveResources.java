/*
 * Tracks resources in use by key with weak references registered on a reference queue. activate
 * replaces any earlier reference for the key and clears it; cleanupReference removes a reference's
 * key and, if it is cacheable and still holds a strong resource, rewraps that resource and reports
 * it to the listener as released. The constructor starts a single-thread executor on a thread
 * named glide-active-resources and submits a WorkerTask bound to this object.
 */
package app.engine;

import app.recording.WorkerTask;
import c1.Key;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResources {
    @org.jetbrains.annotations.NotNull()
    public final Executor executor;
    @org.jetbrains.annotations.Nullable()
    public ActivityTickCoroutine listener;
    @org.jetbrains.annotations.NotNull()
    public final HashMap<Key, ResourceWeakReference> resources;
    @org.jetbrains.annotations.NotNull()
    public final ReferenceQueue<EngineResource> queue;
    public final boolean isActiveResourceRetentionAllowed;
    
    public ActiveResources() {
        super();
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        resources = new HashMap<>();
        queue = new ReferenceQueue<>();
        // With retention off, references built by activate keep no strong resource, so while
        // resourceRef stays null cleanupReference only removes their key and returns.
        isActiveResourceRetentionAllowed = false;
        executor = service;
        executor.execute(new WorkerTask(this, 5));
    }
    
    public final synchronized void activate(Key key, EngineResource resource) {
        ResourceWeakReference ref = new ResourceWeakReference(key, resource, queue, isActiveResourceRetentionAllowed);
        ResourceWeakReference removed = resources.put(key, ref);
        if (removed != null) {
            removed.resourceRef = null;
            removed.clear();
        }
    }
    
    public final void cleanupReference(ResourceWeakReference ref) {
        Resource resource;
        synchronized (this) {
            resources.remove(ref.key);
            if (!ref.isCacheable || (resource = ref.resourceRef) == null) {
                return;
            }
        }
        // Built and handed on outside the synchronized block, so the listener is not called while
        // this object's lock is held.
        EngineResource newResource = new EngineResource(resource, true, false, ref.key, listener);
        ((ResourceEngine) listener).onResourceReleased(ref.key, newResource);
    }
}
