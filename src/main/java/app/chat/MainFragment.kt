/*
 * Hosts the main screen: a ViewPager2 filled by MainPagerAdapter, with a bottom bar of buttons
 * that switch its pages. Swiping is turned off, so only the buttons change pages. A registered
 * page callback keeps each button's selected state in step with the pager. Two scan buttons have
 * their own listeners. Back press opens the exit screen, first through the upgrade screen unless
 * an ad is already showing.
 */
package app.chat

import androidx.fragment.app.activityViewModels
import app.identify.IdentifyViewModel
import app.selectplant.ExitFragment
import app.ui.binding.FragmentMainBinding
import app.ui.util.setClickAction
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter
import java.util.concurrent.atomic.AtomicBoolean

class MainFragment : BaseFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {
    val readyFlag = AtomicBoolean(true)
    private val tabAdapterLazy =
        lazy(BaseLambda(this, 10))
    val viewModel: IdentifyViewModel by activityViewModels()
    /**
     * Only these three tab types are the pages switched by buttons; SETTING isn't in this list.
     */
    val tabOrdinals = listOf(
        MainPagerAdapter.MainTabType.HOME,
        MainPagerAdapter.MainTabType.ASK_EXPERT,
        MainPagerAdapter.MainTabType.MY_PLANTS
    ).map { it.ordinal }

    /** The bottom bar's button of each page; the pager's callback marks the current page's one selected. */
    val tabs by lazy {
        mapOf(
            MainPagerAdapter.MainTabType.HOME to binding.btnHome,
            MainPagerAdapter.MainTabType.ASK_EXPERT to binding.btnChat,
            MainPagerAdapter.MainTabType.MY_PLANTS to binding.btnMyPlants,
            MainPagerAdapter.MainTabType.SETTING to binding.btnScan
        )
    }

    override fun initView() {
        // Marks the intro as finished, so later launches can skip it.
        context?.getSharedPreferences("PLANTIFY", 0)?.edit()?.putBoolean("KEY_END_INTRO", true)?.commit()
        binding.viewPager.adapter = MainPagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page except the current one attached offscreen. With four tab types the
        // limit is 3, so switching tabs never rebuilds a page.
        binding.viewPager.offscreenPageLimit = MainPagerAdapter.MainTabType.entries.size - 1
        // Home starts selected to match the pager's first page before any callback fires.
        binding.btnHome.isSelected = true
        binding.viewPager.registerOnPageChangeCallback(MainTabPageCallback(this))
        binding.btnHome.setClickAction(MainTabSwitchListener(this, 0))
        binding.btnChat.setClickAction(MainTabSwitchListener(this, 1))
        binding.btnMyPlants.setClickAction(MainTabSwitchListener(this, 2))
        // Both scan buttons share one listener class; kind 0 is the bar button and kind 1 the
        // center button.
        binding.btnScan.setOnClickListener(MainScanClickListener(this, 0))
        binding.btnScanCenter.setOnClickListener(MainScanClickListener(this, 1))
        // Posted so the tab selection runs after initView returns, once the views are attached.
        handler.post(TabSelectRunnable(this, 0))
    }

    override fun onBackPressed() {
        // While an ad is showing, the upgrade screen is skipped and the exit screen opens at once.
        if (MyApplication.isAdShowing.get()) {
            baseActivity?.addFragment(ExitFragment(), null)
        } else {
            showUpgradeFragment({ baseActivity?.addFragment(ExitFragment(), null) })
        }
    }

    companion object {
        /** The main screen's back-stack name: screens opened over it pop back to it by this name. */
        const val TAG = "MainFragment"

        /**
         * Gives Java callers a static way to read TAG.
         */
        @JvmStatic
        fun tag() = TAG
    }
}
