// Stand-in for Compose's FontWeight: g Bold.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final FontWeight g = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
