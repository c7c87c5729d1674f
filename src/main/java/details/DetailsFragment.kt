package details

import androidx.core.widget.NestedScrollView

/**
 * A details screen that task 8 of app.dialog.DispatchRunnable scrolls to its end. No screen of the
 * app opens one, so only its type is here.
 */
interface DetailsFragment {
    val binding: Binding

    interface Binding {
        val detailsScrollView: NestedScrollView
    }
}
