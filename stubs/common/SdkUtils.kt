// Stand-in for the analytics SDK's logger and view-suggestion hook (not rebuilt): log writes to
// Logcat, processView does nothing.
package common

import android.util.Log
import android.view.View
import com.facebook.e0_2

object SdkUtils {
    @JvmStatic
    fun log(behaviour: e0_2, tag: String, format: String, vararg args: Any?) {
        Log.d(tag, String.format(format, *args))
    }

    @JvmStatic
    fun processView(view: View, rootView: View, activityName: String) {}
}
