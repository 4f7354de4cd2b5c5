package runtime;

import kotlin.jvm.internal.ReflectionFactory;

/** Stand-in name for kotlin.jvm.internal.Reflection's factory, read by the lambda copies before rendering. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
