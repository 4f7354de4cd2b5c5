package app.ui2

import com.dalnetix.pie.recorder.activities.SliderActivity

suspend fun delayedFinishCoroutine(activity: SliderActivity) {
    // Closes the slider screen after a fixed 2.5 second pause.
    kotlinx.coroutines.delay(2500)
    activity.finish()
}
