/*
 * Reuses the insect overview screen for a search-result record. It keeps the parent's initView,
 * adapter and premium-state pruning, but builds entries from a RealmInsectSearchDetails, whose
 * fields sit directly on the record rather than under details. buildItems replaces the parent's
 * version without calling super, keeping the same entry order. A different analytics name tells
 * the two screens apart.
 */
package app.insect

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ads.AdCache
import app.factory.ScreenFactory
import app.telvabex.TaxonomyFragment
import app.model.DiseaseDescType
import app.model.MediaItem
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.RedList
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R

class InsectSearchOverviewFragment : InsectOverviewFragment() {

    /**
     * Same mapping as the parent, except that the chat query takes its name from
     * RealmInsectSearchDetails instead of RealmInsectIdentity.
     */
    override fun createTabFragment(type: DiseaseDescType): Fragment {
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

            // Prefix, a space, then the search record's name.
            DiseaseDescType.GiveInformationAboutPlant -> {
                val query = requireContext().getString(R.string.give_info_about) + " " +
                        (planifyResult as? RealmInsectSearchDetails)?.name
                ScreenFactory.createChatFragment(query)
            }

            else -> {
                TelvaBexFragment()
            }
        }
    }
    /**
     * Order: danger if non-empty, smart AI always, red list if recognized, description if present,
     * taxonomy always, then ads. A result that is null or not a RealmInsectSearchDetails returns
     * an empty list, so the screen shows no entries. For example, a record with only a recognized
     * red-list status gives Ask smart AI, Red list, Taxonomy.
     */
    override fun buildItems(): ArrayList<MediaItem> {
        val items = arrayListOf<MediaItem>()
        (planifyResult as? RealmInsectSearchDetails)?.let { data ->
            // danger
            if (data.danger?.isNotEmpty() == true) {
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
                    desc = ContextCompat.getString(requireContext(), R.string.help_any_time),
                    imgHeader = R.drawable.ic_smart_ai,
                    type = DiseaseDescType.AskBotanist
                )
            )
            // red list
            data.redList?.let { redListName ->
                RedList.entries.find { redList ->
                    redList.serializeName == redListName
                }?.let { redList ->
                    items.add(
                        MediaItem(
                            R.string.red_list, R.drawable.ic_red_list,
                            desc = getString(R.string.red_list_info),
                            imgHeader = when (redList) {
                                // Header icon bands: extinct, extinct in the wild and critically
                                // endangered share one icon, endangered and vulnerable another,
                                // and data deficient and not evaluated a third. NEAR_THREATENED
                                // and anything else use least concern.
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
            data.description?.value?.let {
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
            // Ads are added only when no ad is showing and an ad id is cached. The callback
            // argument differs from the parent's.
            if (!MyApplication.isAdShowing.get() && AdCache.adIds.isNotEmpty()) {
                items.insertAtInterval(InsectAdCallback(25))
            }
        }
        return items
    }

    /**
     * Replaces the parent's screen name, so search-result visits are logged separately.
     */
    override fun trackScreen() {
        logEvent("scr_insect_overview_tab_search")
    }

    companion object {
        const val TAB_INDEX3 = 0
    }
}
