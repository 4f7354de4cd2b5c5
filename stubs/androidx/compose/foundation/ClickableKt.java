// Stand-in for Compose's clickable: c(modifier, onClick).
package androidx.compose.foundation;

import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class ClickableKt {
    public static Modifier c(Modifier m, Object onClick) {
        return m.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target t) {
                // No ripple indication here, unlike Compose's clickable.
                t.view.setClickable(true);
                t.view.setOnClickListener(v -> Lambdas.call(onClick));
            }
        });
    }
}
