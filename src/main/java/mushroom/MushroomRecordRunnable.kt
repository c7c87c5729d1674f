package mushroom

import app.mushroom.MushroomSearchFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

/** Hides a record of the mushroom search history from it; the record stays stored. */
class MushroomRecordRunnable(private val item: RealmPlanifyRecord, private val fragment: MushroomSearchFragment) : Runnable {
    override fun run() {
        item.setShowInHis(false)
        fragment.searchViewModel.saveRecord(item, null, false)
    }
}
