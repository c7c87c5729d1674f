/*
 * Builds the list of overview cards for the current identification result and shows it through
 * MushroomOverviewAdapter. The items list is shared with the adapter by reference. So when
 * initView clears and refills it, or onUpdatePremiumState removes ad entries from it, the adapter
 * shows those changes after a refresh. Card taps are logged with the item type and forwarded to
 * EventCallback.
 */
package app.mushroom

import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.EventCallback
import app.identify.IdentifyViewModel
import app.model.AdMediaItem
import app.model.DiseaseDescType
import app.model.MediaItem
import app.ui.util.insertAtInterval
import ads.AdCache
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.alroren.plantidentification.MyApplication
import app.ui.binding.FragmentOverviewBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

class MushroomOverviewFragment :
    BaseFragment<FragmentOverviewBinding>(FragmentOverviewBinding::inflate) {

    /**
     * Held as a Lazy without delegation, so every access goes through value.
     */
    val viewModel = activityViewModels<IdentifyViewModel>()

    /**
     * Read once per fragment instance, so later changes in the view model are not picked up here.
     */
    val planifyResult by lazy { viewModel.value.getCurrentResult() }
    val items: ArrayList<MediaItem> = arrayListOf()
    val adapter by lazy {
        MushroomOverviewAdapter(this, planifyResult, items) {
            logEvent("mushroom_overview_opt_into", bundleOf("name" to it.type.name.lowercase()))
            EventCallback(this, 15)(it)
        }
    }

    override fun initView() {
        // Cleared first so that recreating the view does not duplicate cards.
        items.clear()
        val aa = arrayListOf<MediaItem>()
        // If the result is not a RealmPlanifyResult, the list stays empty and the recycler shows
        // nothing.
        val result = planifyResult as? RealmPlanifyResult
        if (result != null) {
            // Cards are added in a fixed order: chat first, then description only when its text is
            // non-empty, taxonomy always, and characteristic only when char data exists.
            aa.add(
                MediaItem(
                    R.string.ask_smart_ai,
                    imgMain = -1,
                    visibleMe = false,
                    desc = ContextCompat.getString(requireContext(), R.string.help_any_time),
                    imgHeader = R.drawable.ic_smart_ai,
                    type = DiseaseDescType.AskBotanist
                )
            )
            if (!TextUtils.isEmpty(result.realmDes)) {
                aa.add(
                    MediaItem(
                        R.string.description,
                        imgMain = R.drawable.ic_description,
                        visibleMe = false,
                        desc = result.realmDes,
                        needGone = true,
                        type = DiseaseDescType.PlantDesc
                    )
                )
            }
            aa.add(
                MediaItem(
                    R.string.taxonomy,
                    imgMain = R.drawable.ic_taxonomy,
                    desc = getString(R.string.taxonomy_item_desc),
                    type = DiseaseDescType.Taxonomy
                )
            )
            result.char?.let {
                Log.d("www", "characteristic $it")
                aa.add(
                    MediaItem(
                        R.string.characteristic,
                        imgMain = R.drawable.ic_mushroom_char,
                        desc = getString(R.string.characteristic_desc),
                        type = DiseaseDescType.Characteristic
                    )
                )
            }
            // Ads are interleaved only after all content cards are known, and only for non-premium
            // users with cached ads.
            if (!MyApplication.isPremium.get() && AdCache.cachedAds.isNotEmpty()) {
                aa.insertAtInterval { AdMediaItem() }
            }
        }
        items.addAll(aa)

        binding.rvOverview.run {
            adapter = this@MushroomOverviewFragment.adapter
            layoutManager = LinearLayoutManager(this@MushroomOverviewFragment.context)
        }

        logEvent("scr_mushroom_overview_tab")
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        val isPremium = MyApplication.isPremium.get()
        if (isPremium) {
            // Removing the ads shifts the positions of the remaining cards, hence a full data-set
            // refresh posted through the fragment's handler.
            items.removeIf { item -> item is AdMediaItem }
            handler.post {
                binding.rvOverview.adapter?.notifyDataSetChanged()
            }
        }
    }
}
