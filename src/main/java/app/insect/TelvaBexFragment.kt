package app.insect

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import app.ads.AdConfig
import app.chat.TabClickHandler
import app.identify.IdentifyViewModel
import app.model.DiseaseDescType
import app.prefs.prefs
import app.ui.util.capitalize
import app.ui.util.setVisible
import app.ui.binding.TelvaBexBinding
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity

/**
 * The info page of an insect result (fragment_insect_info): its name and picture, then the section
 * the overview row chose: danger, red list, or the description; with the rating strip and the
 * random lock overlay of the plant info pages.
 */
class TelvaBexFragment : BaseFragment<TelvaBexBinding>(TelvaBexBinding::inflate) {
    val viewModel: IdentifyViewModel by activityViewModels()

    /** The five rating stars. */
    @Suppress("UNCHECKED_CAST")
    val categoryButtons: Lazy<List<AppCompatImageView>> = lazy { BaseLambda(this, 20)() as List<AppCompatImageView> }

    override fun hasNativeMedia(): Boolean = true

    override fun initView() {
        binding.infoRate.setVisible(!requireContext().prefs().getBoolean("KEY_RATE_APP", false))
        categoryButtons.value.forEachIndexed { index, star -> star.setOnClickListener(TabClickHandler(index, 4, this)) }
        binding.tvUpgrade.setOnClickListener(NavClickListener(this, 0))
        binding.ivBack.setOnClickListener(NavClickListener(this, 1))
        binding.ivBackViewUpgrade.setOnClickListener(NavClickListener(this, 2))
        // The same lock overlay as the plant info pages: shown in lockInfoThreshold percent of the
        // visits, never while an ad is showing.
        val locked = !MyApplication.isAdShowing.get() && (1..100).random() <= AdConfig.lockInfoThreshold()
        binding.upgrade.visibility = if (locked) View.VISIBLE else View.GONE
        logEvent(if (locked) "show_lock_info" else "hide_lock_info")
        val insect = viewModel.currentResult as? RealmInsectIdentity ?: return
        binding.tvItemName.text = (insect.name ?: "").capitalize() + ":"
        Glide.with(requireContext())
            .load(insect.wallImageUrl ?: viewModel.planifyRecord.recordAva ?: R.drawable.bg_home)
            .override(500, 500)
            .into(binding.ivTitle)
        val details = insect.details
        when (viewModel.analysisState) {
            DiseaseDescType.Danger -> {
                binding.tvInfoTitle.text = getString(R.string.danger)
                binding.tvInfoContent.text = details?.dangerDescription ?: details?.danger?.joinToString(", ")
            }
            DiseaseDescType.RedList -> {
                binding.tvInfoTitle.text = getString(R.string.red_list)
                binding.redList.setVisible(true)
                binding.tvRedListLevel.text = details?.redList
                binding.tvInfoContent.setVisible(false)
            }
            else -> {
                binding.tvInfoTitle.text = getString(R.string.description)
                binding.tvInfoContent.text = details?.description?.value ?: getString(R.string.not_avail_n_a)
            }
        }
        logEvent("scr_info_insect")
    }
}
