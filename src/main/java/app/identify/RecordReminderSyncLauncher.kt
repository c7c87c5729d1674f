/*
 * Switches to Dispatchers.IO and suspends until the reminder sync write with operation 0 has
 * finished.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IdentifyViewModel.recordReminderSyncLauncher(record: RealmPlanifyRecord, callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        recordReminderSyncCoroutine(record, callback)
    }
}
