// Stand-in for material3 ButtonColors: the container colour.
package androidx.compose.material3;

public final class ButtonColors {
    public final long containerColor;

    public ButtonColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
