// Stands in for the obfuscated name of DataStore's Preferences snapshot: the real library type.
package app.prefs

typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences
