package eb;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in name for Kotlin's merged static helpers (kotlin.jvm.internal.Intrinsics, kotlin.ResultKt,
 * kotlin.collections.CollectionsKt, kotlinx.coroutines.BuildersKt) as the shrunk code calls them; each
 * member hands on to the real one. The other helper names (eb.Intrinsics, runtime.Intrinsics, checks.Checks, ...)
 * extend this class, under the short or the long member names the callers use.
 */
public class a_2 {
    /** Intrinsics.checkNotNullParameter */
    public static void E(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    /** Intrinsics.checkNotNullExpressionValue */
    public static void C(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** Intrinsics.checkNotNull */
    public static void A(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /** Intrinsics.areEqual */
    public static boolean i(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void J0(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    /** ResultKt.throwOnFailure */
    public static void I0(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    /** CollectionsKt.listOf(vararg) */
    public static List n0(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    /** CollectionsKt.getLastIndex */
    public static int d0(List list) { return kotlin.collections.CollectionsKt.getLastIndex(list); }

    /** BuildersKt.launch$default: start is CoroutineStart's ordinal; mask bit 1 means no context, bit 2 the default start. */
    public static Job l0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // A null context counts as none here even without mask bit 1; the library's launch$default
        // passes it on unchanged.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    public static void checkNotNullParameter(Object value, String name) { E(value, name); }
    public static void checkParameterNotNull(Object value, String name) { E(value, name); }
    public static void checkParameterIsNotNull(Object value, String name) { E(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { C(value, expression); }
    public static void checkValueNotNull(Object value, String expression) { C(value, expression); }
    public static void checkNotNull(Object value) { A(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static <T> T requireNonNull(T value) { return java.util.Objects.requireNonNull(value); }
    public static boolean areEqual(Object first, Object second) { return i(first, second); }
    public static void throwUninitializedPropertyAccessException(String name) { J0(name); }
    public static void throwUninitializedProperty(String name) { J0(name); }
    public static void throwUninitialized(String name) { J0(name); }
    public static void throwOnFailure(Object result) { I0(result); }
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static List listOf(Object[] elements) { return n0(elements); }
    /** RandomKt.nextInt(random, range) */
    public static int nextInt(kotlin.random.Random random, kotlin.ranges.IntRange range) { return kotlin.random.RandomKt.nextInt(random, range); }
    /**
     * Unlike kotlinx's launch, this takes the start as an ordinal plus a mask, with
     * launch$default's defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return l0(scope, context, start, block, mask);
    }
}
