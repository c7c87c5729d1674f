// Stand-in for Crashlytics' analytics event logger interface.
package eventlog

import android.os.Bundle

interface EventLogger {
    fun logEvent(name: String, bundle: Bundle)
}
