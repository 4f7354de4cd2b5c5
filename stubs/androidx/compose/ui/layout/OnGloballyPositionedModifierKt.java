// Stand-in for Compose's onGloballyPositioned: a(modifier, block) calls block with the view's coordinates after each layout.
package androidx.compose.ui.layout;

import android.view.View;

import androidx.compose.runtime.internal.Lambdas;
import androidx.compose.ui.Modifier;

public final class OnGloballyPositionedModifierKt {
    public static Modifier a(Modifier modifier, Object block) {
        return modifier.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target t) {
                View v = t.view;
                v.addOnLayoutChangeListener((view, l, tp, r, b, ol, ot, or, ob) -> {
                    // This fires only when the size changes, while Compose also reports position
                    // changes.
                    if (r - l != or - ol || b - tp != ob - ot) {
                        Lambdas.call(block, new LayoutCoordinates(view));
                    }
                });
            }
        });
    }
}
