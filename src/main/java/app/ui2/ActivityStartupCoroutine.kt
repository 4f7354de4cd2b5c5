package app.ui2

import com.dalnetix.pie.recorder.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the activity's work on the IO dispatcher.
suspend fun runActivityWork(
    activity: MainActivity
) {
    // The caller suspends until the poll loop, run on IO threads, returns.
    withContext(Dispatchers.IO) {
        activityPollLoop(activity)
    }
}
