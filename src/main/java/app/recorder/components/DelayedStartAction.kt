/*
 * Suspend function object, run inside a coroutine, that pauses through the callback registry
 * before touching the host's view binding.
 */
package app.recorder.components

import app.callbacks.CallbackRegistry
import kotlinx.coroutines.CoroutineScope

/** Waits 100 ms, then starts the host's timer. */
class DelayedStartAction(
    private val host: RecorderHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            CallbackRegistry.delay(100L)
            // The binding is required only after the pause, so it is read then.
            host.requireBinding().controls.timer.start()
    }
}
