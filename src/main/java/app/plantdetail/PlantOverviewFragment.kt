/*
 * Shows a plant result's overview as a vertical list of cards. initView refills the shared items
 * list from buildItems, which reads the view model's current result, and then attaches the lazily
 * created adapter. Subclasses may override buildItems, createFragment and trackScreen, while
 * initView and onUpdatePremiumState are final. Ad placeholder rows are added only for users who
 * have not purchased and only when native ads are cached. They are removed again once the premium
 * state reports a purchase.
 */
package app.plantdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdCache
import app.chat.BotanistChatFragment
import app.gallery.OverviewAdapter
import app.identify.IdentifyViewModel
import app.telvabex.PlantInfoFragment
import app.telvabex.TaxonomyFragment
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.alroren.plantidentification.MyApplication
import app.ui.binding.FragmentOverviewBinding
import com.alroren.plantidentification.base.BaseFragment
import app.model.InfoType
import app.model.MediaItem
import com.alroren.plantidentifier.R

open class PlantOverviewFragment : BaseFragment<FragmentOverviewBinding>(
    OverviewBindingInflater
) {
    val viewModel: IdentifyViewModel by activityViewModels()

    /**
     * Cleared and refilled in place by initView and pruned by onUpdatePremiumState; being a val,
     * the same instance lasts across those calls.
     */
    val items = ArrayList<MediaItem>()

    /**
     * Created on first access in initView; the cast throws if the produced object is not an
     * OverviewAdapter.
     */
    val adapter by lazy { OverviewLazy(this, 1)() as OverviewAdapter }

    /**
     * Read once on first access and then cached, so later changes to the view model's current
     * result are not seen by this fragment.
     */
    val result: RealmPlanifyResult by lazy {
        viewModel.getCurrentResult()
    }

    open fun createFragment(type: InfoType): Fragment {
        // Dispatches on the ordinal position in InfoType rather than on the constant, so
        // reordering InfoType changes which fragment each type gets.
        return when (type.ordinal) {
            2 -> TaxonomyFragment()
            9 -> {
                val textMsg = requireContext().getString(R.string.care_guide_for) + ' ' +
                        (result as? RealmPlantIdentity)?.name
                BotanistChatFragment().apply {
                    inputText = textMsg
                }
            }
            else -> PlantInfoFragment()
        }
    }

    open fun buildItems(): ArrayList<MediaItem> {
        // Any result that is not a RealmPlantIdentity gives an empty list, so the overview shows
        // no rows.
        val result = result as? RealmPlantIdentity ?: return ArrayList()
        val items = ArrayList<MediaItem>()

        // The ask-botanist row always comes first; it passes -1 where the other rows pass an icon
        // drawable, and it sets a header image instead.
        items += MediaItem(
            R.string.ask_bot,
            -1,
            visibleMe = false,
            desc = getString(R.string.treatment_advice),
            imgHeader = R.drawable.ic_botanist,
            type = InfoType.AskBotanist,
        )

        // Rows follow in a fixed order: description, taxonomy (always present), common uses,
        // cultural significance and toxicity. Each optional row is added only when its detail
        // field is non-null.
        result.details?.description?.value?.let {
            items += MediaItem(
                R.string.description,
                R.drawable.ic_description,
                visibleMe = false,
                desc = it.toString(),
                type = InfoType.PlantDesc,
                needGone = true,
            )
        }

        items += MediaItem(
            R.string.taxonomy,
            R.drawable.ic_taxonomy,
            desc = getString(R.string.taxonomy_item_desc),
            type = InfoType.Taxonomy,
        )


        if (result.details?.commonUses != null) {
            items += MediaItem(
                R.string.common_uses,
                R.drawable.ic_common_uses,
                desc = getString(R.string.common_use_item_desc),
                type = InfoType.CommonUses,
                imgHeader = R.drawable.bg_common_use
            )
        }

        result.details?.culturalSignificance?.let {
            items += MediaItem(
                R.string.cultural_significance,
                R.drawable.ic_cultural,
                desc = it,
                type = InfoType.CulturalSignificance,
                imgHeader = R.drawable.bg_cultural
            )
        }

        result.details?.toxicity?.let {
            items += MediaItem(
                R.string.toxicity,
                R.drawable.ic_toxicity,
                desc = it,
                type = InfoType.Toxicity,
            )
        }

        // Ads are inserted only after all content rows exist, at the spacing chosen by
        // insertAtInterval, each as a bare MediaItem of type Ads.
        if (!MyApplication.isPurchased.get() && AdCache.nativeAds.isNotEmpty())
            items.insertAtInterval {
                MediaItem(
                    type = InfoType.Ads
                )
            }
        return items
    }

    final override fun initView() {
        // Clearing first keeps rows from doubling when the view is recreated and initView runs
        // again.
        items.clear()
        items += buildItems()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        trackScreen()
    }

    open fun trackScreen(){
        logEvent("scr_overview_tab")
    }

    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isPurchased.get()) {
            // Only ad rows are removed. The adapter refresh is posted to the handler, so it runs
            // after this call returns.
            items.removeIf { (it.type == InfoType.Ads) }
            handler.post {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
