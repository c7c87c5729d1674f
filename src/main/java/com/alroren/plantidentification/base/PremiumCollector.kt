package com.alroren.plantidentification.base

import kotlinx.coroutines.CoroutineScope

import app.async2.InsectsCollector

// Collects the premium state flow for the fragment; the shared flow never completes.
class PremiumCollector(
    private val fragment: BaseFragment<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted value goes to InsectsCollector with this fragment. Cancelling the calling
        // scope ends the collection.
        fragment.premiumViewModel.premiumFlow.collect(InsectsCollector(fragment, 1))
    }
}
