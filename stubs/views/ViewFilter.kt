// Stand-in for the analytics SDK's view filter (not rebuilt): no view is excluded.
package views

import android.view.View

object ViewFilter {
    fun isExcluded(view: View): Boolean = false
}
