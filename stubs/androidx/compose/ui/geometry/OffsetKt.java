// Stand-in for Compose's geometry OffsetKt: a(x, y) = Offset(x, y).
package androidx.compose.ui.geometry;

public final class OffsetKt {
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
