// Stand-in for Compose's CompositionLocalsKt: e LocalDensity.
package androidx.compose.ui.platform;

public final class CompositionLocalsKt {
    public static final CompositionLocal e = new CompositionLocal(CompositionLocal.DENSITY);
}
