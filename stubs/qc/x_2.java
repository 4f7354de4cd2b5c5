package qc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * Stand-in name for kotlinx.coroutines.internal.Segment under the shrunk member names (c id, f numberOfSlots,
 * g onCancellation without the cause, h onSlotCleaned); it is the real Segment.
 */
public abstract class x_2 extends Segment {
    public final long c;

    public x_2(long id, x_2 prev, int pointers) {
        super(id, prev, pointers);
        this.c = id;
    }

    public abstract int f();

    public abstract void g(int index, CoroutineContext context);

    @Override
    public final int getNumberOfSlots() {
        return f();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        g(index, context);
    }

    public final void h() {
        onSlotCleaned();
    }
}
