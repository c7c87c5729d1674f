/*
 * Shows an insect identification result as a vertical list of MediaItem entries. initView fills
 * the shared items list from buildItems and hands it to a lazily built InsectMediaAdapter.
 * buildItems reads the view model's current result, and createTabFragment picks the fragment for
 * an entry's DiseaseDescType. Subclasses override buildItems, createTabFragment and trackScreen to
 * reuse this flow for other result types. onUpdatePremiumState prunes that same list.
 */
package app.insect

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdCache
import app.callbacks.AdTypeCheckFunction
import app.callbacks.EventCallback
import app.factory.ScreenFactory
import app.telvabex.TaxonomyFragment
import app.dialog.DispatchRunnable
import app.identify.IdentifyViewModel
import app.model.DiseaseDescType
import app.model.MediaItem
import app.ui.binding.FragmentOverviewBinding
import app.ui.util.insertAtInterval
import app.myplants.FilterPredicate
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.insectModel.RedList
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

open class InsectOverviewFragment : BaseFragment<FragmentOverviewBinding>(FragmentOverviewBinding::inflate) {
    val viewModel = activityViewModels<IdentifyViewModel>()
    /**
     * Lazy, so it is resolved once on first access. A later change to the view model's current
     * result is not seen by this fragment instance.
     */
    protected val planifyResult: RealmPlanifyResult? by lazy {
        viewModel.value.getCurrentResult()
    }
    val items = arrayListOf<MediaItem>()
    /**
     * Built on first access in initView, after items is filled. It receives the same list object
     * that initView refills and onUpdatePremiumState prunes, plus an empty RealmPlanifyResult when
     * there is no current result.
     */
    val adapter: InsectMediaAdapter by lazy {
        InsectMediaAdapter(this, planifyResult ?: RealmPlanifyResult(), items, EventCallback(this, 14))
    }

    /**
     * Clearing first stops a repeated initView from appending a second copy of every entry. The
     * method is final, so subclasses change content only through buildItems and trackScreen.
     */
    final override fun initView() {
        items.clear()
        items.addAll(buildItems())
        binding.rvOverview.adapter = adapter
        binding.rvOverview.layoutManager = LinearLayoutManager(context)
        trackScreen()
    }

    /**
     * Only Taxonomy and GiveInformationAboutPlant get their own fragments. AskBotanist, Danger,
     * RedList and every other type fall through to TelvaBexFragment.
     */
    open fun createTabFragment(type: DiseaseDescType): Fragment {
        return when (type) {
            DiseaseDescType.AskBotanist -> {
                TelvaBexFragment()
            }

            DiseaseDescType.Taxonomy -> {
                TaxonomyFragment()
            }

            DiseaseDescType.Danger -> {
                TelvaBexFragment()
            }

            DiseaseDescType.RedList -> {
                TelvaBexFragment()
            }

            // The chat query is the localized prefix, a space and the name read through a
            // RealmInsectIdentity cast.
            DiseaseDescType.GiveInformationAboutPlant -> {
                val query = requireContext().getString(R.string.give_info_about) + " " +
                        (planifyResult as? RealmInsectIdentity)?.name
                ScreenFactory.createChatFragment(query)
            }

            else -> {
                TelvaBexFragment()
            }
        }
    }

    /**
     * Builds entries in a fixed order: danger, smart AI (always), red list, description, taxonomy
     * (always), then ads. For example, a result with no danger, no red list and a description
     * gives Ask smart AI, Description, Taxonomy. A null result, or one that is not a
     * RealmInsectIdentity, yields an empty list.
     */
    open fun buildItems(): ArrayList<MediaItem> {
        val items = arrayListOf<MediaItem>()
        (planifyResult as? RealmInsectIdentity)?.let { data ->
            // danger
            if (data.details?.danger?.isNotEmpty() == true) {
                items.add(
                    MediaItem(
                        R.string.danger, R.drawable.ic_danger,
                        desc = getString(R.string.danger_info),
                        type = DiseaseDescType.Danger
                    )
                )
            }
            // ASK SMART AI
            items.add(
                MediaItem(
                    R.string.ask_smart_ai,
                    imgMain = -1,
                    visibleMe = false,
                    desc = getString(R.string.help_any_time),
                    imgHeader = R.drawable.ic_smart_ai,
                    type = DiseaseDescType.AskBotanist
                )
            )
            // red list
            data.details?.redList?.let {
                // The status string must equal a RedList serializeName. An unrecognized string
                // adds no red-list entry at all.
                RedList.entries.find { _redList ->
                    _redList.serializeName == it
                }?.let { redList ->
                    items.add(
                        MediaItem(
                            R.string.red_list, R.drawable.ic_red_list,
                            desc = getString(R.string.red_list_info),
                            imgHeader = when (redList) {
                                // NEAR_THREATENED and any unlisted status share the least-concern
                                // icon, though NEAR_THREATENED gets its own label below.
                                RedList.EXTINCT, RedList.EXTINCT_IN_THE_WILD, RedList.CRITICALLY_ENDANGERED -> R.drawable.ic_insect_ce
                                RedList.ENDANGERED, RedList.VULNERABLE -> R.drawable.ic_insect_vu
                                RedList.DATA_DEFICIENT, RedList.NOT_EVALUATED -> R.drawable.ic_insect_dd
                                else -> R.drawable.ic_insect_least_concern
                            },
                            good = when (redList) {
                                RedList.EXTINCT -> R.string.extinct_2
                                RedList.DATA_DEFICIENT -> R.string.data_deficient_2
                                RedList.NOT_EVALUATED -> R.string.not_evaluated_2
                                RedList.ENDANGERED -> R.string.endangered_2
                                RedList.NEAR_THREATENED -> R.string.near_threatened_2
                                RedList.EXTINCT_IN_THE_WILD -> R.string.extinct_in_the_wild_2
                                RedList.CRITICALLY_ENDANGERED -> R.string.critically_endangered_2
                                RedList.VULNERABLE -> R.string.vulnerable_2
                                else -> R.string.least_concern_2
                            },
                            type = DiseaseDescType.RedList
                        )
                    )
                }
            }
            // description
            data.details?.description?.value?.let {
                items.add(
                    MediaItem(
                        R.string.description, R.drawable.ic_description, false,
                        it,
                        needGone = true,
                        type = DiseaseDescType.PlantDesc
                    )
                )
            }
            // taxonomy
            items.add(
                MediaItem(
                    R.string.taxonomy, R.drawable.ic_taxonomy,
                    desc = getString(R.string.taxonomy_item_desc),
                    type = DiseaseDescType.Taxonomy
                )
            )
            // Ad entries are added only when no ad is showing and at least one ad id is cached.
            if (!MyApplication.isAdShowing.get() && AdCache.adIds.isNotEmpty()) {
                items.insertAtInterval(InsectAdCallback(24))
            }
        }
        return items
    }

    open fun trackScreen() {
        logEvent("scr_insect_overview_tab")
    }

    /**
     * Final, so it also applies to subclasses. Only while an ad is showing, entries matching the
     * AdTypeCheckFunction-based predicate are removed from items. The DispatchRunnable is then
     * posted to the handler, so it runs after this call instead of inline.
     */
    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        val isEnable = MyApplication.isFirstOpen
        if (MyApplication.isAdShowing.get()) {
            val isAdItem = AdTypeCheckFunction(22)
            items.removeIf(FilterPredicate(13, isAdItem))
            handler.post(DispatchRunnable(this, 18))
        }
    }

    companion object {
        const val TAB_INDEX2 = 0
    }
}
