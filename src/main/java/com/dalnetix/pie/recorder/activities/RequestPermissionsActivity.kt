/*
 * A short-lived screen that requests a runtime permission or the screen-capture consent, passes
 * the outcome on to a service and finishes. onCreate reads the code and starts one request.
 * onActivityResult and onRequestPermissionsResult handle the answer and finish at once on refusal.
 * A granted capture consent either goes straight to the screenshot service or is handed to a
 * coroutine in the activity's lifecycle scope. startRecordingService picks the recorder service by
 * menu style, starts it with the consent and finishes.
 */
package com.dalnetix.pie.recorder.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.ui2.InjectableFragmentActivityBase
import app.ui2.MediaProjectionIntentInitializer
import app.ui2.SystemServiceProvider
import app.ui2.permissionIntentCoroutine
import com.bumptech.glide.startServiceWithIntent
import com.dalnetix.pie.recorder.services.CameraService
import com.dalnetix.pie.recorder.services.CircularRecorderService
import com.dalnetix.pie.recorder.services.DefaultRecorderService
import com.dalnetix.pie.recorder.services.ScreenshotService
import com.dalnetix.pie.recorder.services.TabBarRecorderService
import com.facebook.AppPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Asks for what the recorder needs, chosen by the extra permission_code: 1003 the screen-capture consent
 * (for a recording, or with capture_screenshot / capture_screenshot_not_recording for a screenshot), 1007 and 1008
 * the consent before the first recorder start on API 34 and up (1008 records at once), 1004 the camera.
 * The consent's result starts the recorder service (or ScreenshotService) with the projection extras.
 */
class RequestPermissionsActivity : InjectableFragmentActivityBase() {
    @JvmField var helper: Any? = null
    @JvmField var recordImmediately = true
    /**
     * Resolved lazily, so the camera-only path never looks up the projection service.
     */
    private val mediaProjectionManager by lazy { SystemServiceProvider(this, 0).invoke() as MediaProjectionManager }
    private var permissionCode = 1003

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionCode = intent.getIntExtra("permission_code", 1003)
        // Only 1007 sets this to false; 1003, 1004, 1008 and any other code leave it true.
        recordImmediately = permissionCode != 1007
        // After a recreation, the request made on first creation is still pending, and asking
        // again would open a second system dialog.
        if (savedInstanceState != null) return
        // Every code but 1004, including 1007 and 1008, asks for the capture consent under request
        // code 1003. That is why onActivityResult accepts only 1003.
        when (permissionCode) {
            1004 -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1004)
            else -> startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1003)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the consent, or a result without data, closes the activity without starting
        // anything.
        if (requestCode != 1003 || resultCode != RESULT_OK || data == null) {
            finish()
            return
        }
        if (intent.getBooleanExtra("capture_screenshot", false) ||
            intent.getBooleanExtra("capture_screenshot_not_recording", false)) {
            startService(Intent(this, ScreenshotService::class.java)
                .putExtra("EXTRA_MEDIA_PROJECTION_CODE", resultCode)
                .putExtra("EXTRA_MEDIA_PROJECTION_DATA", data))
            finish()
            return
        }
        // The activity is not finished on this path; it stays open while the coroutine runs in its
        // lifecycle scope.
        lifecycleScope.launch { permissionIntentCoroutine(data, this@RequestPermissionsActivity, resultCode) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers an empty grantResults, which is treated like a denial.
        // Either way the activity finishes below.
        if (requestCode == 1004 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService(Intent(this, CameraService::class.java))
        }
        finish()
    }

    companion object {
        @JvmField val initMarker = 0

        /**
         * Starts the recorder of the chosen menu style (as MainActivity picks it) with the consent's result;
         * a retry waits a moment for the previous projection to end first.
         */
        @JvmStatic
        suspend fun startRecordingService(activity: RequestPermissionsActivity, retry: Boolean, resultCode: Int, data: Intent?) {
            if (retry) delay(500)
            val mode = AppPreferences(activity).getMenuStyle()
            val rtl = activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // For example, style 1 gives the circular recorder and styles 2 and 3 the tab bar
            // recorder. Any other style gives the default recorder, or the circular one when the
            // layout runs right to left.
            val service = when (mode) {
                1 -> CircularRecorderService::class.java
                2, 3 -> TabBarRecorderService::class.java
                else -> if (rtl) CircularRecorderService::class.java else DefaultRecorderService::class.java
            }
            // The initializer receives the consent's result code and data, with kind 1 on a retry
            // and 0 otherwise.
            val initializer = MediaProjectionIntentInitializer(resultCode, data, activity, if (retry) 1 else 0)
            startServiceWithIntent(activity, service, true, true) {
                initializer.invoke(this)
                // Only style 3 sets the vertical flag, so style 2 starts the tab bar recorder with
                // the flag false.
                putExtra("KEY_TAB_BAR_IS_VERTICAL", mode == 3)
            }
            // Finishing here closes the screen once the recorder service has been asked to start.
            activity.finish()
        }
    }
}
