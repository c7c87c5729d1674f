// Stand-in for Crashlytics' analytics event logger under its obfuscated name, as app/crashlytics/CrashlyticsHelper.kt
// implements it: e logs an event by name with its parameters.
package o8

import android.os.Bundle

interface b_2 {
    fun e(name: String?, params: Bundle?)
}
