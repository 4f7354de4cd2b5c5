/*
 * Routes MainActivity by overlay permission: without it, the app opens the permission-request
 * screen and finishes; with it, the app goes straight to home.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.dalnetix.pie.recorder.activities.AskDrawOverlayPermissionActivity
import com.dalnetix.pie.recorder.activities.MainActivity
import com.safedk.android.utils.Logger

suspend fun overlayPermissionCheckCoroutine(activity: MainActivity) {
    if (!Settings.canDrawOverlays(activity)) {
        safedkStartActivity(activity, Intent(activity, AskDrawOverlayPermissionActivity::class.java))
        // Finishing removes MainActivity, so leaving the permission screen doesn't return here.
        activity.finish()
    } else MainActivity.navigateToHome(activity)
}

// Logs the call through SafeDK, then starts the activity if an intent was given
fun safedkStartActivity(context: Context, intent: Intent?) {
    // The log line is written before the null check, so a null intent is still logged.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}
