/*
 * Wraps one suspending Realm write whose block is a RecordDbTask built from the argument 3, the
 * reminder and the callback.
 */
package app.identify

import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import app.reminder.RecordDbTask

class ReminderCallbackTransaction(
    private val repository: IdentifyViewModel,
    private val reminder: RealmReminder,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        repository.realm.write(
            RecordDbTask(3, reminder, callback)
        )

    }
}
