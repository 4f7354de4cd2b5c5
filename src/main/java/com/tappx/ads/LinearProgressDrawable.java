/*
 * Draws a horizontal progress bar: a half-transparent white fill over the whole bounds, then an
 * accent-coloured bar from the left edge whose width follows the public progress field.
 */
package com.tappx.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public final class LinearProgressDrawable extends BaseDrawable {

  public static final int ACCENT_COLOR = Color.parseColor("#42ADF5");

  public final Paint backgroundPaint;
  public final Paint progressPaint;

  /**
   * Expected as a fraction from 0 to 1. draw uses it without clamping, and setting it does not
   * request a redraw by itself.
   */
  public float progress;

  public LinearProgressDrawable() {
    backgroundPaint = new Paint();
    backgroundPaint.setColor(Color.WHITE);
    // Alpha 128 of 255 makes the white track about half transparent.
    backgroundPaint.setAlpha(128);
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setAntiAlias(true);

    progressPaint = new Paint();
    progressPaint.setColor(ACCENT_COLOR);
    progressPaint.setStyle(Paint.Style.FILL);
    progressPaint.setAntiAlias(true);
  }

  @Override
  public final void draw(@NonNull Canvas canvas) {
    canvas.drawRect(getBounds(), backgroundPaint);
    // The fill width is the bounds width times progress, so with left 0 and right 200, progress 0.5
    // fills to x = 100.
    canvas.drawRect(
      getBounds().left,
      getBounds().top,
      getBounds().left + getBounds().width() * progress,
      getBounds().bottom,
      progressPaint);
  }
}
