/*
 * Routes clicks on the info screen's buttons by action code: 0 opens the upgrade screen, and every
 * other code goes back.
 */
package app.mushroom

import android.view.View

class InfoClickListener(
    private val fragment: MushroomInfoFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    showUpgradeFragment()
                }
                1 -> onBackPressed()
                else -> onBackPressed()
            }
        }
    }
}
