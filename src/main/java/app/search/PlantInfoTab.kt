/*
 * Fills the shared info page for one card of a plant search result, choosing the title, body text,
 * guide text and icon by the ordinal of the view model's analysis state. Most branches set four
 * views from one details field; the watering branch instead switches to a separate layout with a
 * best-watering line and a humidity range. Ordinals without a branch, and results that are not
 * RealmPlantSearchDetails, leave the page as laid out.
 */
package app.search

import android.view.View
import androidx.core.content.ContextCompat
import app.telvabex.PlantInfoFragment
import app.telvabex.WaterLevel
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.alroren.plantidentifier.R
import java.util.Locale

class PlantInfoTab : PlantInfoFragment() {
    override fun bindDetails() {
        // Returns before touching any view when the current result is of another type.
        val d = viewModel.getCurrentResult() as? RealmPlantSearchDetails ?: return
        // Branches follow the ordinal of the item type opened in this tab
        when (viewModel.getAnalysisState().ordinal) {
    // Ordinals 1 and 10 both show the description with the same icon and differ only in the guide
    // text.
    1 -> {
        run {
            binding.tvInfoContent.text = d.description?.value
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.description)
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.plant_desc_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_cul_sig))
        }
    }
    // Content for common uses, cultural significance and toxicity is the raw field text, which may
    // be null.
    3 -> {
        run {
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.common_uses)
            binding.tvInfoContent.text = d.commonUses
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.common_uses_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_common_uses))
        }
    }
    4 -> {
        run {
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.cultural_significance)
            binding.tvInfoContent.text = d.culturalSignificance
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.cul_sig_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_cul_sig))
        }
    }
    5 -> {
        run {
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.toxicity)
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.toxicity_guide)
            binding.tvInfoContent.text = d.toxicity
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_toxicity))
        }
    }
    6 -> {
        run {
            // Sunlight and soil pages read bestLightCondition and bestSoilType, the same fields
            // that decide whether the care guide shows those cards.
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.sunlight)
            binding.tvInfoContent.text = d.bestLightCondition
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.sunlight_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_sunlight))
        }
    }
    7 -> {
        run {
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.soil_type)
            binding.tvInfoContent.text = d.bestSoilType
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.soil_type_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_soiltype))
        }
    }
    8 -> {
        run {
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.watering)
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.watering_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_watering))
            // The plain content and treatment views are hidden so that only the watering layout
            // shows; the best-watering and humidity rows become visible only when their fields are
            // present.
            binding.tvInfoContent.visibility = View.GONE
            binding.viewTreatmentContent.visibility = View.GONE
            binding.viewWateringContent.visibility = View.VISIBLE
            // The best-watering text is shown as given, with no level mapping.
            d.bestWatering?.let {
                run bestWatering@{
                    binding.viewBestWaterContent.visibility = View.VISIBLE
                    binding.tvBestWaterContent.text = it
                }
            }
            // watering carries min and max numbers, which are turned into level labels below.
            d.watering?.let {
                run watering@{
                    binding.viewHumidContent.visibility = View.VISIBLE
                    binding.tvHumidContent.visibility = View.VISIBLE
                    // Levels map 1 to Med, 2 to Hi, and any other value, including 0 or negatives,
                    // to Low.
                    val lValue = when (it.min) {
                        1 -> {
                            WaterLevel.Med
                        }
                        2 -> {
                            WaterLevel.Hi
                        }
                        else -> {
                            WaterLevel.Low
                        }
                    }
                    val rValue = when (it.max) {
                        1 -> {
                            WaterLevel.Med
                        }
                        2 -> {
                            WaterLevel.Hi
                        }
                        else -> {
                            WaterLevel.Low
                        }
                    }
                    // Each side reads as the level label followed by its percent range, in the
                    // form label (min-max%), with digits formatted for the default locale.
                    val lValueText: String =
                        java.lang.String.format(Locale.getDefault(), "%s (%d-%d%%)", lValue.label(requireContext()), lValue.percentMin, lValue.percentMax)
                    val rValueText: String =
                        java.lang.String.format(Locale.getDefault(), "%s (%d-%d%%)", rValue.label(requireContext()), rValue.percentMin, rValue.percentMax)
                    // The comparison uses the raw numbers, not the mapped levels: min 0 and max 2
                    // give the Low text, the or string, then the Hi text, while min 0 and max 3
                    // give Low or Low.
                    if (it.max != it.min) {
                        binding.tvHumidContent.text =
                            String.format(Locale.getDefault(), "%s %s %s", lValueText, ContextCompat.getString(requireContext(), R.string.or), rValueText)
                    } else {
                        // When both ends are equal, only the max side is shown.
                        binding.tvHumidContent.text = rValueText
                    }
                }
            }
        }
    }
    10 -> {
        run {
            binding.tvInfoTitle.text = ContextCompat.getString(requireContext(), R.string.description)
            binding.tvInfoContent.text = d.description?.value
            binding.tvInfoType.text = ContextCompat.getString(requireContext(), R.string.disease_desc_guide)
            binding.ivInfoType.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_type_cul_sig))
        }
    }
}
    }
}
