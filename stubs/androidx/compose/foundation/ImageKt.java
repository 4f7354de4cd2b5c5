// Stand-in for Compose's Image: a(painter, description, modifier, alignment, contentScale, alpha, colorFilter,
// composer, changed, defaults) emits an ImageView.
package androidx.compose.foundation;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ImageKt {
    public static void a(Drawable painter, String description, Modifier modifier, Object alignment, Object contentScale,
                         float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        ImageView v = new ImageView(composer.context());
        v.setImageDrawable(painter);
        v.setContentDescription(description);
        v.setScaleType(ImageView.ScaleType.FIT_CENTER);
        composer.emit(v, modifier == null ? Modifier.Companion.a : modifier);
    }
}
