// Stand-in for Compose's Size value class (width float bits high, height low): d(v) width, b(v) height,
// c(v) minDimension.
package androidx.compose.ui.geometry;

public final class Size {
    public final long a;

    public Size(long value) {
        this.a = value;
    }

    /** Zero */
    public static final long c = 0L;

    public static float d(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float b(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static float c(long v) {
        return Math.min(Math.abs(d(v)), Math.abs(b(v)));
    }
}
