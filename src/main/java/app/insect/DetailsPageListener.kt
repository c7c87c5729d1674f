/*
 * Keeps the details pager's height matched to the page just selected by calling syncPagerHeight
 * with the result fragment's child fragment manager.
 */
package app.insect

import androidx.viewpager2.widget.ViewPager2
import app.ui.util.syncPagerHeight

class DetailsPageListener(
    private val fragment: InsectResultFragment, private val index: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Both branches make the same call, so the index given at construction does not change
        // behaviour.
        when (index) {
            0 -> {
                fragment.binding.vpDetails.syncPagerHeight(
                    fragment.childFragmentManager, position
                )
            }

            else -> {
                fragment.binding.vpDetails.syncPagerHeight(
                    fragment.childFragmentManager, position
                )
            }
        }
    }


}
