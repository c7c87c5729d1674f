package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.TimeUnit as RepeatTimeUnit
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Sets and cancels the repeating alarm of a care reminder. The alarm goes off on the start date at
 * the reminder's time of day (or at the next repeat after now when that has passed) and repeats
 * every repeatCount days, weeks or months (a month counts 30 days). Each alarm is a broadcast to
 * ReminderReceiver that carries the reminder's id; the id's hash is its request code, so one
 * reminder has one alarm.
 */
object ReminderScheduler {
    const val EXTRA_REMINDER_ID = "reminder_id"

    fun scheduleReminder(context: Context, reminder: RealmReminder) {
        // An inactive reminder has no alarm.
        if (!reminder.isActive) return
        val days = when (RepeatTimeUnit.entries.getOrNull(reminder.repeatUnit)) {
            RepeatTimeUnit.Week -> 7L
            RepeatTimeUnit.Month -> 30L
            else -> 1L
        }
        val interval = TimeUnit.DAYS.toMillis(days * reminder.repeatCount.coerceAtLeast(1))
        val now = System.currentTimeMillis()
        val day = Calendar.getInstance().apply {
            timeInMillis = if (reminder.startDate == -1L) now else reminder.startDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var triggerAt = day.timeInMillis + reminder.timeOfDayExecute.coerceAtLeast(0)
        if (triggerAt < now) triggerAt += ((now - triggerAt) / interval + 1) * interval
        alarmManager(context).setRepeating(
            AlarmManager.RTC_WAKEUP, triggerAt, interval, pendingIntent(context, reminder)
        )
    }

    fun cancelReminder(context: Context, reminder: RealmReminder) {
        alarmManager(context).cancel(pendingIntent(context, reminder))
    }

    // Sets the alarm again from the reminder's current settings.
    fun update(context: Context, reminder: RealmReminder) {
        cancelReminder(context, reminder)
        scheduleReminder(context, reminder)
    }

    private fun alarmManager(context: Context) =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun pendingIntent(context: Context, reminder: RealmReminder): PendingIntent {
        val id = reminder.realmId.toString()
        val intent = Intent(context, ReminderReceiver::class.java).putExtra(EXTRA_REMINDER_ID, id)
        return PendingIntent.getBroadcast(
            context, id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
