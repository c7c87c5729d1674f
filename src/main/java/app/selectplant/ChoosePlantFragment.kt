/*
 * Lists the user's My plants records vertically so one can be checked and confirmed from the
 * header's save icon. The adapter is built lazily the first time initView assigns it, over
 * plantItems, and the records are loaded by a PlantLoader posted to the handler after the list is
 * set up. The IdentifyViewModel comes from the activity, so it is the same instance the identify
 * screens use. The header reuses a generic list layout: its title is set to the choose-plant text,
 * the VIP animation is hidden, and the save icon is shown.
 */
package app.selectplant

import app.ads.AdConfig
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.identify.IdentifyViewModel
import app.ui.util.setVisible
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import app.ui.binding.RecyclerLayoutBinding

class ChoosePlantFragment :
    BaseFragment<RecyclerLayoutBinding>(BindingInflater) {
    companion object {
        const val startIndex = 0
    }

    var onItemSelected: ((Any?) -> Unit)? = null
    val viewModel: IdentifyViewModel by activityViewModels()
    val plantItems: ArrayList<Any> = ArrayList()
    val plantAdapter: Lazy<PlantListAdapter> = lazy {
        PlantListAdapter(requireContext(), plantItems, PlantResultCallback(this, 0))
    }

    override fun hasNativeMedia(): Boolean = true

    override fun initView() {
        binding.listItem.backButton.setOnClickListener(PlantClickListener(this, 0))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = plantAdapter.value
        }

        binding.listItem.titleView.text = getString(R.string.choose_plant)
        binding.listItem.vipAnimation.setVisible(false)
        binding.listItem.ivVip1.setImageResource(R.drawable.ic_save_reminder)
        // The save button starts disabled until a plant is checked (PlantResultCallback 0); a
        // click hands the checked plant on (PlantClickListener 1).
        binding.listItem.ivVip1.isEnabled = false
        binding.listItem.ivVip1.setVisible(true)
        binding.listItem.ivVip1.setOnClickListener(PlantClickListener(this, 1))

        // The My plants records load off the main thread, then the list refreshes.
        handler.post(PlantLoader(this, 0))
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back ad mode 0 shows an interstitial after the normal back handling; any other mode
        // shows none here.
        if (AdConfig.getBackAdMode() == 0) {
            baseShowInterstitialAds()
        }
    }
}
