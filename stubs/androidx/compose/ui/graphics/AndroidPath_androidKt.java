// Stand-in for Compose's AndroidPath_androidKt: a() = Path().
package androidx.compose.ui.graphics;

public final class AndroidPath_androidKt {
    public static AndroidPath a() {
        return new AndroidPath();
    }
}
