// Stand-in for Compose's BoxWithConstraints: a(modifier, alignment, propagate, content, composer, changed,
// defaults): a FrameLayout; content gets the root's size (the screen's before the first layout) as its bounds.
package androidx.compose.foundation.layout;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Constraints;

public final class BoxWithConstraintsKt {
    public static void a(Modifier modifier, Alignment alignment, boolean propagate, Object content, Composer composer,
                         int changed, int defaults) {
        int gravity = alignment == null ? Gravity.TOP | Gravity.START : alignment.gravity();
        ViewGroup box = MeasurePolicy.Layouts.box(gravity).create(composer.context());
        composer.emit(box, modifier == null ? Modifier.Companion.a : modifier);
        // The bounds come from the root view, or from the display before the first layout, not
        // from the box's own measured constraints as in Compose.
        int w = composer.root.getWidth(), h = composer.root.getHeight();
        if (w == 0 || h == 0) {
            DisplayMetrics dm = composer.context().getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        BoxWithConstraintsScope scope = new BoxWithConstraintsScope(Constraints.of(w, h));
        composer.inside(box, () -> Lambdas.call(content, scope, composer, 0));
    }
}
