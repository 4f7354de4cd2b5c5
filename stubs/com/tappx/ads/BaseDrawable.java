// Stand-in for the Tappx ad SDK's BaseDrawable (not in the tree), written from its callers.
package com.tappx.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A drawable the SDK paints itself: alpha and colour filters are not used. */
public abstract class BaseDrawable extends Drawable {

    /** Draws the text centred in the drawable's bounds; textBounds receives the text's measure. */
    protected void drawText(Canvas canvas, Paint paint, Rect textBounds, String text) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Rect bounds = getBounds();
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY() + textBounds.height() / 2f;
        canvas.drawText(text, x, y, paint);
    }
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
