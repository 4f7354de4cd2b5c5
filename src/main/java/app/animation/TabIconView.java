/*
 * Image view used for each folding tab icon; it only null-checks the canvas before the standard
 * drawing.
 */
package app.animation;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TabIconView extends AppCompatImageView {

  @Override
  public final void onDraw(final Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
  }

  public TabIconView(final Context context) {
    super(context, null, 0);
  }
}
