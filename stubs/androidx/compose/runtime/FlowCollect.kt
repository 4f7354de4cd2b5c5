// Part of the Compose stand-in: collectAsState of a StateFlow, a state kept in a slot that the root's scope updates.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object FlowCollect {
    @JvmStatic
    fun collect(flow: StateFlow<Any?>, composer: Composer): State<Any?> {
        val state = composer.f()
        if (state is SnapshotMutableState<*>) {
            @Suppress("UNCHECKED_CAST")
            return state as State<Any?>
        }
        val created = SnapshotMutableState<Any?>(flow.value)
        composer.D(created)
        composer.root.scope().launch { flow.collect { created.setValue(it) } }
        return created
    }
}
