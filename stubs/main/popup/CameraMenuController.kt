// Stand-in for the Material library's exposed-dropdown end-icon delegate, merged by R8 under this obfuscated name,
// as app/dialog/DispatchRunnable.kt kind 28 uses it: after the dropdown's popup opens or closes, the end icon's
// checked state and the "popup dirty" flag follow whether the popup shows. Called members only.
package popup

import android.widget.AutoCompleteTextView

interface CameraMenuController {
    /** The dropdown's text field, whose popup state is read. */
    val plantifyTypePopup: AutoCompleteTextView

    /** Whether the popup was left showing (the delegate's dirty flag). */
    var isPopupPlanifyShowing: Boolean

    /** Checks or unchecks the end icon. */
    fun keepDisplayPopup(checked: Boolean)
}
