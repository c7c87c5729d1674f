package app.reminder

import com.soltara.plantidentify.kindwise.reminder.RealmReminder

/** Tells the reminder list what the reminder editor saved or deleted. */
interface ReminderListener {
    fun onSaved(realmReminder: RealmReminder)

    fun onDeleted(realmReminder: RealmReminder)
}
