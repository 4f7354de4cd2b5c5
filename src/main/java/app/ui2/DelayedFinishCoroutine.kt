/*
 * Finishes a SliderActivity 2500 ms after the coroutine starts, wrapped as a suspend lambda so it
 * can be launched.
 */
package app.ui2

import com.dalnetix.pie.recorder.activities.SliderActivity

suspend fun delayedFinishCoroutine(activity: SliderActivity) {
    // If the coroutine is cancelled during this delay, finish() is never called.
    kotlinx.coroutines.delay(2500)
    activity.finish()
}

// The coroutine body SliderActivity launches: runs delayedFinishCoroutine for the activity.
class DelayedFinishCoroutine(private val activity: SliderActivity, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedFinishCoroutine(activity)
}
