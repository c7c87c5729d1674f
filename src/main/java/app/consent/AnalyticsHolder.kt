package app.consent

import analytics.Analytics
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the app's FirebaseAnalytics (set by BaseApplication.onCreate) and logs events to it; before it is
 * set, events are dropped.
 */
class AnalyticsHolder {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        firebaseAnalytics?.logEvent(name, params)
    }

    fun logEventWithParams(name: String, params: Bundle) = logEvent(name, params)

    companion object {
        @JvmField
        val instance = AnalyticsHolder()

        @JvmField
        val analytics = instance

        @JvmField
        val companion = Analytics

        @JvmField
        val logger = Analytics

        /** Logs an event without parameters (the callers that name the class rather than its instance). */
        fun logEvent(name: String) = instance.logEvent(name)

        /** Logs a screen view: the event name is the screen's name. */
        @JvmStatic
        fun logScreen(name: String) = instance.logEvent(name)
    }
}
