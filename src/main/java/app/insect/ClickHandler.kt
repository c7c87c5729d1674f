/*
 * Routes a click on the insect result screen to one action chosen by the integer code given at
 * construction. The actions are closing through the parent container, showing the upgrade screen,
 * sharing the record, or going back to the camera. The owner fragment's state is read only when
 * the click happens.
 */
package app.insect

import android.view.View
import app.camera.CameraFragment
import app.identify.ui.ResultContainerFragment
import app.logging.ShareUtils
import com.alroren.plantidentification.base.BaseActivity

// Owner: InsectResultFragment
class ClickHandler(private val owner: InsectResultFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes 0 to 3 each pick a separate action. Any other value shares the record like code 2
        // but logs no event.
        when (action) {
            0 -> {
                val fragment = owner.parentFragment
                val container = if (fragment is ResultContainerFragment) {
                    fragment
                } else {
                    null
                }
                // Nothing happens when the parent fragment isn't a ResultContainerFragment.
                container?.onBackPressed()
            }
            1 -> {
                owner.showUpgradeFragment()
            }
            2 -> {
                ShareUtils.share(
                    owner.requireContext(),
                    owner.record
                )
                owner.logEvent("click_share_insect_result")
            }
            3 -> {
                val base = owner.baseActivity
                if (base != null) {
                    // The camera fragment is pushed only when baseActivity is non-null. Loading
                    // and the interstitial ad still run in either case.
                    BaseActivity.popFragment(base, CameraFragment.newInstance())
                }
                owner.viewModel.setLoading(true)
                owner.baseShowInterstitialAds()
            }
            else -> {
                ShareUtils.share(
                    owner.requireContext(),
                    owner.record
                )
            }
        }
    }
}
