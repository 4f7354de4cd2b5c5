/*
 * Suspend action that publishes false on the shared flow, ignoring the scope it receives.
 */
package app.recorder.components

import app.core.SharedFlowHolder
import kotlinx.coroutines.CoroutineScope

class ServiceStopAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            SharedFlowHolder.sharedFlow.emit(false)
    }
}
