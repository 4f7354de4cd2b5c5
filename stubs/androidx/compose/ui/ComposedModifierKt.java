// Stand-in for Compose's composed: a(modifier, factory) runs factory(Modifier, composer, 0) when the modifier
// is applied and applies what it gives.
package androidx.compose.ui;

import androidx.compose.runtime.internal.Lambdas;

public final class ComposedModifierKt {
    public static Modifier a(Modifier modifier, Object factory) {
        return modifier.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target t) {
                Modifier made = (Modifier) Lambdas.call(factory, Modifier.Companion.a, t.composer, 0);
                Modifier.Mods.applyElements(made, t);
            }
        });
    }
}
