/*
 * Handles taps on TelvaBexFragment controls: mode 0 opens the upgrade screen, and every other
 * mode, including 1, performs a back press.
 */
package app.insect

import android.view.View

class NavClickListener(
    private val owner: TelvaBexFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                owner.showUpgradeFragment()
            }

            1 -> {
                owner.onBackPressed()
            }

            else -> {
                owner.onBackPressed()
            }
        }
    }
}
