/*
 * Acts on a click according to the position it was built with. 0 hides the offer view, 1 opens the
 * upgrade screen, and any other value opens the limited offer with the string "my_plants".
 */
package app.myplants

import android.view.View
import app.ui.binding.FragmentMyPlantsBinding
import app.ui.util.setVisible

class ActionClickListener(
    private val fragment: MyPlantsFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (position) {
            0 -> {
                (fragment.binding as FragmentMyPlantsBinding).viewOffer.setVisible(false)
            }

            1 -> {
                fragment.showUpgradeFragment()
            }

            else -> {
                fragment.showLimitedOffer("my_plants")
            }
        }
    }

}
