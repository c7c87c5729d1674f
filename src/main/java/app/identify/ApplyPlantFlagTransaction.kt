/*
 * Runs PlantFlagUpdater as one Realm write transaction on the view model's realm. run suspends
 * until that write commits or fails.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

class ApplyPlantFlagTransaction(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
    private val callback: ((Boolean) -> Unit)?,
    private val isPlant: Boolean,
) {
    suspend fun run() {
        repository.realm.write(PlantFlagUpdater(record, callback, isPlant))

    }
}
