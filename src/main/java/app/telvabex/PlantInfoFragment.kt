/*
 * Shows one detail section of the current result held by the activity-scoped IdentifyViewModel.
 * initView wires the tab icons, the upgrade and back buttons, and the rating prompt. It randomly
 * decides whether to show the lock overlay, sets the title and header image, then calls
 * bindDetails and logs the screen. bindDetails picks the title, guide text, icon and body from
 * viewModel.analysisState for plant identity and disease results. Both methods read currentResult
 * and analysisState when the view is built, so these must already be set by the time it is
 * created.
 */
package app.telvabex

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.chat.TabClickHandler
import app.ads.AdConfig
import app.identify.IdentifyViewModel
import app.model.InfoType
import app.prefs.prefs
import app.ui.binding.FragmentInfoBinding
import app.ui.util.capitalize
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * Open so a subclass can replace bindDetails; initView, hasNativeMedia and onUpdatePremiumState
 * are final and stay as written here.
 */
open class PlantInfoFragment : BaseFragment<FragmentInfoBinding>(FragmentInfoInflater) {

    final override fun hasNativeMedia(): Boolean {
        return true
    }

    /**
     * Obtained with activityViewModels, so it is the same instance the activity's other fragments
     * see, and the values read below are whatever they stored there.
     */
    protected val viewModel: IdentifyViewModel by activityViewModels()

    /**
     * Read from the current binding on each use, so a recreated view gets its own icons.
     */
    @Suppress("UNCHECKED_CAST")
    val imageViews: List<AppCompatImageView> get() = BaseLambda(this, 16)() as List<AppCompatImageView>

