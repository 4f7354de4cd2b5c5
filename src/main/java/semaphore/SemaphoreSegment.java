/*
 * One fixed-length block of semaphore cells, linked to a previous block through its superclass.
 * Per-cell values live in an AtomicReferenceArray sized by SemaphoreConfig.segmentSize.
 */
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import qc.x_2;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends x_2 {
    /**
     * Cells start as null. Within this class, only g writes to them, storing the cancelled marker.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConfig.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        // Always equals the length of cells, because both come from the same constant.
        return SemaphoreConfig.segmentSize;
    }

    // Marks the cell as cancelled and lets the segment account for it.
    @Override
    public final void g(int index, CoroutineContext context) {
        this.cells.set(index, SemaphoreConfig.cancelled);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + c + ", hashCode=" + hashCode() + "]";
    }
}
