package app.insect

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

/**
 * Step 0 refills the recent strip from the history records and redraws it; any other step only
 * redraws it.
 */
class Loader(private val fragment: InsectRecentFragment, private val step: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        if (step == 0) {
            fragment.recentList.clear()
            fragment.recentList.addAll(fragment.getHistoryRecords().filterIsInstance<RealmPlanifyRecord>())
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
