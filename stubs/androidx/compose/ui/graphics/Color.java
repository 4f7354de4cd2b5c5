// Stand-in for Compose's Color (a value class over a long; here the ARGB sits in the high 32 bits):
// b Black, c White, j Transparent, d-i a palette; b(color, alpha) copy, c(a, b) equals.
package androidx.compose.ui.graphics;

public final class Color {
    public final long a;

    public Color(long value) {
        this.a = value;
    }

    public static final long b = ColorKt.c(0xFF000000L);
    public static final long c = ColorKt.c(0xFFFFFFFFL);
    public static final long d = ColorKt.c(0xFF888888L);
    public static final long e = ColorKt.c(0xFFFF0000L);
    public static final long f = ColorKt.c(0xFF00FF00L);
    public static final long g = ColorKt.c(0xFF0000FFL);
    public static final long h = ColorKt.c(0xFFFFFF00L);
    public static final long i = ColorKt.c(0xFF00FFFFL);
    public static final long j = 0L;

    public static long b(long color, float alpha) {
        int argb = ColorKt.toArgb(color);
        int a = Math.round(alpha * 255f);
        return ColorKt.c(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    public static boolean c(long x, long y) {
        return x == y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
