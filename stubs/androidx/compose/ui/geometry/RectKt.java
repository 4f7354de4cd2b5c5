// Stand-in for Compose's RectKt: a(topLeft, bottomRight).
package androidx.compose.ui.geometry;

public final class RectKt {
    public static Rect a(long topLeft, long bottomRight) {
        return new Rect(Offset.c(topLeft), Offset.d(topLeft), Offset.c(bottomRight), Offset.d(bottomRight));
    }
}
