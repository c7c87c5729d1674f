/*
 * Runnable posted on a fragment's handler that, by mode, hides the loading view (0 or 1) or
 * reveals the close button (any other mode, and only when showButton is set).
 */
package intro

import android.view.View

class DelayedAction(private val target: FullNativeIntroFragment, private val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            // isAdded skips the binding access when the run comes after the fragment was removed.
            0 -> if (target.isAdded) {
                target.binding.loadingView.visibility = View.GONE
            }

            1 -> if (target.isAdded) {
                target.binding.loadingView.visibility = View.GONE
            }

            else -> if ((target.isAdded) && target.showButton) {
                target.binding.closeButton.visibility = View.VISIBLE
            }

        }

    }
}
