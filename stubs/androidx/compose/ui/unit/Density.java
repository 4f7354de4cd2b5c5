// Stand-in for Compose's Density: T0 toPx(dp), i1 roundToPx(dp).
package androidx.compose.ui.unit;

public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float T0(float dp) {
        return dp * density;
    }

    public int i1(float dp) {
        return Math.round(dp * density);
    }
}