    final override fun initView() {
        // The rating prompt stays visible until KEY_RATE_APP is stored as true; a missing key
        // reads as false, so a fresh install shows it.
        binding.viewInfoRate.setVisible(!requireContext().prefs().getBoolean("KEY_RATE_APP", false))
        // Each icon gets its own TabClickHandler built with its position in the list, so a tap can
        // be told apart by index.
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(TabClickHandler(index, 1, this))
        }
        binding.tvUpgrade.setOnClickListener(InfoClickListener(this, 0))
        val popupLimit = AdConfig.lockInfoThreshold()
        // The roll is 1..100 inclusive, so the threshold acts as a percentage. A threshold of 30
        // shows the overlay on roughly 30 of 100 openings, 0 or less never shows it, and 100 or
        // more always does. An ad currently showing suppresses the overlay regardless of the roll.
        if (!MyApplication.isAdShowing.get() && (1..100).random() <= popupLimit) {
            binding.viewUpgrade.visibility = View.VISIBLE
            // Each branch logs exactly one event, so every opening records which way the decision
            // went.
            logEvent("show_lock_info")
        } else {
            binding.viewUpgrade.visibility = View.GONE
            logEvent("hide_lock_info")
        }
        // Both back buttons end in onBackPressed; action codes 1 and 2 behave the same and differ
        // only in which view they are attached to.
        binding.ivBack.setOnClickListener(InfoClickListener(this, 1))
        binding.ivBackViewUpgrade.setOnClickListener(InfoClickListener(this, 2))
        // The title takes the name from whichever of the four result types is present and is
        // formatted as "<name>:". Any other result type gives an empty name, so only the colon is
        // shown.
        val result = viewModel.currentResult
        binding.tvItemName.text =
            String.format(
                Locale.getDefault(),
                "%s:",
                when (result) {
                    is RealmPlantIdentity -> result.name
                    is RealmPlantSearchDetails -> result.name
                    is RealmPlantDisease -> result.name
                    is RealmInsectIdentity -> result.name
                    else -> ""
                }?.capitalize()
            )
        // The header image falls back from the result's wallImageUrl, to the record's recordAva,
        // to the bundled bg_home drawable. override(500, 500) makes Glide load at 500 by 500
        // pixels rather than the view's measured size.
        Glide.with(requireContext())
            .load(
                result.wallImageUrl
                    ?: viewModel.planifyRecord.recordAva
                    ?: R.drawable.bg_home
            ).override(500, 500)
            .into(binding.ivTitle)
        // bindDetails is open, so this call runs a subclass's version when one exists, after the
        // title and header image are already set.
        bindDetails()
        val defaultParams = Bundle()
        // The screen event carries the lowercased function type name, so the "name" parameter
        // never contains upper-case letters.
        defaultParams.putString("name", viewModel.functionType.name.lowercase())
        logEvent("scr_info_plant", defaultParams)
    }

    /**
     * Only RealmPlantIdentity and RealmPlantDisease results fill the section. Other result types,
     * and InfoType values with no matching branch, leave the layout as inflated.
     */
    open fun bindDetails() {
        val result = viewModel.currentResult
        if (result is RealmPlantIdentity) {
            // Every branch sets the title, guide text and icon from resources. Only Watering swaps
            // the plain body text for the structured watering container.
            when (viewModel.analysisState) {
                InfoType.Description -> {
                    // The body comes from details.description.value; a null anywhere in that chain
                    // leaves the text view empty.
                    binding.tvInfoContent.text = result.details?.description?.value
                    binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.description)
                    binding.tvInfoType.text =
                        ContextCompat.getString(requireContext(), R.string.plant_desc_guide)
                    // Uses the same ic_info_type_cul_sig drawable as the CultureSignificance
                    // branch.
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_cul_sig
                        )
                    )
                }

                InfoType.Watering -> {
                    binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.watering)
                    binding.tvInfoType.text =
                        ContextCompat.getString(requireContext(), R.string.watering_guide)
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_watering
                        )
                    )
                    // The plain body and the treatment view are hidden and the watering container
                    // is shown instead.
                    binding.tvInfoContent.visibility = View.GONE
                    binding.viewTreatmentContent.visibility = View.GONE
                    binding.viewWateringContent.visibility = View.VISIBLE
                    // The best-watering row is made visible only when that detail is non-null;
                    // otherwise it keeps the visibility it was inflated with.
                    result.details?.bestWatering?.let { bestWatering ->
                        binding.viewBestWaterContent.visibility = View.VISIBLE
                        binding.tvBestWaterContent.text = bestWatering
                    }
                    result.details?.watering?.let { watering ->
                        binding.viewHumidContent.visibility = View.VISIBLE
                        binding.tvHumidContent.visibility = View.VISIBLE
                        // Both bounds map the same way: 1 gives Med, 2 gives Hi, and every other
                        // value, including 0 and out-of-range numbers, gives Low.
                        val min = when (watering.min) {
                            1 -> WaterLevel.Med
                            2 -> WaterLevel.Hi
                            else -> WaterLevel.Low
                        }
                        val max = when (watering.max) {
                            1 -> WaterLevel.Med
                            2 -> WaterLevel.Hi
                            else -> WaterLevel.Low
                        }
                        // Each level renders as "<label> (<percentMin>-<percentMax>%)", e.g.
                        // percents 20 and 40 give "<label> (20-40%)".
                        val minStr = String.format(
                            Locale.getDefault(),
                            "%s (%d-%d%%)", min.label(requireContext()), min.percentMin, min.percentMax
                        )
                        val maxStr = String.format(
                            Locale.getDefault(),
                            "%s (%d-%d%%)", max.label(requireContext()), max.percentMin, max.percentMax
                        )
                        // The raw numbers are compared here, not the mapped levels. For example,
                        // min 1 and max 1 show only the Med string. Min 0 and max 2 show the Low
                        // string, the localized "or", then the Hi string, each with its percent
                        // range.
                        if (watering.max != watering.min) {
                            binding.tvHumidContent.text =
                                String.format(
                                    Locale.getDefault(),
                                    "%s %s %s",
                                    minStr,
                                    ContextCompat.getString(requireContext(), R.string.or),
                                    maxStr
                                )
                        } else {
                            binding.tvHumidContent.text = maxStr
                        }
                    }
                }

                // The body is details.culturalSignificance, which stays empty when details or that
                // field is null.
                InfoType.CultureSignificance -> {
                    binding.tvInfoTitle.text =
                        ContextCompat.getString(requireContext(), R.string.cultural_significance)
                    binding.tvInfoContent.text = result.details?.culturalSignificance
                    binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.cul_sig_guide)
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_cul_sig
                        )
                    )
                }

                // The body is details.commonUses, with its own guide text and icon.
                InfoType.CommonUses -> {
                    binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.common_uses)
                    binding.tvInfoContent.text = result.details?.commonUses
                    binding.tvInfoType.text =
                        ContextCompat.getString(requireContext(), R.string.common_uses_guide)
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_common_uses
                        )
                    )
                }

                // The body is details.bestLightCondition, shown with the sunlight guide and icon.
                InfoType.Sunlight -> {
                    binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.sunlight)
                    binding.tvInfoContent.text = result.details?.bestLightCondition
                    binding.tvInfoType.text =
                        ContextCompat.getString(requireContext(), R.string.sunlight_guide)
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_sunlight
                        )
                    )
                }

                // The body is details.bestSoilType, shown with the soil-type guide and icon.
                InfoType.SoilType -> {
                    binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.soil_type)
                    binding.tvInfoContent.text = result.details?.bestSoilType
                    binding.tvInfoType.text =
                        ContextCompat.getString(requireContext(), R.string.soil_type_guide)
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_soiltype
                        )
                    )
                }

                // The body is details.toxicity, shown with the toxicity guide and icon.
                InfoType.Toxicity -> {
                    binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.toxicity)
                    binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.toxicity_guide)
                    binding.tvInfoContent.text = result.details?.toxicity
                    binding.ivInfoType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_info_type_toxicity
                        )
                    )
                }

                else -> {
                }
            }
        } else if (result is RealmPlantDisease) {
            // A disease result fills the section only for DiseaseDesc; any other state leaves the
            // views as inflated. It reuses the description title and the cultural-significance
            // icon but has its own guide text.
            if (viewModel.analysisState == InfoType.DiseaseDesc) {
                binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.description)
                binding.tvInfoContent.text = result.details?.description
                binding.tvInfoType.text =
                    ContextCompat.getString(requireContext(), R.string.disease_desc_guide)
                binding.ivInfoType.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_info_type_cul_sig
                    )
                )
            }
        }
    }

    /**
     * The base class handles the premium change first. The upgrade overlay is then forced hidden
     * while an ad is showing; otherwise it keeps the visibility chosen in initView.
     */
    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            binding.viewUpgrade.visibility = View.GONE
        }
    }

}
