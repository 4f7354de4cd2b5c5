// Stand-in for Lifecycle.currentStateFlow (lifecycle 2.7; the served lifecycle 2.3.1 lacks it): a StateFlow of
// the lifecycle's state, kept current by an observer.
@file:JvmName("LifecycleStateFlow")
package androidx.compose.ui.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun currentStateFlow(lifecycle: Lifecycle): StateFlow<Lifecycle.State> {
    val flow = MutableStateFlow(lifecycle.currentState)
    lifecycle.addObserver(LifecycleEventObserver { _, event -> flow.value = event.targetState })
    return flow
}
