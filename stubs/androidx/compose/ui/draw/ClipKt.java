// Stand-in for Compose's clip: a(modifier, shape) (views are not clipped here).
package androidx.compose.ui.draw;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public final class ClipKt {
    public static Modifier a(Modifier m, RoundedCornerShape shape) {
        return m;
    }
}
