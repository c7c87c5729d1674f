/*
 * Moves the plant-flag write onto the IO dispatcher. run suspends the caller until
 * ApplyPlantFlagTransaction finishes its Realm write with the same four arguments.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyPlantFlagOnIo(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
    private val callback: ((Boolean) -> Unit)?,
    private val isPlant: Boolean,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ApplyPlantFlagTransaction(repository, record, callback, isPlant).run()
        }
    }
}
