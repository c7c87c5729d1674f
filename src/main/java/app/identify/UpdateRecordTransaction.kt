package app.identify

import app.reminder.RecordDbTask
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

class UpdateRecordTransaction(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
    private val recordId: String,
) {
    /**
     * Unlike the other transactions, this is not suspending, so it runs on the caller's thread.
     */
    fun run() {
        val realm = repository.realm
        val task = RecordDbTask(2, record, recordId)
        // Blocking write: refuses to start while a write transaction is already open
        realm.writeBlocking(task)
    }
}
