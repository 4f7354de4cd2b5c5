package recorder.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The settings' debounced text step: waits delayMillis, then hands the text to the callback unless
 * a newer text has replaced it meanwhile.
 */
class DebouncedDispatch(
    val delayMillis: Long,
    val stateHolder: Ref.ObjectRef<*>,
    val input: String,
    val callback: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (stateHolder.element == input) {
            callback(input)
        }
    }
}
