/*
 * Switches the main pager without animation to the home tab for code 0, the Ask-expert tab for
 * code 1 and the my-plants tab for any other value. Each switch then posts a TabSelectRunnable
 * with a code one higher than its own: 1, 2 or 3. That runnable runs on the pager's message queue
 * after setCurrentItem has returned.
 */
package app.chat

import android.view.View
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter

class MainTabSwitchListener(private val fragment: MainFragment, private val action: Int) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.apply {
            when (action) {
                //Click home tab
                0 -> {
                    binding.viewPager.run {
                        setCurrentItem(MainPagerAdapter.MainTabType.HOME.ordinal, false)
                        post(TabSelectRunnable(fragment, 1))
                    }
                }
                //Click bottom tab ASK EXPERT
                1 -> {
                    binding.viewPager.run {
                        setCurrentItem(MainPagerAdapter.MainTabType.ASK_EXPERT.ordinal, false)
                        post(TabSelectRunnable(fragment, 2))
                    }
                }
                //Click bottom tab MY PLANTS
                else -> {
                    binding.viewPager.run {
                        setCurrentItem(MainPagerAdapter.MainTabType.MY_PLANTS.ordinal, false)
                        post(TabSelectRunnable(fragment, 3))
                    }
                }
            }
        }
    }
}
