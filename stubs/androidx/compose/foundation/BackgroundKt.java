// Stand-in for Compose's background: a(modifier, color, shape), b(modifier, color) (a rectangle).
package androidx.compose.foundation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class BackgroundKt {
    public static Modifier a(Modifier m, long color, RoundedCornerShape shape) {
        return m.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target t) {
                Modifier.Mods.background(t, ColorKt.toArgb(color), shape == null ? 0f : shape.radiusDp, shape != null && shape.circle);
            }
        });
    }

    public static Modifier b(Modifier m, long color) {
        return a(m, color, null);
    }
}
