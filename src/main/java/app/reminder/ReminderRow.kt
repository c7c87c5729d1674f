package app.reminder

import android.content.Context
import app.util.repeatText
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.kindwise.reminder.TimeUnit
import java.util.concurrent.TimeUnit as Time

// A reminder list's row actions: switch a reminder on or off, open it.
typealias ToggleReminderHandler = (ArrayList<RealmReminder>, Int, Boolean) -> Unit
typealias ClickReminderHandler = (ArrayList<RealmReminder>, Int) -> Unit

// A stored type ordinal as its RemindType; one outside the enum counts as watering.
val Int.toRemindType: RemindType get() = RemindType.entries.getOrElse(this) { RemindType.Watering }

class ClockTime(val hour: Int, val minute: Int)

// Milliseconds since midnight as the hour and minute they stand for.
val Long.timeOfDayFrom: ClockTime
    get() = ClockTime(Time.MILLISECONDS.toHours(this).toInt(), (Time.MILLISECONDS.toMinutes(this) % 60).toInt())

// How often the reminder repeats, as the editor shows it.
fun Context.scheduleText(reminder: RealmReminder): String =
    repeatText(reminder.repeatCount, TimeUnit.entries.getOrElse(reminder.repeatUnit) { TimeUnit.Day })
