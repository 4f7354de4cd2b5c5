// Stand-in for Compose's VectorKt: a DefaultFillType (NonZero).
package androidx.compose.ui.graphics.vector;

public final class VectorKt {
    public static final int a = 0;
}
