/*
 * Routes clicks on PlantInfoFragment controls by action code: 0 opens the upgrade screen, while 1,
 * 2 and any other code go back.
 */
package app.telvabex

import android.view.View

internal class InfoClickListener(
    private val owner: PlantInfoFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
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
