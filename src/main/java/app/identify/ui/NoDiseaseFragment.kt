/*
 * Shows the result screen for a photo with no detected disease and wires its views to
 * NoDiseaseClickListener by position. The IdentifyViewModel is scoped to the activity, so its
 * loading flag is shared with other fragments of that activity. Going back pops to the camera
 * screen and may then show an interstitial ad.
 */
package app.identify.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import app.camera.CameraFragment
import app.identify.IdentifyViewModel
import app.ads.AdConfig as AdPolicy
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.databinding.FragmentResultNoDiseaseBinding
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

class NoDiseaseFragment : BaseFragment<FragmentResultNoDiseaseBinding>(NoDiseaseBindingInflater) {
    private val viewModel: IdentifyViewModel by activityViewModels()

    override fun initView() {
        // Positions map to 0 premium, 1 and 2 back, and 3 botanist chat. This means the title text
        // and the back button both go back.
        binding.content.vipAnimation.setOnClickListener(NoDiseaseClickListener(this,0))
        binding.titleText.setOnClickListener(NoDiseaseClickListener(this,1))
        binding.content.titleView.text = getString(R.string.diagnosis_result)
        binding.content.backButton.setOnClickListener(NoDiseaseClickListener(this,2))
        binding.subtitleText.setOnClickListener(NoDiseaseClickListener(this,3))
        logEvent("scr_no_disease")
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // The premium animation is hidden while the app-wide ad-showing flag is set.
        if (MyApplication.isAdShowing.get()) {
            binding.content.vipAnimation.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Loading is switched on before the pop, so the camera screen returns in a loading state.
        viewModel.setLoading(true)
        baseActivity?.let {
            BaseActivity.popFragment(
                it,
                CameraFragment.tag()
            )
        }

        // The interstitial is shown only when the ad policy allows it, and only after the pop has
        // been requested.
        if (AdPolicy.shouldShowAd()) {
            baseShowInterstitialAds()
        }
    }
}
