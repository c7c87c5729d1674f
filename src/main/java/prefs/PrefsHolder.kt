package prefs

import android.content.SharedPreferences

/** The ads library's preferences ("share_preferences_bprefs", opened by BaseActivity): consent and ad state. */
object PrefsHolder {
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var editor: SharedPreferences.Editor? = null
}
