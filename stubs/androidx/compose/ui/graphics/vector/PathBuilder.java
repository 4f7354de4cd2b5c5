// Stand-in for Compose's PathBuilder: field a the nodes; a close, b curveTo, c curveToRelative,
// d horizontalLineToRelative, e lineTo, f lineToRelative, g moveTo, h verticalLineToRelative.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList a = new ArrayList();

    @SuppressWarnings("unchecked")
    private void add(PathNode n) {
        a.add(n);
    }

    public void a() {
        add(new PathNode.Close());
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(new PathNode.RelativeCurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void d(float dx) {
        add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void e(float x, float y) {
        add(new PathNode.LineTo(x, y));
    }

    public void f(float dx, float dy) {
        add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void g(float x, float y) {
        add(new PathNode.MoveTo(x, y));
    }

    public void h(float dy) {
        add(new PathNode.RelativeVerticalTo(dy));
    }
}
