// Stand-in for Compose's TextUnitKt: b(n) = n.sp (kept as a float's bits).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long b(int sp) {
        return Float.floatToIntBits((float) sp) & 0xFFFFFFFFL | (1L << 32);
    }

    /** The sp value of a TextUnit made by b, NaN for none (0). */
    public static float sp(long unit) {
        return (unit >>> 32) == 1L ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }
}
