package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file for callers that name it as a helper. */
object ResultUtils {
    fun getPrefs(context: Context): SharedPreferences = context.prefs()
}
