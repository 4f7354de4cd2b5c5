// Stand-in for the analytics SDK's device helpers (not rebuilt): no device is flagged; rootView is
// the activity's content root.
package platform

import android.app.Activity
import android.view.View

object PlatformUtils {
    fun isFlaggedDevice(): Boolean = false

    fun rootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
