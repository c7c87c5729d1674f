/*
 * Loads the user's saved plants for the picker in three steps chained by mode: 0 starts mode 1 on
 * a new cached thread pool, 1 gathers and sorts the items on that thread, and 2 refreshes the
 * adapter.
 */
package app.selectplant

import app.sort.SortComparator
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import java.util.concurrent.Executors

class PlantLoader(
    val owner: ChoosePlantFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 ->{
                Executors.newCachedThreadPool().execute(PlantLoader(owner, 1))
            }
            1 ->{
                val items = ArrayList<Any>()
                // Keeps only entries flagged isMyPlants, taken from identify, disease and search
                // results in that order before sorting.
                items.addAll(owner.viewModel.identifyResults.value.filter { it.isMyPlants })
                items.addAll(owner.viewModel.diseaseResults.value.filter { it.isMyPlants })
                items.addAll(owner.viewModel.searchResults.value.filter { it.isMyPlants })
                if (items.size > 1) {
                    items.sortWith(
                        SortComparator(3)
                    )
                }
                // The list swap and the adapter refresh run together in one block posted to the
                // owner's handler, so the adapter is notified right after plantItems changes.
                owner.handler.post {
                    owner.plantItems.clear()
                    owner.plantItems.addAll(items)
                    PlantLoader(owner, 2).run()
                }
            }
            else -> {
                owner.plantAdapter.value.notifyDataSetChanged()
            }
        }
    }
}
