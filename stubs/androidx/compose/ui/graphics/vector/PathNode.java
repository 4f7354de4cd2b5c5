// Stand-in for Compose's PathNode: the path commands of an ImageVector, each applied to an android.graphics.Path.
package androidx.compose.ui.graphics.vector;

/**
 * Only move, line, cubic and close commands exist here, while Compose's PathNode also has
 * quadratic, arc and absolute horizontal and vertical commands.
 */
public abstract class PathNode {
    /** Pen state while a path is built: the current point, the last cubic control point, the subpath start. */
    static final class Pen {
        float x, y, cx, cy, sx, sy;
        final android.graphics.Path path = new android.graphics.Path();

        void cubic(float x1, float y1, float x2, float y2, float x3, float y3) {
            path.cubicTo(x1, y1, x2, y2, x3, y3);
            cx = x2;
            cy = y2;
            x = x3;
            y = y3;
        }

        void line(float nx, float ny) {
            path.lineTo(nx, ny);
            x = cx = nx;
            y = cy = ny;
        }
    }

    abstract void apply(Pen p);

    public static final class Close extends PathNode {
        void apply(Pen p) {
            p.path.close();
            p.x = p.cx = p.sx;
            p.y = p.cy = p.sy;
        }
    }

    public static final class MoveTo extends PathNode {
        final float x, y;

        public MoveTo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        void apply(Pen p) {
            p.path.moveTo(x, y);
            p.x = p.cx = p.sx = x;
            p.y = p.cy = p.sy = y;
        }
    }

    public static final class LineTo extends PathNode {
        final float x, y;

        public LineTo(float x, float y) {
            this.x = x;
            this.y = y;
        }

        void apply(Pen p) {
            p.line(x, y);
        }
    }

    public static final class RelativeLineTo extends PathNode {
        final float dx, dy;

        public RelativeLineTo(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }

        void apply(Pen p) {
            p.line(p.x + dx, p.y + dy);
        }
    }

    public static final class CurveTo extends PathNode {
        final float x1, y1, x2, y2, x3, y3;

        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            this.x1 = x1; this.y1 = y1; this.x2 = x2; this.y2 = y2; this.x3 = x3; this.y3 = y3;
        }

        void apply(Pen p) {
            p.cubic(x1, y1, x2, y2, x3, y3);
        }
    }

    public static final class RelativeCurveTo extends PathNode {
        final float x1, y1, x2, y2, x3, y3;

        public RelativeCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            this.x1 = x1; this.y1 = y1; this.x2 = x2; this.y2 = y2; this.x3 = x3; this.y3 = y3;
        }

        void apply(Pen p) {
            p.cubic(p.x + x1, p.y + y1, p.x + x2, p.y + y2, p.x + x3, p.y + y3);
        }
    }

    public static final class ReflectiveCurveTo extends PathNode {
        final float x2, y2, x3, y3;

        public ReflectiveCurveTo(float x2, float y2, float x3, float y3) {
            this.x2 = x2; this.y2 = y2; this.x3 = x3; this.y3 = y3;
        }

        void apply(Pen p) {
            p.cubic(2 * p.x - p.cx, 2 * p.y - p.cy, x2, y2, x3, y3);
        }
    }

    public static final class RelativeReflectiveCurveTo extends PathNode {
        final float x2, y2, x3, y3;

        public RelativeReflectiveCurveTo(float x2, float y2, float x3, float y3) {
            this.x2 = x2; this.y2 = y2; this.x3 = x3; this.y3 = y3;
        }

        void apply(Pen p) {
            p.cubic(2 * p.x - p.cx, 2 * p.y - p.cy, p.x + x2, p.y + y2, p.x + x3, p.y + y3);
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        final float dx;

        public RelativeHorizontalTo(float dx) {
            this.dx = dx;
        }

        void apply(Pen p) {
            p.line(p.x + dx, p.y);
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        final float dy;

        public RelativeVerticalTo(float dy) {
            this.dy = dy;
        }

        void apply(Pen p) {
            p.line(p.x, p.y + dy);
        }
    }

    /** The android path of a list of nodes. */
    public static android.graphics.Path toPath(java.util.List<PathNode> nodes) {
        Pen pen = new Pen();
        for (PathNode n : nodes) {
            n.apply(pen);
        }
        return pen.path;
    }
}
