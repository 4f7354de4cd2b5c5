// Stand-in for Compose's IntSize value class: width in the high, height in the low 32 bits; b(v) height.
package androidx.compose.ui.unit;

public final class IntSize {
    public final long a;

    public IntSize(long value) {
        this.a = value;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static int c(long v) {
        return (int) (v >> 32);
    }

    public static int b(long v) {
        return (int) v;
    }
}
