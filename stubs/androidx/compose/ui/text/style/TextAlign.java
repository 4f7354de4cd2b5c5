// Stand-in for Compose's TextAlign value class (3 = Center).
package androidx.compose.ui.text.style;

public final class TextAlign {
    public final int a;

    public TextAlign(int value) {
        this.a = value;
    }
}
