/*
 * Shared constants for the semaphore segments: two integers tied to kotlinx.coroutines property
 * names, and four named marker objects used as cell values.
 */
package semaphore;

import e2.l_2;

public abstract class SemaphoreConfig {
    public static final int maxSpinCycles = l_2.I("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final u0.a_2 permit = new u0.a_2("PERMIT", 7, 0);
    public static final u0.a_2 taken = new u0.a_2("TAKEN", 7, 0);
    public static final u0.a_2 broken = new u0.a_2("BROKEN", 7, 0);
    public static final u0.a_2 cancelled = new u0.a_2("CANCELLED", 7, 0);
    /**
     * Assigned once at class initialisation, so every SemaphoreSegment array and every f() result
     * use the same length.
     */
    public static final int segmentSize = l_2.I("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
