// Stand-in for Compose's Icons.Filled.Mic cache field (the app builds the vector itself).
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MicKt {
    public static ImageVector a;
}
