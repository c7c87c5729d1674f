/*
 * Shows the result screen for a photo that matched no plant, insect or mushroom. The screen's
 * wording, description and logged event all depend on the function type read from the
 * activity-scoped IdentifyViewModel. Each tappable view gets a NotAPlantClickListener with its own
 * position. Going back sets loading, pops to the camera screen and may show an interstitial.
 */
package app.identify.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import app.camera.CameraFragment
import app.identify.IdentifyViewModel
import app.ads.AdConfig as AdPolicy
import com.soltara.plantidentify.service.PlantViewModel.PlantFunctionType
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.databinding.FragmentResultNotAPlantBinding
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide

class NotAPlantFragment : BaseFragment<FragmentResultNotAPlantBinding>(NotAPlantBindingInflater) {

    val viewModel: IdentifyViewModel by activityViewModels()


    /**
     * The type is read once on first access, so later changes to viewModel.functionType are not
     * seen by this fragment instance.
     */
    val plantFunctionType: PlantFunctionType by lazy { viewModel.functionType }


    override fun initView() {
        // Insect and mushroom each get the Smart AI wording; every other type gets the botanist wording.
        val message = when (plantFunctionType) {
            PlantFunctionType.MUSHROOM_IDENTIFY -> getString(R.string.ask_smart_ai_not_a_mushroom, R.id.main_container)
            PlantFunctionType.INSECT_IDENTIFY -> {
                getString(R.string.ask_smart_ai_not_an_insect, R.id.main_container)
            }

            else -> {
                getString(R.string.ask_botanist_not_a_plant, R.id.main_container)
            }
        }
        // The underline covers the whole message, from 0 to its length, with no span flags.
        val spannableMessage = SpannableString(message).apply {
            setSpan(
                UnderlineSpan(),
                0,
                length,
                0
            )

        }
        binding.askBotanist.text = spannableMessage
        binding.askBotanist.setOnClickListener(NotAPlantClickListener(this,0))

        binding.title.titleView.text = getString(R.string.ident_res)
        binding.title.backButton.setOnClickListener(NotAPlantClickListener(this,1))

        binding.tvDesc.text = getString(
            when (plantFunctionType) {
                PlantFunctionType.INSECT_IDENTIFY -> R.string.result_no_insect_retake
                PlantFunctionType.MUSHROOM_IDENTIFY -> R.string.result_no_mushroom_retake
                else -> R.string.result_no_plant_retake
            }
        )
        binding.title.vipAnimation.setOnClickListener(NotAPlantClickListener(this,2))

        // Glide plays the hand_point raw resource as an animated GIF in the tips image.
        Glide.with(requireContext()).asGif().load(R.raw.hand_point).into(binding.ivTips)

        // Positions 3, 4 and 5 map to back, search and the camera guide dialog.
        binding.tvRetake.setOnClickListener(NotAPlantClickListener(this,3))
        binding.tvSearch.setOnClickListener(NotAPlantClickListener(this,4))
        binding.tvTips.setOnClickListener(NotAPlantClickListener(this,5))
        // The event name follows the same type split as the description, with insect, mushroom and
        // every other type logged separately.
        logEvent(
            when (plantFunctionType) {
                PlantFunctionType.INSECT_IDENTIFY -> "scr_insect_no_result"
                PlantFunctionType.MUSHROOM_IDENTIFY -> "scr_mushroom_no_result"
                else -> "scr_no_result"
            }
        )
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // The premium animation in the title bar is hidden while the app-wide ad-showing flag is
        // set.
        if (MyApplication.isAdShowing.get()) {
            binding.title.vipAnimation.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Loading is set before the pop, so the camera screen comes back in a loading state.
        viewModel.setLoading(true)
        baseActivity?.let {
            BaseActivity.popFragment(
                it,
                CameraFragment.tag()
            )
        }

        // The interstitial follows the pop and appears only when the ad policy allows it.
        if (AdPolicy.shouldShowAd()) {
            baseShowInterstitialAds()
        }
    }

}
