/*
 * Rebuilds the fragment's reminder list and its reminder groups from the view model's disease,
 * identify and search results, then updates the tab's views. Mode 0 fills owner.reminders and
 * owner.items without touching any view. Any other mode notifies the adapter and picks which of
 * the list, the empty-plants view and the empty-reminders view is visible. Both modes share the
 * fragment's lists, so the posted refresh reads what mode 0 just built.
 */
package app.myplants

import app.reminders.ActiveReminderItem
import app.reminders.MyPlantsGroupReminder
import app.ui.binding.FragmentMyPlantsTabReminderBinding
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentifier.R

// Mode 0 rebuilds the reminder groups and then posts mode 1, which refreshes the views.
class ReminderRefresher(private val owner: ReminderFragment, private val mode: Int) : Runnable {
    override fun run() {
        // Every value other than 0 takes the view-refresh branch, not only 1.
        when (mode) {
            0 -> {
                // Clearing first keeps repeated runs from duplicating entries. Each reminder
                // becomes one item paired with its record, in the order disease, identify, then
                // search.
                owner.reminders.clear()
                owner.reminders.addAll(
                    owner.viewModel.diseaseResults.value.flatMap { record ->
                        record.listReminders.map { reminder -> ActiveReminderItem(record, reminder) }
                    })
                owner.reminders.addAll(owner.viewModel.identifyResults.value.flatMap { record ->
                        record.reminders.map { reminder -> ActiveReminderItem(record, reminder) }
                    })
                owner.reminders.addAll(owner.viewModel.searchResults.value.flatMap { record ->
                        record.reminders.map { reminder -> ActiveReminderItem(record, reminder) }
                    })

                // Groups are added in the order watering, misting, fertilizing, rotating. Each
                // holds only the active reminders whose type equals that enum value's ordinal, so
                // a group may be empty.
                owner.items.clear()
                owner.items.add(
                    MyPlantsGroupReminder(RemindType.Watering,
                        R.drawable.ic_watering_reminder,
                        owner.getString(R.string.watering),
                        owner.reminders.filter { it.reminder.type == RemindType.Watering.ordinal && it.reminder.isActive })
                )
                owner.items.add(
                    MyPlantsGroupReminder(
                        RemindType.Misting,
                        R.drawable.ic_misting_reminder,
                        owner.getString(R.string.misting),
                        owner.reminders.filter { it.reminder.type == RemindType.Misting.ordinal && it.reminder.isActive })
                )
                owner.items.add(
                    MyPlantsGroupReminder(
                        RemindType.Fertilizing,
                        R.drawable.ic_fertilizing_reminder,
                        owner.getString(R.string.fertilizing),
                        owner.reminders.filter { it.reminder.type == RemindType.Fertilizing.ordinal && it.reminder.isActive })
                )
                owner.items.add(
                    MyPlantsGroupReminder(RemindType.Rotating,
                        R.drawable.ic_rotating_reminder,
                        owner.getString(R.string.rotating),
                        owner.reminders.filter { it.reminder.type == RemindType.Rotating.ordinal && it.reminder.isActive })
                )
                // Only view work is deferred to the handler, and it runs after the lists are
                // complete.
                owner.handler.post(ReminderRefresher(owner, 1))
            }

            else -> {
                // The whole list is redrawn because items was rebuilt from scratch.
                owner.adapter.notifyDataSetChanged()
                // This cast requires binding to hold this tab's binding type when the refresh
                // runs.
                val binding = owner.binding as FragmentMyPlantsTabReminderBinding
                // The check uses every reminder, not just the groups. For example, records that
                // have only inactive reminders give no active one, so the empty content is shown.
                if (owner.reminders.any { it.reminder.isActive }) {
                    // show list
                    binding.llViewEmpty.setVisible(false)
                    binding.recyclerView.setVisible(true)
                } else {
                    binding.recyclerView.setVisible(false)
                    binding.llViewEmpty.setVisible(true)

                    // If at least one record in any of the three lists has isMyPlants set, the
                    // empty-reminders view is shown; otherwise the empty-plants view is shown.
                    if (owner.viewModel.identifyResults.value.any { it.isMyPlants } || owner.viewModel.diseaseResults.value.any { it.isMyPlants }
                        || owner.viewModel.searchResults.value.any { it.isMyPlants }) {
                        binding.viewEmptyPlants.setVisible(false)
                        binding.viewEmptyReminders.setVisible(true)
                    } else {
                        binding.viewEmptyPlants.setVisible(true)
                        binding.viewEmptyReminders.setVisible(false)
                    }
                }
            }
        }
    }
}
