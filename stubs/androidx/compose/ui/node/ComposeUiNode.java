// Stand-in for Compose's ComposeUiNode: O7 the companion; Companion b the constructor, e/f/g the setters
// of locals, measure policy and key hash that Updater hands to the Composer.
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final Companion O7 = new Companion();

    public static final class Companion {
        public static final Factory b = new Factory();
        public static final Setter e = new Setter();
        public static final Setter f = new Setter();
        public static final Setter g = new Setter();
    }

    public static final class Factory implements Function0 {
        @Override
        public Object invoke() {
            return null;
        }
    }

    public static final class Setter implements Function2 {
        @Override
        public Object invoke(Object node, Object value) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
