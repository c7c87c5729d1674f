// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). There is no Firebase server: a fetch
// serves the app's res/xml/remote_config_defaults.xml, and fetchAndActivate makes those values active.
// Values are read from the active set, then the defaults set by setDefaultsAsync, else the static defaults.
package com.google.firebase.remoteconfig

import android.app.Application
import android.content.Context
import android.util.Log
import com.alroren.plantidentifier.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private var fetched: Map<String, String>? = null

    /**
     * The settings are ignored, so the minimum fetch interval has no effect here.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        // Merges into the defaults already set. The Firebase library replaces the whole defaults
        // set on each call, so a key left out of a later call is dropped there but kept here.
        defaults.putAll(readDefaultsXml(context, resourceId))
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        values.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> {
        fetched = readDefaultsXml(context, R.xml.remote_config_defaults)
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        val changed = values != active
        active.clear()
        active.putAll(values)
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask { activate() }

    private fun raw(key: String): String? = active[key] ?: defaults[key]

    fun getString(key: String): String = raw(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = raw(key)?.let {
        it.trim().toLongOrNull() ?: throw IllegalArgumentException("[Value: $it] cannot be converted to a long.")
    } ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = raw(key)?.let {
        it.trim().toDoubleOrNull() ?: throw IllegalArgumentException("[Value: $it] cannot be converted to a double.")
    } ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getBoolean(key: String): Boolean = when (raw(key)?.trim()?.lowercase()) {
        null -> DEFAULT_VALUE_FOR_BOOLEAN
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[Value: ${raw(key)}] cannot be interpreted as a boolean.")
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private var instance: FirebaseRemoteConfig? = null

        /** The application is taken from the running process, as Firebase's start-up provider would hand it in. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            instance?.takeIf { it.context === app }?.let { return it }
            return FirebaseRemoteConfig(app).also { instance = it }
        }

        /** Reads a defaults file: <defaultsMap><entry><key>k</key><value>v</value></entry>…</defaultsMap>. */
        private fun readDefaultsXml(context: Context, resourceId: Int): Map<String, String> {
            val map = HashMap<String, String>()
            try {
                val parser = context.resources.getXml(resourceId)
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> tag = parser.name
                        XmlPullParser.TEXT -> when (tag) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "entry" && key != null) map[key] = value ?: ""
                            if (parser.name == "entry") { key = null; value = null }
                            tag = null
                        }
                    }
                    parser.next()
                }
            } catch (e: Exception) {
                Log.e("FirebaseRemoteConfig", "Could not read the defaults XML", e)
            }
            return map
        }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}
