// Stand-in for Compose's RoundedCornerShapeKt: field a CircleShape, a(dp) RoundedCornerShape(dp).
package androidx.compose.foundation.shape;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape a = new RoundedCornerShape(0f, true);

    public static RoundedCornerShape a(float dp) {
        return new RoundedCornerShape(dp, false);
    }
}
