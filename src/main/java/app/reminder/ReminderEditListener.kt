/*
 * Applies the editor's result to the reminder at the captured position: a save swaps the new
 * object in at that index, a delete removes it, and then ListUpdateTask refreshes that row.
 */
package app.reminder

import com.soltara.plantidentify.kindwise.reminder.RealmReminder

class ReminderEditListener(private var screen: ReminderListFragment, private var position: Int) :
    ReminderListener {
    override fun onSaved(realmReminder: RealmReminder) {
        screen.reminders.removeAt(position)
        screen.reminders.add(position, realmReminder)
        screen.handler.post(ListUpdateTask(screen, position, 1))
    }

    override fun onDeleted(realmReminder: RealmReminder) {
        screen.reminders.removeAt(position)
        screen.handler.post(ListUpdateTask(screen, position, 0))
    }
}
