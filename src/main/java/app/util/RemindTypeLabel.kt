package app.util

import android.content.Context
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.soltara.plantidentify.kindwise.reminder.TimeUnit

// The name of a reminder type, as the reminder editor and the reminder notification show it.
fun Context.typeLabel(type: RemindType): String = getString(
    when (type) {
        RemindType.Watering -> R.string.watering
        RemindType.Misting -> R.string.misting
        RemindType.Fertilizing -> R.string.fertilizing
        RemindType.Rotating -> R.string.rotating
    }
)

// The colour of a reminder type's name in the editor and the type lists.
fun Context.typeColor(type: RemindType): Int = getColor(
    when (type) {
        RemindType.Watering -> R.color.remind_watering
        RemindType.Misting -> R.color.remind_misting
        RemindType.Fertilizing -> R.color.remind_fertilizing
        RemindType.Rotating -> R.color.remind_rotating
    }
)

// A reminder type's icon in the type lists.
fun typeIcon(type: RemindType): Int = when (type) {
    RemindType.Watering -> R.drawable.ic_watering_reminder
    RemindType.Misting -> R.drawable.ic_misting_reminder
    RemindType.Fertilizing -> R.drawable.ic_fertilizing_reminder
    RemindType.Rotating -> R.drawable.ic_rotating_reminder
}

// The name of a repeat unit: "Day" or, with plural, "Days".
fun Context.unitText(unit: TimeUnit, plural: Boolean): String = getString(
    when (unit) {
        TimeUnit.Day -> if (plural) R.string.days else R.string.day
        TimeUnit.Week -> if (plural) R.string.weeks else R.string.week
        TimeUnit.Month -> if (plural) R.string.months else R.string.month
    }
)

// How often a reminder repeats: "Every 2 Weeks", "Every Day".
fun Context.repeatText(count: Int, unit: TimeUnit): String =
    getString(R.string.repeat_every, if (count > 1) "$count " else "", unitText(unit, count > 1))
