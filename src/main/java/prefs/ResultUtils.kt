package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file "PLANTIFY" (premium flag, free-use counters, saved prices). */
object ResultUtils {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = context.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)
}
