/*
 * Same as permissionIntentCoroutine but passes true to startRecordingService; null data starts
 * nothing.
 */
package app.ui2

import android.content.Intent
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity

suspend fun permissionIntentRetryCoroutine(data: Intent?, activity: RequestPermissionsActivity, flags: Int) {
    data?.also { RequestPermissionsActivity.startRecordingService(activity, true, flags, it) }
}
