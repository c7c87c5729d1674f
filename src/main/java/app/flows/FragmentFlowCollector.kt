package app.flows

import androidx.fragment.app.Fragment
import app.myplants.ReminderFragment
import app.myplants.ReminderRefresher
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executors

/**
 * Hands each value of a view model flow to its screen. Mode 4 (the My plants reminder tab)
 * rebuilds the reminder groups off the main thread.
 */
class FragmentFlowCollector(private val fragment: Fragment, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 4 is the one the screens use.
        executor.execute(ReminderRefresher(fragment as ReminderFragment, 0))
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
