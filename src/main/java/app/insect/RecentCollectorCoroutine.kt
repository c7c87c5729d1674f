/*
 * Collects the library fragment's resultCount flow into an InsectsCollector built with that
 * fragment and 6.
 */
package app.insect

import app.async2.InsectsCollector

class RecentCollectorCoroutine(
    private val fragment: InsectLibraryFragment
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.resultCount.collect(
            InsectsCollector(
                fragment,
                6
            )
        )
    }
}
