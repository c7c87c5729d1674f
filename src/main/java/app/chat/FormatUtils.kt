package app.chat

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** Text of the home screen as the user's settings want it. */
object FormatUtils {
    /** A clock time "HH:mm" in the device's 12- or 24-hour format ("2:05 PM" on a 12-hour device). */
    @JvmStatic
    fun adjustText(context: Context, time: String): String {
        if (DateFormat.is24HourFormat(context)) return time
        val parsed = runCatching { SimpleDateFormat("HH:mm", Locale.getDefault()).parse(time) }.getOrNull() ?: return time
        return SimpleDateFormat("h:mm a", Locale.getDefault()).format(parsed)
    }
}
