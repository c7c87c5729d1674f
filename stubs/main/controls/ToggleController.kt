// Stand-in for an end-icon controller of Material's text fields, known only by the name the merged focus
// listener (language/FocusHandler.kt kind 3) gives it: on every focus change it applies its current state again.
package controls

interface ToggleController {
    fun current(): Boolean

    fun apply(visible: Boolean)
}
