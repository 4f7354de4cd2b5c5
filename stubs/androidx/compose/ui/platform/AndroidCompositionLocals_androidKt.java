// Stand-in for Compose's AndroidCompositionLocals: a LocalConfiguration, b LocalContext, LocalLifecycleOwner.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal a = new CompositionLocal(CompositionLocal.CONFIGURATION);
    public static final CompositionLocal b = new CompositionLocal(CompositionLocal.CONTEXT);
    private static final CompositionLocal LIFECYCLE = new CompositionLocal(CompositionLocal.LIFECYCLE_OWNER);

    public static CompositionLocal getLocalLifecycleOwner() {
        return LIFECYCLE;
    }
}
