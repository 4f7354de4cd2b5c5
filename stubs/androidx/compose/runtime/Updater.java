// Stand-in for Compose's Updater: b(composer, value, setter) = Updater.set; the node's measure policy picks its view.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void b(Composer composer, Object value, Function2 setter) {
        composer.apply(value, setter);
    }
}
