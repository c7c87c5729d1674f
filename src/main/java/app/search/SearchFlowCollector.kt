package app.search

import app.async2.InsectsCollector

// Forwards the search view model's result flow to the fragment's collector.
class SearchFlowCollector(private val fragment: SearchFragment) {

    /**
     * Suspends until collection of resultCount ends or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        fragment.searchViewModel.resultCount.collect(InsectsCollector(fragment, 7))
    }
}
