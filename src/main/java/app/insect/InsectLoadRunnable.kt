/*
 * Loads the library's history list in three steps. Step 0 hands step 1 to a new cached thread
 * pool. Step 1 copies the records and inserts native ads off the main thread, then posts the list
 * swap and step 2 to the fragment's handler. Step 2 refreshes the adapter and the empty view.
 */
package app.insect

import ads3.AdInserter
import app.ui.util.setVisible
import java.util.concurrent.Executors

class InsectLoadRunnable(
    private val fragment: InsectLibraryFragment,
    private val step: Int
) : Runnable {
    override fun run() {
        when (step) {
            0 -> {
                Executors.newCachedThreadPool().execute(
                    InsectLoadRunnable(
                        fragment,
                        1
                    )
                )
            }

            1 -> {
                ArrayList(fragment.getHistoryRecords()).let { list ->
                    @Suppress("UNCHECKED_CAST")
                    AdInserter.addNativeAds(list as ArrayList<Any>)
                    // Both posts go to the same handler, so items is replaced before step 2
                    // notifies the adapter.
                    fragment.handler.post {
                        fragment.items.let {
                            it.clear()
                            it.addAll(list)
                        }
                    }
                    fragment.handler.post(
                        InsectLoadRunnable(
                            fragment,
                            2
                        )
                    )
                }
            }

            else -> {
                fragment.adapter.notifyDataSetChanged()
                fragment.binding.llViewEmptyRecent.setVisible(fragment.items.isEmpty())
            }
        }
    }
}
