package prefs

import android.content.Context
import android.content.SharedPreferences
import app.prefs.prefs

/** The app's own preferences file "PLANTIFY" (premium flag, first-run and counter keys). */
object PrefsUtils {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.prefs()
}
