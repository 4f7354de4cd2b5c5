// Stand-in for Compose's PersistentCompositionLocalMap: locals are read from the root view (CompositionLocal).
package androidx.compose.runtime;

public final class PersistentCompositionLocalMap {
    public static final PersistentCompositionLocalMap INSTANCE = new PersistentCompositionLocalMap();
}
