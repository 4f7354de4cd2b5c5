/*
 * Draws a white close "X" as two rounded diagonal strokes, inset from the drawable's bounds.
 */
package com.tappx.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class CloseIconDrawable extends BaseDrawable {
    public static final Paint.Style STROKE_STYLE = Paint.Style.STROKE;
    public final int padding;
    /**
     * Half the stroke width is added to the inset so the round caps, which reach half a stroke
     * past each end point, stay inside the padded area. It uses integer division, so an odd stroke
     * of 5 px gives 2.
     */
    public final float halfStrokeWidth;
    public final Paint paint;

    public CloseIconDrawable(Context context) {
        this.padding = DisplayDensityUtils.dpToPx(14f, context);
        int iconSize = DisplayDensityUtils.dpToPx(4f, context);
        this.halfStrokeWidth = iconSize / 2;
        this.paint = new Paint();
        // -1 is the ARGB int for opaque white.
        this.paint.setColor(-1);
        this.paint.setStrokeWidth(iconSize);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);
        final Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(-1);
        backgroundPaint.setStyle(STROKE_STYLE);
        backgroundPaint.setStrokeWidth(iconSize);
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        int width;
        int height;
        width = getBounds().width();
        height = getBounds().height();
        // Example with padding 14 and half stroke 2 on 50 x 50 bounds: this line runs from (16,
        // 34) to (34, 16), and the next one from (16, 16) to (34, 34).
        canvas.drawLine(0.0F + this.halfStrokeWidth + (float) this.padding, (float) height - this.halfStrokeWidth - (float) this.padding, (float) width - this.halfStrokeWidth - (float) this.padding, 0.0F + this.halfStrokeWidth + (float) this.padding, this.paint);
        canvas.drawLine(0.0F + this.halfStrokeWidth + (float) this.padding, (float) this.padding + (0.0F + this.halfStrokeWidth), (float) width - this.halfStrokeWidth - (float) this.padding, (float) height - this.halfStrokeWidth - (float) this.padding, this.paint);
    }
}
