// Stand-in for Compose's DpKt: b(width, height) = DpSize (float bits, width high).
package androidx.compose.ui.unit;

public final class DpKt {
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
