/*
 * Flips a SwitchCompat every 500 ms for as long as the given scope is active, giving a repeating
 * on/off effect; the wrapper class passes the launching scope in.
 */
package app.ui2

import androidx.appcompat.widget.SwitchCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun switchToggleLoopCoroutine(toggle: SwitchCompat, scope: CoroutineScope) {
    // The loop ends on cancellation, either at this isActive check or when delay throws.
    while (scope.isActive) {
        kotlinx.coroutines.delay(500L)
        toggle.isChecked = !toggle.isChecked
    }
}

// The coroutine body SliderActivity launches: runs switchToggleLoopCoroutine in the launching scope.
class SwitchToggleLoopCoroutine(private val toggle: SwitchCompat, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = switchToggleLoopCoroutine(toggle, scope)
}
