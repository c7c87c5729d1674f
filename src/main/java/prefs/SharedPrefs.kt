package prefs

import android.content.SharedPreferences

/** The app's second preferences file ("share_preferences_bprefs": the in-app rating flag), once a screen opened it. */
object SharedPrefs {
    @JvmStatic
    var preferences: SharedPreferences? = null

    @JvmStatic
    var editor: SharedPreferences.Editor? = null
}
