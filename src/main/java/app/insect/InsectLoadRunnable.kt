package app.insect

import ads3.AdInserter
import app.ui.util.setVisible
import java.util.concurrent.Executors

/**
 * Step 0 moves work to a pool thread. Step 1 rebuilds items with ads and posts step 2 to the
 * handler. Step 2 refreshes the list and the empty view.
 */
class InsectLoadRunnable(
    private val fragment: InsectLibraryFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        val instance = fragment
        when (position) {
            0 -> {
                Executors.newCachedThreadPool().execute(
                    InsectLoadRunnable(
                        instance,
                        1
                    )
                )
            }

            1 -> {
                ArrayList(instance.getHistoryRecords()).let { list ->
                    @Suppress("UNCHECKED_CAST")
                    AdInserter.addNativeAds(list as ArrayList<Any>)
                    instance.handler.post {
                        instance.items.let {
                            it.clear()
                            it.addAll(list)
                        }
                    }
                    instance.handler.post(
                        InsectLoadRunnable(
                            instance,
                            2
                        )
                    )
                }
            }

            else -> {
                instance.adapter.notifyDataSetChanged()
                instance.binding.llViewEmptyRecent.setVisible(instance.items.isEmpty())
            }
        }
    }
}
