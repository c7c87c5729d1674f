package app.mushroom

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

/**
 * Removes a record from the mushroom search history: the record is kept, its history flag is cleared and
 * saved through updateRecord, as the plant search does.
 */
class MushroomRecordRunnable(private val record: RealmPlanifyRecord, private val fragment: MushroomSearchFragment) : Runnable {
    override fun run() {
        record.setShowInHis(false)
        fragment.searchViewModel.updateRecord(record)
    }
}
