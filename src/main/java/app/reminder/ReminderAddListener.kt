/*
 * Receives the result of adding a reminder. A save appends it to the fragment's list, hides the
 * empty view, then posts ReminderTask type 2 to refresh the adapter on the handler. A delete is
 * ignored.
 */
package app.reminder

import app.ui.binding.FragmentListRemindersBinding
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.reminder.RealmReminder

class ReminderAddListener(private var screen: ReminderListFragment) : ReminderListener{
    override fun onSaved(realmReminder: RealmReminder) {
        screen.reminders.add(realmReminder)
        (screen.binding as FragmentListRemindersBinding).llViewEmpty.setVisible(false)
        screen.handler.post(ReminderTask(screen, 2))
    }

    override fun onDeleted(realmReminder: RealmReminder) {
        // Ignore
    }
}
