// Stand-in for Compose's foundation offset: a(modifier, offset) moves the view by offset(density) (an IntOffset, px).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

public final class OffsetKt {
    public static Modifier a(Modifier m, Object offset) {
        return m.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target t) {
                Density density = new Density(t.view.getResources().getDisplayMetrics().density);
                long v = ((IntOffset) Lambdas.call(offset, density)).a;
                t.view.setTranslationX((int) (v >> 32));
                t.view.setTranslationY((int) v);
            }
        });
    }
}
