package app.myplants

import app.dialog.AdInfoDialogListener
import app.reminders.ActiveReminderItem

/**
 * The "task complete" dialog of a reminder on the My plants reminder tab: its primary button marks
 * the reminder done now and saves it, the other leaves it as it is.
 */
class TaskDoneCallback(private val item: ActiveReminderItem, private val fragment: ReminderFragment) : AdInfoDialogListener {
    override fun onPrimaryAction() {
        item.reminder.completeStatus = 1
        item.reminder.lastAttemptDate = System.currentTimeMillis()
        fragment.viewModel.saveReminder(item.reminder) {
            fragment.handler.post(ReminderRefresher(fragment, 1))
        }
    }

    override fun onSecondaryAction() {}
}
