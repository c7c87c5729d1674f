/*
 * Supplies the owner fragment's item list, a new adapter or a refresh request, chosen by tag, as a
 * no-argument function returning Any.
 */
package app.myplants

import app.gallery.RecordAdapter
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

class HistoryTask(
    val owner: MyPlantsFragment2,
    private val tag: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (tag) {
            0 -> {
                val out = ArrayList<Any>()
                owner.collectMyPlants(out)
                out
            }

            1 -> {
                // Wraps plantList itself, not a copy, with a RecordListener bound to the same
                // owner.
                RecordAdapter(owner, owner.plantList as ArrayList<RealmPlanifyRecord>, RecordListener(owner))
            }

            else -> {
                owner.handler.post(HistoryRunnable(owner, 1))
                Unit
            }
        }
    }
}
