package e2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stand-in name for kotlin.LazyKt.lazy(mode, initializer); hands on to the real one. */
public final class LazyKt {
    public static Lazy u(LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
