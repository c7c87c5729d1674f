/*
 * Shows the disease treatment details of the shared IdentifyViewModel's current result, when that
 * result is a RealmPlantDisease. initView sets up the rate prompt and the star and button
 * listeners. It then fills the image, the name and up to three treatment sections, each joined
 * into one text block. Any other kind of result returns early, so the titles and the screen event
 * are skipped.
 */
package app.telvabex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.util.ContextHelper
import app.identify.IdentifyViewModel
import app.prefs.ResultUtils
import app.ui.util.capitalize
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import app.chat.TabClickHandler
import app.ui.binding.FragmentInfoBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import java.util.Locale

class TreatmentFragment : BaseFragment<FragmentInfoBinding>(BindingInflater) {
    private val viewModel: IdentifyViewModel by activityViewModels()

    override fun hasNativeMedia(): Boolean {
        return true
    }

    /**
     * Built once on first access and reused on later reads, unlike the getter in TaxonomyFragment.
     */
    val imageViews by lazy {
        listOf(
            binding.ivStar1,
            binding.ivStar2,
            binding.ivStar3,
            binding.ivStar4,
            binding.ivStar5,
        )
    }

    companion object {
        const val DEFAULT_PREFERENCE = false
    }

    override fun initView() {
        // Hidden only once KEY_RATE_APP is stored as true; when no value is saved, the prompt
        // stays visible.
        binding.viewInfoRate.setVisible(
            !ResultUtils.getPrefs(requireContext()).getBoolean(
                "KEY_RATE_APP",
                DEFAULT_PREFERENCE
            )
        )
        // The list index is passed to TabClickHandler with the treatment kind, so the list order sets
        // what each icon opens.
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(TabClickHandler(index, 3, this))
        }
        // By InfoClickListener2, action 0 opens the upgrade screen and 1 goes back.
        binding.tvUpgrade.setOnClickListener(InfoClickListener2(this, 0))
        binding.ivBack.setOnClickListener(InfoClickListener2(this, 1))
        when (val result = viewModel.currentResult) {
            is RealmPlantDisease -> {
                // The image source falls back in order: the result's wall image, then the record
                // avatar, then bg_home.
                Glide.with(requireContext())
                    .load(result.wallImageUrl ?: viewModel.planifyRecord.recordAva ?: R.drawable.bg_home)
                    .override(500, 500)
                    .into(binding.ivTitle)
                binding.tvItemName.text = String.format(
                    Locale.getDefault(), "%s:", result.details?.localName?.capitalize()
                )
                // On this screen the treatment block takes the place of the general info text.
                binding.viewTreatmentContent.visibility = View.VISIBLE
                binding.tvInfoContent.visibility = View.GONE

                // A section becomes visible only when its list is non-null and non-empty, and
                // otherwise keeps its layout visibility; nulls inside are dropped, so a list of a,
                // null, b shows a and b on two lines.
                result.details?.treatment?.let { disease1 ->
                    disease1.biological?.takeUnless { it.isEmpty() }?.let {
                        binding.viewBioContent.visibility = View.VISIBLE
                        binding.tvBioContent.text = it.filterNotNull().joinToString(separator = "\n")
                    }
                }

                result.details?.treatment?.let { disease1 ->
                    disease1.chemical?.takeUnless { it.isEmpty() }?.let {
                        binding.viewChemContent.visibility = View.VISIBLE
                        binding.tvChemContent.text = it.filterNotNull().joinToString(separator = "\n")
                    }
                }
                result.details?.treatment?.let { disease1 ->
                    disease1.prevention?.takeUnless { it.isEmpty() }?.let {
                        binding.viewPrevContent.visibility = View.VISIBLE
                        binding.tvPrevContent.text = it.filterNotNull().joinToString(separator = "\n")
                    }
                }
            }

            else -> return
        }

        binding.tvInfoType.text = ContextHelper.getString(requireContext(), R.string.treatment_guide)
        binding.tvInfoTitle.text = ContextHelper.getString(requireContext(), R.string.treatment)

        // The lowercased enum name becomes the parameter, so a functionType named ABC_DEF is
        // logged as abc_def.
        val params = Bundle().apply { putString("name", viewModel.functionType.name.lowercase()) }
        logEvent("scr_info_treatment_plant", params)
    }
}
