// Stand-in for the localization helper's activity delegate: remembers the locale the activity
// was shown in, and updateLocale flags a change when the context's locale differs from it; the
// merged runnable i_2 (mode 2) then tells the listeners and clears the flag.
package locale

import android.content.Context
import java.util.Locale

class LocaleDelegate {
    @JvmField var currentLocale: Locale? = null
    @JvmField var localeChanged = false
    @JvmField val listeners = ArrayList<LocaleChangeListener>()

    fun updateLocale(context: Context?) {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: return
        if (currentLocale != null && currentLocale != locale) localeChanged = true
        currentLocale = locale
    }
}
