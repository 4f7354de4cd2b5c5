/*
 * Starts the recording service with false, the given flags and the result data; null data does
 * nothing.
 */
package app.ui2

import android.content.Intent
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity

suspend fun permissionIntentCoroutine(data: Intent?, activity: RequestPermissionsActivity, flags: Int) {
    data?.also { RequestPermissionsActivity.startRecordingService(activity, false, flags, it) }
}
