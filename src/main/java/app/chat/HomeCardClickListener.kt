/*
 * Routes home-card taps by caseIndex. Some cases open a fragment on the activity and then show an
 * interstitial. Some hand a function type to HomeFragment.onFunctionSelected, and the others
 * switch the parent MainFragment's pager to the My Plants tab. Several branches log an analytics
 * event.
 */
package app.chat

import android.view.View
import app.ads.AdConfig
import app.identify.ui.LightMeterFragment
import app.insect.InsectRecentFragment
import app.mushroom.MushroomIdentifyFragment
import app.search.SearchFragment
import app.myplants.MyPlantsFragment
import app.myplants.MyPlantsTab
import app.util.ToastUtils.show as toast
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter
import com.alroren.plantidentifier.R

class HomeCardClickListener(
    private val owner: HomeFragment,
    private val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // baseActivity?. skips opening when no activity is attached, but the interstitial
                // call still runs.
                owner.baseActivity?.apply {
                    addFragment(InsectRecentFragment(), InsectRecentFragment.fragmentTag())
                }
                owner.baseShowInterstitialAds()
            }
            1 -> {
                owner.baseActivity?.apply {
                    addFragment(MushroomIdentifyFragment(), MushroomIdentifyFragment.fragmentTag())
                }
                owner.baseShowInterstitialAds()
            }
            2 -> {
                owner.baseActivity?.apply {
                    addFragment(SearchFragment(), null)
                }
                // Search shows no interstitial when AdConfig.getType() returns 1.
                if (AdConfig.getType() != 1) {
                    owner.baseShowInterstitialAds()
                }
                owner.logEvent("click_home_search")
            }
            3 -> {
                owner.onFunctionSelected(PlantViewModel.PlantFunctionType.IDENTIFY)
            }
            4 -> {
                (owner.parentFragment as? MainFragment)?.apply {
                    val target = MainPagerAdapter.MainTabType.MY_PLANTS.ordinal
                    binding.viewPager.setCurrentItem(target, false)
                }
                owner.logEvent("click_recent_view_all")
            }
            5 -> {
                owner.onFunctionSelected(PlantViewModel.PlantFunctionType.DISEASE)
            }
            6 -> {
                owner.showUpgradeFragment()
            }
            7 -> {
                owner.baseActivity?.apply {
                    addFragment(LightMeterFragment(), null)
                }
                owner.baseShowInterstitialAds()
                owner.logEvent("click_home_light_meter")
            }
            8 -> {
                toast(owner, R.string.device_not_supported)
                // Logs the same event name as case 7, so both light-meter outcomes are recorded
                // alike.
                owner.logEvent("click_home_light_meter")
            }
            else -> {
                (owner.parentFragment as? MainFragment)?.apply {
                    val type = MainPagerAdapter.MainTabType.MY_PLANTS
                    binding.viewPager.setCurrentItem(type.ordinal, false)
                    val fm = this@apply.childFragmentManager
                    // ViewPager2 tags its child fragments as "f" + position
                    val fragName = StringBuilder()
                        .append("f")
                        .append(type.ordinal)
                        .toString()
                    // Null until ViewPager2 has created that page; in that case the inner tab is
                    // left as it is.
                    val fragment = fm.findFragmentByTag(fragName)
                    if (fragment is MyPlantsFragment) {
                        fragment.binding.viewPager.setCurrentItem(
                            MyPlantsTab.MyPlants.ordinal,
                            false
                        )
                    }
                }
                owner.logEvent("click_home_reminder")
            }
        }
    }
}

/** The home cards under the name HomeFragment uses. */
typealias HomeClickListener = HomeCardClickListener
