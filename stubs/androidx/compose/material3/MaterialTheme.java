// Stand-in for material3 MaterialTheme: a(composer) colorScheme, b(composer) typography.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class MaterialTheme {
    private static final ColorScheme COLORS = new ColorScheme();
    private static final Typography TYPOGRAPHY = new Typography();

    /**
     * Gives one fixed scheme, unlike material3, which reads the scheme an enclosing MaterialTheme
     * provides.
     */
    public static ColorScheme a(Composer composer) {
        return COLORS;
    }

    public static Typography b(Composer composer) {
        return TYPOGRAPHY;
    }
}
