/*
 * Runs a Realm write with operation 0, deleting the record and its reminders.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

suspend fun IdentifyViewModel.recordSaveCoroutine(record: RealmPlanifyRecord) {
    realm.write(RealmRecordDbOperation(record, 0))
}
