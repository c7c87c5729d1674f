/*
 * Runs recordSaveCoroutine, which deletes the record, on Dispatchers.IO and suspends until it
 * returns.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IdentifyViewModel.recordSaveLauncher(record: RealmPlanifyRecord) {
    withContext(Dispatchers.IO) {
        recordSaveCoroutine(record)
    }
}
