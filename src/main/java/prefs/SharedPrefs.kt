package prefs

/** The app's second preferences file ("share_preferences_bprefs": the in-app rating flag, consent): one holder. */
typealias SharedPrefs = PrefsHolder
