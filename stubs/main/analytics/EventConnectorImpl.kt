// Stand-in for Firebase's analytics connector (logEvent(origin, name, params), as Crashlytics logs its events with
// origin "clx"): it hands the event on to the Firebase Analytics stand-in.
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class EventConnectorImpl(private val analytics: FirebaseAnalytics) {
    fun logEvent(origin: String, name: String, params: Bundle?) {
        analytics.logEvent(name, params)
    }
}
