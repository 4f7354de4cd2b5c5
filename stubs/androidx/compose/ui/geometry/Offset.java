// Stand-in for Compose's Offset value class (x float bits high, y low): b Zero, d Unspecified; c(v) x,
// d(v) y, f plus, a equals, h toString.
package androidx.compose.ui.geometry;

public final class Offset {
    public final long a;

    public Offset(long value) {
        this.a = value;
    }

    public static final long b = OffsetKt.a(0f, 0f);
    public static final long d = OffsetKt.a(Float.NaN, Float.NaN);

    public static float c(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float d(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static long f(long p, long q) {
        return OffsetKt.a(c(p) + c(q), d(p) + d(q));
    }

    public static boolean a(long p, long q) {
        return p == q;
    }

    public static String h(long v) {
        return "Offset(" + c(v) + ", " + d(v) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
