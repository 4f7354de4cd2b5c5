// Stand-in for Compose's Constraints value class (max width high, max height low 32 bits): i maxWidth, h maxHeight.
package androidx.compose.ui.unit;

public final class Constraints {
    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static int i(long c) {
        return (int) (c >> 32);
    }

    public static int h(long c) {
        return (int) c;
    }
}
