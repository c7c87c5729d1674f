package app.myplants

import app.flows.FragmentFlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Each resultCount value goes to a FragmentFlowCollector in mode 4.
 */
class ReminderCollector(private val fragment: ReminderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // the flow never completes, so collect does not return
        fragment.viewModel.resultCount.collect(FragmentFlowCollector(fragment, 4))
    }
}
