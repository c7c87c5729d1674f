/*
 * Runs one of three follow-up steps on the owner fragment, chosen by tag: refilter, refresh the
 * adapter and empty state, or confirm a save.
 */
package app.myplants

import app.gallery.HistoryAdapter
import app.gallery.RecordAdapter
import app.util.ToastUtils
import com.alroren.plantidentifier.R

class HistoryRunnable(
    val owner: MyPlantsFragment2,
    private val tag: Int,
) : Runnable {

    override fun run() {
        when (tag) {
            0 -> {
                // Reapplies the stored sortType with no callback, then posts tag 1 through the
                // owner's handler to refresh the views.
                owner.applyFilter(PlantCategory.MyPlants, owner.viewModel.sortType.value, null)
                owner.handler.post(HistoryRunnable(owner, 1))
                return
            }

            1 -> {
                (owner.adapter as? HistoryAdapter)?.notifyDataSetChanged()
                (owner.adapter as? RecordAdapter)?.notifyDataSetChanged()
                owner.updateEmptyState()
            }

            else -> {
                if (owner.isAdded) {
                    ToastUtils.show(owner, R.string.added_db)
                }
            }
        }
    }
}
