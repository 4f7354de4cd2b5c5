// Stand-in for Compose's RowScope: a(modifier, weight, fill) = weight.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface RowScope {
    default Modifier a(Modifier m, float weight, boolean fill) {
        return m.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target t) {
                t.weight = weight;
            }
        });
    }
}
