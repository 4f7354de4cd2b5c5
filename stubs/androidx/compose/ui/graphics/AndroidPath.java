// Stand-in for Compose's AndroidPath: a Path over android.graphics.Path.
package androidx.compose.ui.graphics;

public final class AndroidPath implements Path {
    private final android.graphics.Path path = new android.graphics.Path();

    @Override
    public android.graphics.Path android() {
        return path;
    }
}
