// Stand-in for Compose's PrimitiveSnapshotStateKt: a = mutableFloatStateOf.
package androidx.compose.runtime;

public final class PrimitiveSnapshotStateKt {
    public static MutableFloatState a(float value) {
        return new SnapshotMutableState.FloatState(value);
    }
}
