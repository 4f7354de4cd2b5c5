// Stand-in for material-dialogs' MDUtil text helpers as d.y calls them: resolveText (the string of a resource
// id, or null) and setTextColor (the colour of a theme attribute, when one is given).
package dialogutil

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import dialog.AppDialog

object TextResolver {
    @JvmStatic
    fun resolveText(dialog: AppDialog, res: Int?, flags: Int): CharSequence? =
        if (res == null || res == 0) null else dialog.windowContext.getText(res)

    @JvmStatic
    fun setTextColor(view: TextView, context: Context, colorAttr: Int?, fallback: Int?) {
        if (colorAttr == null) return
        val value = TypedValue()
        if (context.theme.resolveAttribute(colorAttr, value, true)) {
            view.setTextColor(value.data)
        } else if (fallback != null) {
            view.setTextColor(fallback)
        }
    }
}
