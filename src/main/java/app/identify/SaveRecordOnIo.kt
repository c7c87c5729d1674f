/*
 * Switches to the IO dispatcher and runs SaveRecordTransaction for the given record, suspending
 * the caller until that Realm write completes.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRecordOnIo(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SaveRecordTransaction(repository, record).run()
        }
    }
}
