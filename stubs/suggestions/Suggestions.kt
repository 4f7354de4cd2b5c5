// Stand-ins for the analytics SDK's view-suggestion scanner (not rebuilt): the activity it scans,
// the views under a root and their text.
package suggestions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

class ActivityScanner(activity: Activity) {
    val activityRef = WeakReference(activity)
}

object ViewHelper {
    fun collectViews(root: View): List<View> {
        val views = mutableListOf(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) views.addAll(collectViews(root.getChildAt(i)))
        }
        return views
    }

    fun textOf(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
