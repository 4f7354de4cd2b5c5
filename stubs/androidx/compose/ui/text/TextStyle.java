// Stand-in for Compose's TextStyle: a font size in sp (NaN: the default).
package androidx.compose.ui.text;

public final class TextStyle {
    public final float fontSizeSp;

    public TextStyle(float fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }
}
