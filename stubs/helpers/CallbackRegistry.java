package helpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in name for kotlin.LazyKt (lazy { ... }) as the shrunk code calls it; hands on to the real one. */
public class CallbackRegistry {
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
