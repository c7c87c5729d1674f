package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file, where the free-use counters are kept. */
fun Context.prefs(): SharedPreferences = getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)
