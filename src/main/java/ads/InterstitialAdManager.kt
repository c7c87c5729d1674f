/*
 * Holds the single loaded interstitial and the timing state that gates showing it. loadAd starts
 * an asynchronous load, and InterstitialLoadCallback stores the ad, stamps lastLoadedAt and
 * retries failures. InterstitialContentCallback stamps lastShownAt on dismissal, clears loadedAd
 * and calls loadAd again. canShowAd compares the time since the last dismissal with the configured
 * interval.
 */
package ads

import analytics.Analytics
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.AppConfigHolder
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong

class InterstitialAdManager {
    /**
     * Read from the config on every access, so interval changes apply at the next check; for
     * example, 20000 plus 10000 gives 30000 ms.
     */
    private val timeoutMs: Long
        get() {
            val config = AppConfigHolder.config
            return config.fullAdInterval + config.extraAdInterval
        }
    private val handler = Handler(Looper.getMainLooper())
    private val loadingFlags = HashMap<String, Boolean>()
    var loadedAd: AdManagerInterstitialAd? = null
    val lastShownAt = AtomicLong(0L)
    val lastLoadedAt = AtomicLong(0L)
    val maxRetries = 5
    var retryCount = 0

    /**
     * With lastShownAt still 0, the elapsed time is the full epoch millis, so the check passes
     * unless the interval is larger. After a dismissal at T with a 30000 ms interval, a check at T
     * + 20000 is false and one at T + 30000 is true.
     */
    fun canShowAd(): Boolean = System.currentTimeMillis() - lastShownAt.get() >= timeoutMs

    fun loadAd(context: Context?) {
        // A null context ends the call without loading or logging.
        if (context == null) return
        val config = AppConfigHolder.config
        // While consentRequested is set, a fixed unit ID is used instead of the config. A zero
        // fullScreenAdId means no string resource is configured, so the gap is logged and a
        // placeholder ID is used.
        val adUnitId =
            if (config.consentRequested.get()) {
                "ca-app-pub-3940256099942544/1033173712"
            } else {
                val id = config.fullScreenAdId
                if (id != 0) {
                    context.getString(id)
                } else {
                    Analytics.logEvent("none_unit_full_ads")
                    "none-admob-id"
                }
            }
        AdManagerInterstitialAd.load(
            context,
            adUnitId,
            AdManagerAdRequest.Builder().build(),
            InterstitialLoadCallback(this, context)
        )
    }

    companion object {
        val placementIds =
            listOf(
                "HigheCPM_Interstitial_Unity_High",
                "HigheCPM_Interstitial_Unity_Med",
                "HigheCPM_Interstitial_Unity_Low",
                "Interstitial_Android"
            )
        /**
         * Read by InterstitialContentCallback as the "from" parameter of the click event.
         */
        var source = "unknown"
    }
}
