// Stand-in for material3 ButtonDefaults: field a ContentPadding, a(containerColor, composer) buttonColors.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;

public final class ButtonDefaults {
    public static final PaddingValuesImpl a = new PaddingValuesImpl(24f, 8f, 24f, 8f);

    public static ButtonColors a(long containerColor, Composer composer) {
        return new ButtonColors(containerColor);
    }
}
