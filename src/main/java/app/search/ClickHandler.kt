package app.search

import androidx.fragment.app.Fragment
import com.alroren.plantidentification.media.adaps.pageradapter.PlantResultAdapter

/**
 * Pager of the plant detail page: the plant result's tabs, with the search detail's own overview
 * and care-guide pages.
 */
class ClickHandler(fragment: PlantDetailFragment) : PlantResultAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = when (position) {
        ResultTabType.OVERVIEW.ordinal -> OverviewFragment()
        ResultTabType.CARE_GUIDE.ordinal -> CareGuideFragment()
        else -> super.createFragment(position)
    }
}
