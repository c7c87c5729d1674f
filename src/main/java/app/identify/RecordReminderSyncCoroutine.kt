/*
 * Runs a Realm write that replaces the stored reminders with the record's ones.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

suspend fun IdentifyViewModel.recordReminderSyncCoroutine(record: RealmPlanifyRecord, callback: () -> Unit) {
    realm.write(RecordReminderSyncAction(record, callback, 0))
}
