/*
 * Collects the owner view model's result-count flow into an InsectsCollector built with code 5,
 * suspending until the flow completes or is cancelled.
 */
package app.insect

import app.async2.InsectsCollector
import kotlinx.coroutines.CoroutineScope

// Owner: InsectRecentFragment
class ViewModelCollectJob(private val owner: InsectRecentFragment) {
    suspend fun run(scope: CoroutineScope) {
        val flow = owner.viewModel.resultCount
        val collector = InsectsCollector(owner, 5)
        flow.collect(collector)
    }
}
