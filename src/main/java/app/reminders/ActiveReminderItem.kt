/*
 * Pairs a plant record with a reminder, holding both as one value.
 */
package app.reminders

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder

data class ActiveReminderItem(
    val plant: RealmPlanifyRecord,
    val reminder: RealmReminder
)
