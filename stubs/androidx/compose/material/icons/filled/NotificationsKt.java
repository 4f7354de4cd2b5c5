// Stand-in for Compose's Icons.Filled.Notifications cache field (the app builds the vector itself).
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NotificationsKt {
    public static ImageVector a;
}
