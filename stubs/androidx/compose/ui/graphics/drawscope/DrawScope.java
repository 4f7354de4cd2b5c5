// Stand-in for Compose's DrawScope over an android.graphics.Canvas: c() size, Z0() drawContext; static
// U0 drawCircle, I drawRect, G0 drawLine, J drawPath (scope first, defaults mask last).
package androidx.compose.ui.graphics.drawscope;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;

public final class DrawScope {
    public final Canvas canvas;
    private final long size;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.size = SizeKt.a(width, height);
    }

    public long c() {
        return size;
    }

    public DrawContext Z0() {
        return new DrawContext(canvas);
    }

    public static final class DrawContext {
        private final Canvas canvas;

        DrawContext(Canvas canvas) {
            this.canvas = canvas;
        }

        public Canvas b() {
            return canvas;
        }
    }

    static Paint paint(long color, Stroke style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(ColorKt.toArgb(color));
        if (style != null) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(style.width);
            p.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            p.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return p;
    }

    /**
     * The blend mode is ignored here, while Compose draws the circle with it.
     */
    public static void U0(DrawScope s, long color, float radius, long center, Stroke style, int blend, int defaults) {
        long c = (defaults & 4) != 0 ? OffsetKt.a(Size.d(s.size) / 2, Size.b(s.size) / 2) : center;
        s.canvas.drawCircle(Offset.c(c), Offset.d(c), radius, paint(color, style));
    }

    /**
     * Alpha, colour filter and the defaults mask are ignored here, while Compose applies alpha to
     * the fill.
     */
    public static void I(DrawScope s, long color, long topLeft, long size, float alpha, Stroke style, Object colorFilter, int defaults) {
        float x = Offset.c(topLeft), y = Offset.d(topLeft);
        s.canvas.drawRect(x, y, x + Size.d(size), y + Size.b(size), paint(color, style));
    }

    public static void G0(DrawScope s, long color, long start, long end, float strokeWidth, int cap, int blend, int defaults) {
        Paint p = paint(color, new Stroke(strokeWidth, 4f, (defaults & 32) != 0 ? 0 : cap, 0, 0));
        s.canvas.drawLine(Offset.c(start), Offset.d(start), Offset.c(end), Offset.d(end), p);
    }

    public static void J(DrawScope s, Path path, long color, float alpha, Stroke style, int defaults) {
        Paint p = paint(color, style);
        // When bit 32 of the mask is clear, the path is drawn with CLEAR and erases the canvas
        // beneath it. Alpha is never applied here, while Compose applies it.
        if ((defaults & 32) == 0) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        s.canvas.drawPath(path.android(), p);
    }
}
