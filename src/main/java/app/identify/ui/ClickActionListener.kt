/*
 * Turns clicks on the light meter screen into actions: action 0 runs the owning fragment's back
 * handling, and any other value opens the guide dialog over its activity.
 */
package app.identify.ui

import android.view.View
import app.dialog.LightMeterGuideDialog

class ClickActionListener(private val owner: LightMeterFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) =
        when (action) {
            0 -> {
                owner.onBackPressed()
                Unit
            }

            else -> {
                LightMeterGuideDialog().show(owner.requireActivity())
                Unit
            }
        }
}
