// Stand-in for Compose's ScrollKt: a(composer) rememberScrollState, b(modifier, state, enabled, fling, reverse,
// vertical) scroll (layout unchanged; the content is short).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollKt {
    public static ScrollState a(Composer composer) {
        return composer.remember(ScrollState::new);
    }

    public static Modifier b(Modifier m, ScrollState state, boolean a, Object fling, boolean b, boolean c) {
        return m;
    }
}
