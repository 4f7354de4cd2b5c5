// Stand-in for Compose's CornerSizeKt: a(dp).
package androidx.compose.foundation.shape;

public final class CornerSizeKt {
    public static CornerSize a(float dp) {
        return new CornerSize(dp);
    }
}
