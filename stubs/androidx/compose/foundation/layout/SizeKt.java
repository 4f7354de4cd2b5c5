// Stand-in for Compose's foundation SizeKt: fields a fillMaxWidth, c fillMaxSize; f height, o size, r width;
// e/t/u wrap content (the view wraps by default).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement a = new FillElement(true, false, 1f);
    public static final FillElement b = new FillElement(false, true, 1f);
    public static final FillElement c = new FillElement(true, true, 1f);

    public static Modifier f(Modifier m, float height) {
        return m.T(new SizeElement(Float.NaN, height));
    }

    public static Modifier o(Modifier m, float size) {
        return m.T(new SizeElement(size, size));
    }

    public static Modifier r(Modifier m, float width) {
        return m.T(new SizeElement(width, Float.NaN));
    }

    public static Modifier e(Modifier m) {
        return m;
    }

    public static Modifier t(Modifier m) {
        return m;
    }

    public static Modifier u(Modifier m, Alignment alignment, int mask) {
        return m;
    }
}
