// Stand-in for Compose's painterResource: a(id, composer) gives the drawable.
package androidx.compose.ui.res;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

public final class PainterResources_androidKt {
    public static Drawable a(int id, Composer composer) {
        return composer.context().getDrawable(id);
    }
}
