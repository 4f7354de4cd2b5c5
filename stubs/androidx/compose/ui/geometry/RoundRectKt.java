// Stand-in for Compose's RoundRectKt: b(rect) = a RoundRect with no corner radius.
package androidx.compose.ui.geometry;

public final class RoundRectKt {
    public static RoundRect b(Rect rect) {
        return new RoundRect(rect);
    }
}
