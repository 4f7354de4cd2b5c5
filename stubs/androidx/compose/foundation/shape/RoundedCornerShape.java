// Stand-in for Compose's RoundedCornerShape (one radius, or a circle).
package androidx.compose.foundation.shape;

public final class RoundedCornerShape {
    public final float radiusDp;
    public final boolean circle;

    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.radiusDp = topStart.dp;
        this.circle = false;
    }

    RoundedCornerShape(float radiusDp, boolean circle) {
        this.radiusDp = radiusDp;
        this.circle = circle;
    }
}
