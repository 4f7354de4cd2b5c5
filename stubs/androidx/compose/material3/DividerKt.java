// Stand-in for material3 HorizontalDivider, called as a(thickness, changed, defaults, color, composer, modifier):
// a View of the thickness (dp, default 1) in the colour (default light grey).
package androidx.compose.material3;

import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class DividerKt {
    public static void a(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        float t = (defaults & 2) != 0 ? 1f : thickness;
        int argb = (defaults & 4) != 0 ? 0x1F000000 : ColorKt.toArgb(color);
        View v = new View(composer.context());
        v.setBackgroundColor(argb);
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion.a : modifier;
        boolean hasWidth = m != Modifier.Companion.a;
        composer.emit(v, SizeKt.f(hasWidth ? m : SizeKt.a.T(m), t));
    }
}
