// Stand-in for Compose's geometry SizeKt: a(width, height) = Size.
package androidx.compose.ui.geometry;

public final class SizeKt {
    public static long a(float width, float height) {
        return OffsetKt.a(width, height);
    }
}
