/*
 * Runs ReminderCallbackTransaction on the IO dispatcher, suspending the caller until its Realm
 * write completes. That write receives the reminder and the callback.
 */
package app.identify

import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderCallbackOnIo(
    private val repository: IdentifyViewModel,
    private val reminder: RealmReminder,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ReminderCallbackTransaction(repository, reminder, callback).run()
        }
    }
}
