/*
 * Handles two main-screen clicks picked by the action code. Code 0 switches the pager to the
 * settings tab and posts a follow-up TabSelectRunnable. Any other code starts an identify scan: it
 * sets the view model's function type, opens the camera fragment, may show an interstitial and
 * logs the click.
 */
package app.chat

import android.view.View
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter
import app.ads.AdConfig
import app.camera.CameraFragment

class MainScanClickListener(private val fragment: MainFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                //Click settings tab
                0 -> {
                    binding.viewPager.run {
                        setCurrentItem(MainPagerAdapter.MainTabType.SETTING.ordinal, false)
                        // post queues the runnable to run after this click handler and the page
                        // switch above have returned.
                        post(TabSelectRunnable(fragment, 4))
                    }
                }
                else -> {
                    viewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
                    baseActivity?.addFragment(
                        CameraFragment(),
                        CameraFragment.fragmentTag()
                    )
                    val isShowInterCommonIdentify =
                        AdConfig.isShowInterCommonIdentify() == 1
                    // The interstitial is skipped only when the remote flag equals 1.
                    if (!isShowInterCommonIdentify) {
                        baseShowInterstitialAds()
                    }
                    logEvent("click_main_scan")
                }

            }
        }
    }
}
