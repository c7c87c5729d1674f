package app.async2

import app.insect.InsectLibraryFragment
import app.insect.InsectRecentFragment
import app.insect.Loader
import app.myplants.MyPlantsFragment2
import app.search.SearchFragment
import app.search.SearchRunnable
import com.alroren.plantidentification.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a screen's flow to that screen, chosen by kind: 1 a premium change, 3 the My
 * plants list, 5 the recent insects strip, 6 the insect library, 7 the plant search lists. The
 * lists reload only when the record count differs from the one the screen last saw.
 */
class InsectsCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (owner as BaseFragment<*>).onUpdatePremiumState()
            3 -> with(owner as MyPlantsFragment2) {
                if (value != sortMode) {
                    sortMode = value as Int
                    loadPlantsAsync()
                }
            }
            5 -> with(owner as InsectRecentFragment) {
                if (value != loadingCount) {
                    loadingCount = value as Int
                    handler.post(Loader(this, 0))
                }
            }
            6 -> with(owner as InsectLibraryFragment) {
                if (value != initialMode) {
                    initialMode = value as Int
                    items.clear()
                    items.addAll(getHistoryRecords())
                    adapter.notifyDataSetChanged()
                }
            }
            7 -> with(owner as SearchFragment) {
                if (value != totalResults) {
                    totalResults = value as Int
                    handler.post(SearchRunnable(this, 3))
                }
            }
        }
    }
}
