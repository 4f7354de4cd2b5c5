// Stand-in for material3 ColorScheme: b and p, the two colours the app reads (primary, surface variant).
package androidx.compose.material3;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorScheme {
    public final long b = ColorKt.c(0xFF6750A4L);
    public final long p = ColorKt.c(0xFFE7E0ECL);
}
