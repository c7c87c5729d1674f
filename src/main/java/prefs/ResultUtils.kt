package prefs

import android.content.Context
import android.content.SharedPreferences
import app.prefs.prefs

/** The app's preferences file "PLANTIFY" (premium flag, free-use counters, saved prices). */
object ResultUtils {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = context.prefs()

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)
}
