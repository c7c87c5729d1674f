package app.reminder

import app.ui.binding.FragmentListRemindersBinding
import app.ui.util.setVisible

/**
 * Type 0 loads the reminders of the current type off the main thread,
 * type 1 refreshes the list and the empty view, any other type only refreshes the list.
 */
class ReminderTask(private var screen: ReminderListFragment, private var type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val reminders = screen.reminders
                val allReminders = screen.planifyRecord.reminders
                // Appends to whatever reminders already holds without clearing it, keeping only
                // entries whose type equals the ordinal of remindType.
                reminders.addAll(allReminders.filter { it.type == screen.remindType.ordinal })
                // The adapter and views are touched only on the handler's thread, so the refresh
                // is posted instead of run on this worker thread.
                screen.handler.post(
                    ReminderTask(screen, 1)
                )
            }
            1 -> {
                screen.adapter.notifyDataSetChanged()
                screen.onDataChanged?.invoke()
                if (screen.reminders.isEmpty()) {
                    (screen.binding as FragmentListRemindersBinding).llViewEmpty.setVisible(true)
                } else {
                    (screen.binding as FragmentListRemindersBinding).llViewEmpty.setVisible(false)
                }
            }
            else -> {
                screen.adapter.notifyDataSetChanged()

                screen.onDataChanged?.invoke()
            }
        }
    }
}
