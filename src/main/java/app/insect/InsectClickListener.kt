/*
 * Runs one of four insect library actions on click, picked by the viewId fixed at construction
 * rather than by the clicked view; any id other than 0, 1 or 2 opens new identify.
 */
package app.insect

import android.view.View
import app.ui.util.setVisible

class InsectClickListener(
    private val fragment: InsectLibraryFragment,
    private val viewId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewId) {
            0 -> {
                fragment.onBackPressed()
            }

            1 -> {
                fragment.binding.viewOffer.setVisible(false)
            }

            2 -> {
                fragment.openLimitedOffer()
            }

            else -> {
                fragment.openNewIdentify()
            }
        }
    }
}
