// Stand-in for Compose's IntOffsetKt: a(x, y).
package androidx.compose.ui.unit;

public final class IntOffsetKt {
    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
