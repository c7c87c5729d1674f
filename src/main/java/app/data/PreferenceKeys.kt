package app.data

import androidx.datastore.preferences.core.stringPreferencesKey

/** The DataStore preference that FlowResultCollector's preference mode reads. */
object PreferenceKeys {
    val VALUE = stringPreferencesKey("value")
}

/** The value FlowResultCollector hands on for each preferences snapshot (null when unset). */
class PreferenceValue(val value: String?)
