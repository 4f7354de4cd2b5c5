// Stand-in for material3 Icon: b(imageVector, description, modifier, tint, composer, changed, defaults)
// emits a 24 dp ImageView of the vector.
package androidx.compose.material3;

import android.widget.ImageView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {
    public static void b(ImageVector vector, String description, Modifier modifier, long tint, Composer composer,
                         int changed, int defaults) {
        ImageView v = new ImageView(composer.context());
        v.setImageDrawable(vector.drawable(tint == 0L ? 0 : ColorKt.toArgb(tint)));
        v.setContentDescription(description);
        composer.emit(v, SizeKt.o(modifier == null ? Modifier.Companion.a : modifier, 24f));
    }
}
