// Stand-in for Compose's LazyRow: b(modifier, state, contentPadding, reverse, arrangement, alignment, fling,
// userScroll, content, composer, changed, defaults): a horizontal scroll view holding a row of all items.
package androidx.compose.foundation.lazy;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class LazyDslKt {
    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverse, Object arrangement,
                         Object alignment, Object fling, boolean userScroll, Object content, Composer composer,
                         int changed, int defaults) {
        HorizontalScrollView scroll = new HorizontalScrollView(composer.context());
        LinearLayout row = new LinearLayout(composer.context());
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row);
        composer.emit(scroll, modifier == null ? Modifier.Companion.a : modifier);
        composer.inside(row, () -> Lambdas.call(content, new LazyListScope(composer)));
    }
}
