// Stand-in for Compose's Path: k moveTo, t lineTo, e quadraticBezierTo, n addRoundRect, i addOval,
// p translate; static r addPath.
package androidx.compose.ui.graphics;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;

public interface Path {
    android.graphics.Path android();

    default void k(float x, float y) {
        android().moveTo(x, y);
    }

    default void t(float x, float y) {
        android().lineTo(x, y);
    }

    default void e(float x1, float y1, float x2, float y2) {
        android().quadTo(x1, y1, x2, y2);
    }

    /**
     * The path gets a square-cornered rectangle here, while Compose's addRoundRect keeps the round
     * rect's corner radii.
     */
    default void n(RoundRect r) {
        android().addRect(r.rect.left, r.rect.top, r.rect.right, r.rect.bottom, android.graphics.Path.Direction.CW);
    }

    default void i(Rect r) {
        android().addOval(r.left, r.top, r.right, r.bottom, android.graphics.Path.Direction.CW);
    }

    default void p(long offset) {
        android().offset(androidx.compose.ui.geometry.Offset.c(offset), androidx.compose.ui.geometry.Offset.d(offset));
    }

    static void r(Path path, Path other) {
        path.android().addPath(other.android());
    }
}
