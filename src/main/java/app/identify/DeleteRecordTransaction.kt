/*
 * Performs one suspending Realm write that hands the record to RealmRecordDbOperation with the
 * argument 2.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

class DeleteRecordTransaction(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
) {
    suspend fun run() {
        repository.realm.write(RealmRecordDbOperation(record, 2))

    }
}
