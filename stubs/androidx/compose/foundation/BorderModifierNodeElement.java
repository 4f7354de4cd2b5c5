// Stand-in for Compose's border element (width, brush, shape); the view's background drawable gets the stroke.
package androidx.compose.foundation;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

public final class BorderModifierNodeElement extends Modifier.Element {
    final float width;
    final SolidColor brush;

    /**
     * The shape argument is ignored here, unlike Compose, whose border follows the given shape.
     */
    public BorderModifierNodeElement(float width, SolidColor brush, RoundedCornerShape shape) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public void apply(Modifier.Target t) {
        Drawable bg = t.view.getBackground();
        GradientDrawable d = bg instanceof GradientDrawable ? (GradientDrawable) bg : new GradientDrawable();
        d.setStroke(t.px(width), ColorKt.toArgb(brush.a));
        t.view.setBackground(d);
    }
}
