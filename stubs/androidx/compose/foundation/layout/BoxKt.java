// Stand-in for Compose's BoxKt: c(alignment, propagate, composer) = rememberBoxMeasurePolicy (a FrameLayout),
// a(modifier, composer, changed) = an empty Box.
package androidx.compose.foundation.layout;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return MeasurePolicy.Layouts.box(alignment.gravity());
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        composer.emit(new View(composer.context()), modifier);
    }
}
