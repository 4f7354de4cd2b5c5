// Stand-in for Compose's AndroidCanvas_androidKt: a(canvas) = nativeCanvas (the draw scope already holds the Android canvas).
package androidx.compose.ui.graphics;

public final class AndroidCanvas_androidKt {
    public static android.graphics.Canvas a(android.graphics.Canvas canvas) {
        return canvas;
    }
}
