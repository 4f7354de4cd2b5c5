// Stand-in for Compose's RoundRect (square corners here).
package androidx.compose.ui.geometry;

public final class RoundRect {
    public final Rect rect;

    public RoundRect(Rect rect) {
        this.rect = rect;
    }
}
