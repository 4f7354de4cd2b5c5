// Stand-ins for material's text-field end-icon delegates (package-private in
// com.google.android.material.textfield): the text watchers they add to the field, and the
// dropdown's popup state. The listeners hold their delegate; the merged runnable i_2 (modes 11-14)
// removes the watchers when the field detaches and mirrors the popup state on the end icon.
package endicon

import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class ClearTextIconDelegate(@JvmField val textWatcher: TextWatcher)

class PasswordToggleIconDelegate(@JvmField val textWatcher: TextWatcher)

class DropdownIconDelegate(
    @JvmField val textInputLayout: TextInputLayout,
    @JvmField val dropdownTextWatcher: TextWatcher
) {
    @JvmField var popupShowing = false

    /** The end icon (the arrow) shows activated while the popup is open. */
    fun onPopupShowingChanged(showing: Boolean) {
        textInputLayout.setEndIconActivated(showing)
    }
}

/** Told when the field leaves the window; holds the delegate whose watcher is removed. */
class EditTextDetachListener(@JvmField val delegate: Any?)

/** Told when the dropdown popup closes; holds the dropdown delegate. */
class PopupDismissListener(@JvmField val delegate: Any?)
