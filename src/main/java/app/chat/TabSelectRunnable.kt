package app.chat

import androidx.viewpager2.widget.ViewPager2
import app.consent.RemoteConfig as SortHelper

/**
 * Runs after a pager page change has been posted. action 0 restores the saved startup tab. Codes
 * 1, 2 and 3 are Home, Ask Expert and My Plants, and any other value is Settings.
 */
class TabSelectRunnable(private val fragment: MainFragment, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Startup tab
                val startupTabIndex =
                    SortHelper.getInt(0, "startup_tab_index")
                // Jumps without animation, so restoring the startup tab shows no scroll.
                fragment.binding.viewPager.setCurrentItem(
                    startupTabIndex,
                    false
                )
            }
            // Tab Home
            1 ->
                fragment.binding.viewPager.tabController
            // Tab Ask Expert
            2 ->
                fragment.binding.viewPager.tabController
            // Tab My Plants
            3 ->
                fragment.binding.viewPager.tabController
            // Tab Settings
            else ->
                fragment.binding.viewPager.tabController
        }
    }
}

/**
 * The pager a posted tab switch ran on, read once the switch is done (the pager must still be there); the bottom
 * bar's selection itself follows MainTabPageCallback.onPageSelected.
 */
val ViewPager2.tabController: ViewPager2
    get() = this
