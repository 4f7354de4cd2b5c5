package app.recorder.components

import app.callbacks.CallbackRegistry
import kotlinx.coroutines.CoroutineScope

/** Notifies the stop listener, deactivates the controller, then waits 250 ms. */
class DelayedStopAction(
    private val host: RecorderHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            // A null listener or controller is skipped rather than treated as an error.
            host.stopListener?.onStop(host)
            host.controller?.setActive(false)
            // The wait comes last, so whatever runs after this action starts 250 ms after
            // deactivation.
            CallbackRegistry.delay(250L)
    }
}
