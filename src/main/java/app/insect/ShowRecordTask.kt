package app.insect

import app.mushroom.MushroomDetailFragment
import app.mushroom.MushroomSearchFragment
import app.search.SearchFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

/**
 * Opens a record picked from a search screen's history: it becomes the current record and its
 * detail page is shown, the mushroom one from the mushroom search and the insect one otherwise.
 */
class ShowRecordTask(private val fragment: SearchFragment, private val record: RealmPlanifyRecord) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.searchViewModel.setPlanifyRecord(record, false)
        fragment.baseActivity?.addFragment(
            if (fragment is MushroomSearchFragment) MushroomDetailFragment() else InsectDetailFragment(),
            null
        )
        fragment.baseShowInterstitialAds()
    }
}
