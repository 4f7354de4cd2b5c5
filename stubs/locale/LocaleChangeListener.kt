// Stand-in for the localization helper's locale-change listener: told after the app's locale
// has changed (the merged runnable i_2, mode 2, calls it).
package locale

interface LocaleChangeListener {
    fun onAfterLocaleChanged()
}
