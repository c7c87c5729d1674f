package utils

import android.content.Context
import com.alroren.plantidentifier.R
import java.util.Calendar

/** Texts of the home screen. */
object CommonUtils {
    /** The greeting under the home title for the time of day: morning until noon, afternoon until six, then evening. */
    @JvmStatic
    fun getCaptionText(context: Context): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return context.getString(
            when {
                hour < 12 -> R.string.good_morning
                hour < 18 -> R.string.good_afternoon
                else -> R.string.good_evening
            }
        )
    }
}
