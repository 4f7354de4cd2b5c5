package app.recorder.components

import app.core.SharedFlowHolder
import kotlinx.coroutines.CoroutineScope

/** Tells the home screen whether the brush bubble is up (SharedFlowHolder's state flow). */
class ServiceCoroutine(private val running: Boolean, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharedFlowHolder.stateFlow.value = running
    }
}
