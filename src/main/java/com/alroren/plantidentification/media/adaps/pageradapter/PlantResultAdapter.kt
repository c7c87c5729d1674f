/*
 * Supplies four plant result pages whose positions are the ResultTabType ordinals: REMINDER 0,
 * OVERVIEW 1, CARE_GUIDE 2, SIMILAR 3.
 */
package com.alroren.plantidentification.media.adaps.pageradapter

import androidx.fragment.app.Fragment
import com.alroren.plantidentification.base.ViewPagerFragmentAdapter
import app.plantdetail.CareGuideTab
import app.plantdetail.LooksAlikeFragment
import app.plantdetail.PlantOverviewFragment
import app.plantdetail.ReminderTabFragment
import com.alroren.plantidentifier.R

open class PlantResultAdapter(
    val fragment: Fragment,
) : ViewPagerFragmentAdapter(fragment) {
    /**
     * Position 3, and any other position not matched above, gets LooksAlikeFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == ResultTabType.REMINDER.ordinal) {
            ReminderTabFragment()
        } else if (position == ResultTabType.CARE_GUIDE.ordinal) {
            CareGuideTab()
        } else if (position == ResultTabType.OVERVIEW.ordinal) {
            PlantOverviewFragment()
        } else {
            LooksAlikeFragment()
        }
    }

    override fun getItemCount(): Int = ResultTabType.values().size

    /**
     * Each entry carries a string resource id, and declaration order fixes the page positions.
     */
    enum class ResultTabType(val title: Int) {
        REMINDER(R.string.tab_reminder),
        OVERVIEW(R.string.tab_overview),
        CARE_GUIDE(R.string.tab_care_guide),
        SIMILAR(R.string.tab_similar),
    }
}
