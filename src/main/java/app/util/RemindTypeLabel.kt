package app.util

import android.content.Context
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.reminder.RemindType

// The name of a reminder type, as the reminder editor and the reminder notification show it.
fun Context.typeLabel(type: RemindType): String = getString(
    when (type) {
        RemindType.Watering -> R.string.watering
        RemindType.Misting -> R.string.misting
        RemindType.Fertilizing -> R.string.fertilizing
        RemindType.Rotating -> R.string.rotating
    }
)
