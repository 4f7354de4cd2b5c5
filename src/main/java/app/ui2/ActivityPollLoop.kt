/*
 * Steps the activity's counter toward maxProgress every 100 ms, and runs ProgressAnimator on the
 * main thread after each increment.
 */
package app.ui2

import com.dalnetix.pie.recorder.activities.MainActivity
import kotlinx.coroutines.Dispatchers

suspend fun activityPollLoop(activity: MainActivity) {
    if (activity.counter >= activity.maxProgress) return
    kotlinx.coroutines.delay(100)
    while (true) {
        activity.counter++
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            ProgressAnimator(activity, null).invoke(this, null)
        }
        // With counter 0 and maxProgress 3, this animates three times and then returns.
        if (activity.counter >= activity.maxProgress) return
        kotlinx.coroutines.delay(100)
    }
}
