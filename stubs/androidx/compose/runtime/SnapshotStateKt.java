// Stand-in for Compose's SnapshotStateKt: f = mutableStateOf, a = collectAsState (of a StateFlow).
package androidx.compose.runtime;

import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    public static MutableState f(Object value) {
        return new SnapshotMutableState<>(value);
    }

    public static State a(StateFlow flow, Composer composer, int changed) {
        return FlowCollect.collect(flow, composer);
    }
}
