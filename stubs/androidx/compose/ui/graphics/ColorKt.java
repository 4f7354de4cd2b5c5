// Stand-in for Compose's ColorKt: c(argb) = Color(argb), e = compositeOver, toArgb.
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long c(int argb) {
        return c(argb & 0xFFFFFFFFL);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** compositeOver: fg over bg. */
    public static long e(long fg, long bg) {
        int f = toArgb(fg), b = toArgb(bg);
        float fa = (f >>> 24) / 255f;
        // Unlike Compose, this ignores the background alpha in the channels and never divides by
        // the resulting alpha.
        int r = Math.round(((f >> 16) & 255) * fa + ((b >> 16) & 255) * (1 - fa));
        int g = Math.round(((f >> 8) & 255) * fa + ((b >> 8) & 255) * (1 - fa));
        int bl = Math.round((f & 255) * fa + (b & 255) * (1 - fa));
        int a = Math.round(255 * (fa + ((b >>> 24) / 255f) * (1 - fa)));
        return c(((long) a << 24) | (r << 16) | (g << 8) | bl);
    }
}
