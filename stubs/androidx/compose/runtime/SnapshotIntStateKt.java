// Stand-in for Compose's SnapshotIntStateKt: a = mutableIntStateOf.
package androidx.compose.runtime;

public final class SnapshotIntStateKt {
    public static MutableIntState a(int value) {
        return new SnapshotMutableState.IntState(value);
    }
}
