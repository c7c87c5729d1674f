/*
 * Handles clicks on the treatment screen: action 0 opens the upgrade screen, and any other value
 * goes back.
 */
package app.telvabex

import android.view.View

class InfoClickListener2(private val fragment: TreatmentFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.showUpgradeFragment()
            }

            else -> {
                fragment.onBackPressed()
            }
        }
    }
}
