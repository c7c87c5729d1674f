/*
 * Builds the care-guide tab's list from the shown identity's details on top of
 * PlantOverviewFragment, and logs a screen event when the screen is tracked. Rows are added in a
 * fixed order: sunlight, soil, a header row, then the ask-botanist row. Each conditional row
 * appears only when its detail value exists. Ad entries are interleaved last, so the interval
 * spans every row added before them.
 */
package app.plantdetail

import ads.AdCache
import app.model.DiseaseDescType
import app.model.HeaderItem
import app.model.MediaItem
import app.ui.util.insertAtInterval
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R

open class CareGuideTab : PlantOverviewFragment() {

    override fun trackScreen() {
        logEvent("scr_care_guide")
    }

    override fun buildItems(): ArrayList<MediaItem> {
        // Any result that is not a RealmPlantIdentity yields an empty list, so the tab shows no
        // rows.
        val result = result as? RealmPlantIdentity ?: return arrayListOf()
        val items = arrayListOf<MediaItem>()
        result.details?.bestLightCondition?.let {
            items.add(
                MediaItem(
                    R.string.sunlight,
                    R.drawable.ic_sunlight,
                    false,
                    it,
                    0,
                    0,
                    false,
                    DiseaseDescType.Sunlight
                )
            )
        }
        result.details?.bestSoilType?.let {
            items.add(
                MediaItem(
                    R.string.soil_type,
                    R.drawable.ic_soil,
                    false,
                    it,
                    R.drawable.bg_soil,
                    0,
                    false,
                    DiseaseDescType.SoilType
                )
            )
        }
        // The HeaderItem row is added only when bestWatering or watering is non-null.
        if (result.details?.bestWatering != null || result.details?.watering != null) {
            items.add(HeaderItem())
        }
        // The ask-botanist row is added unconditionally, so a RealmPlantIdentity always produces
        // at least one row.
        items.add(
            MediaItem(
                R.string.ask_bot,
                -1,
                false,
                getString(R.string.treatment_advice),
                R.drawable.ic_botanist,
                0,
                false,
                DiseaseDescType.AskBotanist
            )
        )
        // Ads are interleaved only when no ad is currently showing and the shared ad cache holds
        // at least one entry.
        if (!MyApplication.isAdShowing.get() && AdCache.ads.isNotEmpty()) {
            items.insertAtInterval(InsectAdCallback(19))
        }
        return items
    }
}
