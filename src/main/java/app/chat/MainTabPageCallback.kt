/*
 * Reacts to page changes in the main ViewPager2. It marks only the matching tab as selected and
 * logs a screen event for the four known tab types. For non-premium users on tabs listed in
 * tabOrdinals, it may also open the upgrade screen. While readyFlag is true no upgrade is shown;
 * the flag is cleared on the first visit to the startup tab. After that, about half of the
 * selections show the upgrade unless an IAP screen is already visible.
 */
package app.chat

import androidx.viewpager2.widget.ViewPager2
import app.consent.RemoteConfig as ConfigValues
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter

class MainTabPageCallback(val host: MainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Tabs are matched by the ordinal of their tab type, so page positions must follow the
        // enum order.
        host.tabs.forEach { (tabType, tab) ->
            if (position == tabType.ordinal) {
                tab.isSelected = true
            } else {
                tab.isSelected = false
            }
        }
        val screenName = when (position) {
            MainPagerAdapter.MainTabType.HOME.ordinal -> "scr_home"
            MainPagerAdapter.MainTabType.ASK_EXPERT.ordinal -> "scr_ask_expert"
            MainPagerAdapter.MainTabType.MY_PLANTS.ordinal -> "scr_my_plants"
            MainPagerAdapter.MainTabType.SETTING.ordinal -> "scr_setting"
            else -> null
        }
        if (screenName != null) host.logEvent(screenName)
        // Premium users, and positions not in tabOrdinals, get only tab selection and logging.
        if (MyApplication.isPremium.get() || (position !in host.tabOrdinals)) return
        val firstRun = host.readyFlag.get()
        if (firstRun) {
            // The first visit of the startup tab clears the flag without showing the upgrade screen
            if (position == ConfigValues.getInt(0, "startup_tab_index")) {
                host.readyFlag.compareAndSet(true, false)
            }
        } else {
            if (host.isShowingIAP()) return
            // The range 0..100 holds 101 values, of which 51 are even, so the upgrade appears with
            // a probability of 51/101.
            val probability = (0..100).random()
            if (probability % 2 == 0) {
                host.showUpgradeFragment()
            }
        }
    }
}
