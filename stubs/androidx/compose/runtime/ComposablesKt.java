// Stand-in for Compose's ComposablesKt: a() is invalidApplier().
package androidx.compose.runtime;

public final class ComposablesKt {
    public static void a() {
        throw new IllegalStateException("Invalid applier");
    }
}
