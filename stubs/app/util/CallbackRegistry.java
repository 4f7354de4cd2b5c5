package app.util;

/** Stand-in name for kotlin.LazyKt.lazy: see helpers.CallbackRegistry. */
public class CallbackRegistry extends helpers.CallbackRegistry {
}
