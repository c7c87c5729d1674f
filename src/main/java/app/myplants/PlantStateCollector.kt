/*
 * Suspends while collecting the view model's resultCount into an InsectsCollector of kind 3.
 */
package app.myplants

import app.async2.InsectsCollector

class PlantStateCollector(private val owner: MyPlantsFragment2) {

    suspend fun collectState() {
        owner.viewModel.resultCount.collect(InsectsCollector(owner, 3))
    }
}
