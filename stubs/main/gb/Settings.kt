// Stand-ins for Crashlytics' settings under their obfuscated names, as app/crashlytics/CrashlyticsHelper.kt builds and
// implements them: a is the settings (when they expire, session limits, feature flags, on-demand upload rate per
// minute, its backoff base and backoff step in seconds); c_2 turns settings JSON into settings for a time source.
package gb

import app.crashlytics.BaseActivity
import org.json.JSONObject

class a(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: p1.v_2,
    @JvmField val featureFlags: w.c_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)

interface c_2 {
    fun g(instance: BaseActivity, settings: JSONObject?): a
}
