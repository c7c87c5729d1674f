/*
 * Builds the care guide list for a plant search result: light and soil cards when those fields are
 * present, a header when either watering field is present, then an ask-the-botanist card, with ad
 * entries woven in by insertAtInterval.
 */
package app.search

import ads.AdCache
import app.model.DiseaseDescType
import app.model.HeaderItem
import app.model.MediaItem
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R

class CareGuideFragment : OverviewFragment() {

    companion object {

        const val DEFAULT_INDEX2 = 0
    }

    override fun buildItems(): ArrayList<MediaItem> {
        return run {
            // A result of any other type yields an empty list, so no cards or ads appear.
            val details: RealmPlantSearchDetails = result as? RealmPlantSearchDetails ?: return ArrayList()
            ArrayList<MediaItem>().apply {
                details.bestLightCondition?.let {
                    add(MediaItem(R.string.sunlight, imgMain = R.drawable.ic_sunlight, desc = it, type = DiseaseDescType.Sunlight))
                }
                details.bestSoilType?.let {
                    add(MediaItem(R.string.soil_type, imgMain = R.drawable.ic_soil, desc = it, imgHeader = R.drawable.bg_soil, type = DiseaseDescType.SoilType))
                }
                // For example, with only bestSoilType and watering set, the list is soil, header,
                // then the botanist card, before any ads are inserted.
                if (details.bestWatering != null || details.watering != null) {
                    add(HeaderItem())
                }
                // No icon (-1); the botanist image goes in the fifth slot
                add(MediaItem(R.string.ask_bot, -1, false, getString(R.string.get_treat), R.drawable.ic_botanist, type = DiseaseDescType.AskBotanist))
                // Ads are interleaved only when no ad is showing and the cache holds at least one.
                if (!MyApplication.isAdShowing.get() && AdCache.getInstance().ads.isNotEmpty()) {
                    insertAtInterval { MediaItem(type = DiseaseDescType.Ads) }
                }
            }
        }
    }

    override fun trackScreen() {
        logEvent("scr_care_guide_search")
    }
}
