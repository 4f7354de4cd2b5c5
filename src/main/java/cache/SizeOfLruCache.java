/*
 * An LRU cache with two modes chosen by the constructor. In kind 0, entries are sized by Resource
 * size and evicted resources go to the owner's recycler. In kind 1, each entry counts as 1 against
 * a capacity of 500, and each evicted ModelKey is offered to the shared ModelKey.QUEUE.
 */
package cache;

import common.ResultCallback;
import engine.LazyItemKeyFunction;
import engine.Resource;
import load.Key;
import model.ModelKey;
import util.LruCache;

import java.util.ArrayDeque;

public final class SizeOfLruCache extends LruCache {
    public final int kind;
    /**
     * Set only by the kind 1 constructor; for kind 0 it stays null unless assigned from outside,
     * and a null owner skips recycling.
     */
    public Object owner;

    public SizeOfLruCache(ResultCallback resultCallback) {
        super(500L);
        this.kind = 1;
        this.owner = resultCallback;
    }

    public SizeOfLruCache(long size) {
        super(size);
        this.kind = 0;
    }

    @Override
    public final int getSize(Object obj) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                // A null resource still counts as size 1.
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Key key = (Key) obj;
                Resource resource = (Resource) obj2;
                DataFetcherGenerator dataFetcherGenerator = (DataFetcherGenerator) this.owner;
                // Recycling happens only when both an owner and a resource are present; otherwise
                // the evicted value is just dropped.
                if (dataFetcherGenerator != null && resource != null) {
                    ((LazyItemKeyFunction) dataFetcherGenerator).resourceRecycler.recycle(resource, true);
                    return;
                }
                return;
            default:
                ModelKey modelKey = (ModelKey) obj;
                ArrayDeque arrayDeque = ModelKey.QUEUE;
                // Offering under the queue's own lock means every other access to ModelKey.QUEUE
                // must lock the same object.
                synchronized (arrayDeque) {
                    arrayDeque.offer(modelKey);
                }
                return;
        }
    }
}
