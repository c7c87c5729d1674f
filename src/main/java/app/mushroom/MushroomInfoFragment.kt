/*
 * Shows the detail page for one analysis section of the current identification result, read from
 * the activity-scoped IdentifyViewModel. initView wires the header buttons and randomly decides
 * whether non-premium users see the upgrade overlay. It then loads the header image and fills
 * either the description or the characteristic panel, depending on the view model's analysis
 * state. onUpdatePremiumState hides the overlay once the user becomes premium.
 */
package app.mushroom

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.chat.TabClickHandler
import app.ads.AdConfig
import app.model.DiseaseDescType
import app.identify.IdentifyViewModel
import app.prefs.ResultUtils
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.databinding.FragmentTelvaBexBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import app.ui.util.setTextOrNotAvailable
import app.ui.util.setVisible
import java.util.Locale

class MushroomInfoFragment : BaseFragment<FragmentTelvaBexBinding>(FragmentTelvaBexBinding::inflate) {

    override fun hasNativeMedia(): Boolean = true

    private val viewModel by activityViewModels<IdentifyViewModel>()
    /**
     * Lazy because binding is only usable after the view exists. Index 0 is tvInfo and index 1 is
     * ivClose, and each index is passed to its TabClickHandler.
     */
    val infoIcons = lazy {
        listOf<View>(
            binding.tvInfo,
            binding.ivClose)
    }

    override fun initView() {
        // The rating prompt stays visible until the KEY_RATE_APP preference is true.
        binding.viewInfoRate.setVisible(
            !ResultUtils.getPrefs(requireContext())
                .getBoolean("KEY_RATE_APP", false)
        )
        infoIcons.value.forEachIndexed { i, it ->
            it.setOnClickListener(TabClickHandler(i, 5, this))
        }

        binding.tvUpgrade.setOnClickListener(
            InfoClickListener(this, 0)
        )
        val configValue = AdConfig.lockInfoThreshold()
        if (!MyApplication.isPremium.get()) {
            // Rolls a value in 1..100 inclusive, so the overlay shows with probability
            // threshold/100. A threshold of 30 shows it for rolls 1 to 30; 0 never shows it, and
            // 100 or more always does.
            val randomValue = (1..100).random()
            if (randomValue <= configValue) {
                binding.upgrade.visibility = View.VISIBLE
                logEvent("show_lock_info")
            } else {
                binding.upgrade.visibility = View.GONE
                logEvent("hide_lock_info")
            }
        } else {
            binding.upgrade.visibility = View.GONE
            logEvent("hide_lock_info")
        }

        binding.ivBack.setOnClickListener(InfoClickListener(this, 1))
        binding.ivBackViewUpgrade.setOnClickListener(
            InfoClickListener(this, 2)
        )
        val res = viewModel.getCurrentResult()

        // Falls back from the result's wall image to the record's avatar and finally to the
        // bg_home drawable. override asks Glide for a 500 by 500 target size.
        Glide.with(requireContext())
            .load(
                res.wallImageUrl ?: viewModel.getPlanifyRecord().recordAva ?: R.drawable.bg_home
            ).override(500, 500)
            .into(binding.ivTitle)

        binding.tvItemName.text = String.format("%s:", res.realmName)
        // Only the description and characteristic states change the layout; any other state leaves
        // it as inflated.
        when (viewModel.getAnalysisState()) {
            DiseaseDescType.PlantDesc -> {
                binding.tvInfoContent.text = res.realmDes
                binding.tvInfoTitle.text =
                    ContextCompat.getString(requireContext(), R.string.description)
            }

            DiseaseDescType.Characteristic -> {
                binding.viewChar.setVisible(true)
                binding.viewContent.setVisible(false)

                binding.tvInfoTitle.text =
                    ContextCompat.getString(requireContext(), R.string.characteristic)
                // Without characteristic data the six fields keep their layout defaults; otherwise
                // each field is set through setTextOrNotAvailable.
                res.char?.let {
                    binding.tvHymenium.setTextOrNotAvailable(
                        requireContext(),
                        it.hymeniumType
                    )
                    binding.tvStipe.setTextOrNotAvailable(
                        requireContext(),
                        it.stipeCharacter
                    )
                    binding.tvSpore.setTextOrNotAvailable(
                        requireContext(),
                        it.sporePrintColor
                    )
                    binding.tvCap.setTextOrNotAvailable(
                        requireContext(),
                        it.mushroomCapShape
                    )
                    binding.tvHymeniumAttach.setTextOrNotAvailable(
                        requireContext(),
                        it.hymeniumAttachment
                    )

                    binding.tvEcological.setTextOrNotAvailable(
                        requireContext(),
                        it.mushroomEcologicalType
                    )
                }
            }

            else -> {}
        }
        val bundle = Bundle()
        // Locale.ROOT keeps the logged name independent of the device language.
        val functionTypeName = viewModel.getFunctionType().name.lowercase(Locale.ROOT)
        bundle.putString("name", functionTypeName)
        logEvent("scr_info_mushroom", bundle)
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        val isPremium = MyApplication.isPremium.get()
        // This only hides the overlay; losing premium does not bring it back here.
        if (isPremium) binding.upgrade.visibility = View.GONE
    }
}
