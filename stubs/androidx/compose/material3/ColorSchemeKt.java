// Stand-in for material3 ColorSchemeKt: d(token, composer) = the token's colour.
package androidx.compose.material3;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorSchemeKt {
    public static long d(ColorSchemeKeyTokens token, Composer composer) {
        return ColorKt.c(token.argb);
    }
}
