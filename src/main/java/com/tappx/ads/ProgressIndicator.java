/*
 * Draws a circular countdown on a host view by installing a ProgressDrawable as its background.
 * The indicator's setProgress passes straight through to the drawable, which clamps the fraction,
 * stores the seconds left and requests a redraw. The drawable paints a translucent disc, a darker
 * ring, the remaining count as text when it is positive, and a white arc from the top of the
 * circle whose sweep follows the fraction.
 */
package com.tappx.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/** Circular progress indicator rendered as a Drawable set as the background of a host view. */
public class ProgressIndicator {
  private final ProgressDrawable drawable;

  public ProgressIndicator(@NonNull Context context, @NonNull ProgressHost host) {
    this.drawable = new ProgressDrawable(context);
    host.setBackground(drawable);
  }

  public void setProgress(float progress, int remainingSeconds) {
    drawable.setProgress(progress, remainingSeconds);
  }

  public static class ProgressDrawable extends BaseDrawable {
    public static final Paint.Style STROKE_STYLE = Paint.Style.STROKE;
    public static final Paint.Style ARC_STYLE = STROKE_STYLE;
    public static final Paint.Align TEXT_ALIGN = Paint.Align.CENTER;

    /**
     * Stroke width in pixels for 4 dp. Half of it insets the ring and the arc so their strokes
     * stay inside the bounds.
     */
    final int strokeWidth;
    @NonNull private final Paint backgroundPaint;
    @NonNull private final Paint trackPaint;
    @NonNull private final Paint progressPaint;
    @NonNull private final Paint textPaint;
    @NonNull private RectF arcBounds = new RectF();
    @NonNull private Rect textBounds;

    private int count;
    private float sweepAngle;

    /**
     * Builds the paints for the background disc, the track ring, the progress arc and the count
     * text.
     */
    public ProgressDrawable(@NonNull Context context) {
      strokeWidth = DisplayDensityUtils.dpToPx(4, context);
      float textSize = DisplayDensityUtils.spToPx(18, context);

      backgroundPaint = new Paint();
      backgroundPaint.setColor(0xFF000000);
      backgroundPaint.setAlpha(60);
      backgroundPaint.setStyle(Paint.Style.FILL);
      backgroundPaint.setAntiAlias(true);

      trackPaint = new Paint();
      trackPaint.setColor(0xFF000000);
      trackPaint.setAlpha(158);
      trackPaint.setStyle(STROKE_STYLE);
      trackPaint.setStrokeWidth(strokeWidth);
      trackPaint.setAntiAlias(true);

      progressPaint = new Paint();
      progressPaint.setColor(0xFFFFFFFF);
      progressPaint.setAlpha(255);
      progressPaint.setStyle(ARC_STYLE);
      progressPaint.setStrokeWidth(strokeWidth);
      progressPaint.setAntiAlias(true);

      textPaint = new Paint();
      textPaint.setColor(0xFFFFFFFF);
      textPaint.setTextAlign(TEXT_ALIGN);
      textPaint.setTextSize(textSize);
      textPaint.setAntiAlias(true);
      textBounds = new Rect();
    }

    public void setProgress(float progress, int remainingSeconds) {
      if (progress < 0 || progress > 1) {
        // Out-of-range values are clamped, so -0.2 becomes 0 and 1.5 becomes 1. A progress of 0.25
        // then gives a 90 degree sweep.
        progress = progress < 0 ? 0 : 1;
      }
      this.count = remainingSeconds;
      this.sweepAngle = 360.0f * progress;
      invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
      final int centerX = getBounds().centerX();
      final int centerY = getBounds().centerY();
      final int strokeOffset = strokeWidth / 2;
      // The radius is the smaller center coordinate minus half the stroke. For bounds of 100 by 80
      // at the origin with an 8 px stroke, centers 50 and 40 give a radius of 36.
      final int radius = Math.min(centerX - strokeOffset, centerY - strokeOffset);

      // Full mask
      canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

      // Dark track
      canvas.drawCircle(centerX, centerY, radius, trackPaint);

      // Remaining seconds text
      if (count > 0) {
        final String text = String.valueOf(count);
        drawText(canvas, textPaint, textBounds, text);
      }

      // Progress arc
      arcBounds.set(getBounds());
      // The arc rectangle is inset by half the stroke on each side. It matches the circle only
      // when the bounds are square; otherwise the arc is an oval.
      arcBounds.bottom -= strokeOffset;
      arcBounds.top += strokeOffset;
      arcBounds.left += strokeOffset;
      arcBounds.right -= strokeOffset;

      // A start angle of -90 begins the arc at twelve o'clock, and a positive sweep runs
      // clockwise.
      canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);
    }
  }
}
