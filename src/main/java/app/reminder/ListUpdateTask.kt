package app.reminder

import app.ui.binding.FragmentListRemindersBinding
import app.ui.util.setVisible

/**
 * Type 0 refreshes the list after the item at [position] was removed,
 * any other type after it was changed.
 */
class ListUpdateTask(private var screen: ReminderListFragment, private var position: Int, private var type: Int) : Runnable {
    override fun run() {

        when (type) {
            0 -> {
                // position must be the index just removed from reminders, or the adapter's rows
                // drift from the list.
                screen.adapter.notifyItemRemoved(position)

                screen.onDataChanged?.invoke()
                // Only ever shows the empty view; hiding it is done elsewhere.
                if (screen.reminders.isEmpty()) {
                    (screen.binding as FragmentListRemindersBinding).llViewEmpty.setVisible(true)
                }
            }
            else -> {
                screen.adapter.notifyItemChanged(position)

                screen.onDataChanged?.invoke()
            }
        }
    }
}
