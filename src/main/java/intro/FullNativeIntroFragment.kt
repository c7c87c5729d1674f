/*
 * Shows a full-screen native ad page whose loading view is hidden when the ad loads, when it
 * fails, or after a 10-second timeout. When showButton is set, the next button is hidden and the
 * close button appears after one second. Clicking the close button replaces the screen with
 * SelectionFragment.
 */
package intro

import android.view.View
import app.consent.AnalyticsHolder
import ads2.NativeAdHelper
import app.ui.binding.NativeAdScreenBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import language.SelectionFragment

class FullNativeIntroFragment : BaseFragment<NativeAdScreenBinding>(FullNativeBindingInflater) {
    /**
     * Set right after construction by IntroPagerAdapter; read here and by DelayedAction's
     * close-button mode.
     */
    var showButton: Boolean = false
    override fun initView() {
        if (showButton) {
            handler.postDelayed(DelayedAction(this, 2), 1000)
            binding.nextButton.visibility = View.GONE
        }
        val loadingTimeout = DelayedAction(this, 0)
        NativeAdHelper.loadNativeAd(activity, getString(R.string.admob_full_native_id), {
            // Clears the pending loading timeout; the close-button reveal stays scheduled.
            handler.removeCallbacks(loadingTimeout)
            binding.loadingView.visibility = View.GONE
        }, {
            binding.loadingView.visibility = View.GONE
        })
        binding.closeButton.text = "${getString(R.string.next_intro)} >>"
        binding.closeButton.setOnClickListener {
            baseActivity?.replaceFragment(SelectionFragment(), null)

        }
        handler.postDelayed(loadingTimeout, 10000)
        AnalyticsHolder.logScreen("scr_intro_full_native")
    }
}
