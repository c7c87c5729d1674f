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
    private val viewModel: IdentifyViewModel by activityViewModels()
    private val plantItems: ArrayList<Any> = ArrayList()
    /**
     * Lazy, so the adapter is built on first use in initView and captures whatever onItemSelected
     * holds then. Assigning onItemSelected after that point never reaches the adapter.
     */
    private val plantAdapter: Lazy<PlantListAdapter> = lazy {
        PlantListAdapter(plantItems, viewModel.getFunctionType(), onItemSelected)
    }

    override fun hasNativeMedia(): Boolean = true

    override fun initView() {
        binding.listItem.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = plantAdapter.value
        }

        binding.listItem.titleView.text = getString(R.string.choose_plant)
        binding.listItem.vipAnimation.setVisible(false)
        binding.listItem.ivVip1.setImageResource(R.drawable.ic_save_reminder)
        // The save button starts disabled. Each click reports a null selection and puts the button
        // back into its disabled state.
        binding.listItem.ivVip1.isEnabled = false
        binding.listItem.ivVip1.setVisible(true)
        binding.listItem.ivVip1.setOnClickListener {
            onItemSelected?.invoke(null)
            binding.listItem.ivVip1.isEnabled = false
            binding.listItem.ivVip1.setImageResource(R.drawable.ic_save_reminder)
        }

        // The refresh is queued rather than run inline, so it happens only after initView has
        // returned.
        handler.post {
            plantAdapter.value.notifyDataSetChanged()
        }
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The interstitial is offered only in back-ad mode 0, after the base back handling.
        if (AdConfig.getBackAdMode() == 0) {
            baseShowInterstitialAds()
        }
    }
}
