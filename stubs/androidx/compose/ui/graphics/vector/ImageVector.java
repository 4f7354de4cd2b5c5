// Stand-in for Compose's ImageVector: its name, viewport and filled paths; drawable() paints it.
package androidx.compose.ui.graphics.vector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import java.util.ArrayList;
import java.util.List;

public final class ImageVector {
    public final String name;
    final float viewportWidth, viewportHeight;
    final List<android.graphics.Path> paths;
    final List<Integer> colors;

    ImageVector(Builder b) {
        name = b.name;
        viewportWidth = b.viewportWidth;
        viewportHeight = b.viewportHeight;
        paths = b.paths;
        colors = b.colors;
    }

    /** A drawable of the vector, in the tint when it is not 0 (the ARGB colour). */
    public Drawable drawable(int tint) {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.save();
                canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
                for (int i = 0; i < paths.size(); i++) {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setColor(tint != 0 ? tint : colors.get(i));
                    canvas.drawPath(paths.get(i), p);
                }
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    public static final class Builder {
        final String name;
        final float viewportWidth, viewportHeight;
        final List<android.graphics.Path> paths = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        /**
         * Default size, tint, blend mode and auto-mirroring are dropped here, while Compose's
         * builder keeps them in the vector.
         */
        public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
                       int blendMode, boolean autoMirror, int defaults) {
            this.name = name;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
        }

        /** addPath(builder, nodes, fill) */
        @SuppressWarnings("unchecked")
        public static void c(Builder b, List nodes, SolidColor fill) {
            b.paths.add(PathNode.toPath((List<PathNode>) nodes));
            // A null fill paints black here, while Compose leaves a path with no fill unpainted.
            b.colors.add(fill == null ? 0xFF000000 : ColorKt.toArgb(fill.a));
        }

        public ImageVector d() {
            return new ImageVector(this);
        }
    }
}
