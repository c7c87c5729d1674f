/*
 * Collects paired plant and reminder items under one remind type, along with the group's integer
 * icon and name.
 */
package app.reminders

import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType

data class MyPlantsGroupReminder(
    val remindType: RemindType,
    val groupIcon: Int,
    val groupName: String,
    val reminderList: List<ActiveReminderItem>
)
