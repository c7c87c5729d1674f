package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

/**
 * Holds what one record write needs, so it can be invoked later as a function.
 */
class RecordSubmitLambda(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // Runs the record's write block inside the repository's store transaction.
        repository.realm.write(RecordReminderSyncAction(record, callback, 1))
    }
}
