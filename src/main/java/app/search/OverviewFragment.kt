/*
 * Serves as the base overview tab for a plant search result: it builds the list of cards to show
 * and maps a card type to the page opened for it. Cards come from the RealmPlantSearchDetails held
 * in result; optional fields add cards only when present, and ads are interleaved afterwards.
 * createFragment is final, so subclasses such as the care guide change only the card list and the
 * screen event.
 */
package app.search

import androidx.fragment.app.Fragment
import app.chat.BotanistChatFragment
import app.telvabex.TaxonomyFragment
import app.model.DiseaseDescType
import app.model.MediaItem
import app.plantdetail.PlantOverviewFragment
import app.ui.util.insertAtInterval
import ads.AdCache
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R

open class OverviewFragment : PlantOverviewFragment() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    final override fun createFragment(type: DiseaseDescType): Fragment {
        // The page is chosen by enum ordinal, so reordering DiseaseDescType changes which page
        // each card opens; every ordinal other than 2 and 9 falls through to PlantInfoTab.
        return when (type.ordinal) {
            2 -> {
                TaxonomyFragment()
            }
            9 -> {
                // Joins the care-guide prefix, a space and the plant name, and hands the result to
                // the chat fragment as its input text.
                val textMsg = StringBuilder()
                    .append(requireContext().getString(R.string.care_guide_for)).append(' ')
                    .append(result.let {
                        val details = it as? RealmPlantSearchDetails
                        details?.name
                    }).toString()
                val botanistChatFragment = BotanistChatFragment()
                botanistChatFragment.inputText = textMsg
                botanistChatFragment
            }
            else -> {
                PlantInfoTab()
            }
        }
    }

    override fun buildItems(): ArrayList<MediaItem> {
        return run {
            val details: RealmPlantSearchDetails = result as? RealmPlantSearchDetails ?: return ArrayList()
            ArrayList<MediaItem>().apply {
                // No icon (-1); the botanist image goes in the fifth slot
                add(MediaItem(R.string.ask_bot, -1, false, getString(R.string.get_treat), R.drawable.ic_botanist, type = DiseaseDescType.AskBotanist))
                // The description card appears only when the description has a value, and it is
                // the only card built here with needGone set.
                details.description?.value?.let {
                    run {
                        add(MediaItem(R.string.description, R.drawable.ic_description, false, it, type = DiseaseDescType.PlantDesc, needGone = true))
                    }
                }
                add(MediaItem(R.string.taxonomy, imgMain = R.drawable.ic_taxonomy, desc = getString(R.string.taxonomy_item_desc), type = DiseaseDescType.Taxonomy))
                // This card shows a fixed summary string rather than the commonUses text; that
                // field only decides whether the card appears.
                details.commonUses?.let {
                    add(
                        MediaItem(
                            R.string.common_uses,
                            imgMain = R.drawable.ic_common_uses,
                            desc = getString(R.string.common_use_item_desc),
                            imgHeader = R.drawable.bg_common_use,
                            type = DiseaseDescType.CommonUses,
                        ),
                    )
                }
                details.culturalSignificance?.let {
                    add(MediaItem(R.string.cultural_significance, imgMain = R.drawable.ic_cultural, desc = it, imgHeader = R.drawable.bg_cultural, type = DiseaseDescType.CulturalSignificance))
                }
                details.toxicity?.let {
                    add(MediaItem(R.string.toxicity, imgMain = R.drawable.ic_toxicity, desc = it, type = DiseaseDescType.Toxicity))
                }
                if (!MyApplication.isAdShowing.get() && AdCache.getInstance().ads.isNotEmpty()) {
                    insertAtInterval { MediaItem(type = DiseaseDescType.Ads) }
                }
            }
        }
    }

    override fun trackScreen() {
        logEvent("scr_overview_tab_search")
    }
}
