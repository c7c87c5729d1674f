/*
 * Keeps a pool of native ads, each wrapped in a TimeOfDay with its load time, and serves them at
 * random. loadAds requests ads whose loaded callback appends to the pool and whose mode-1
 * AdEventListener retries failures. pollAd picks an entry, evicts it once it is older than ten
 * minutes and schedules a refill through DelayedAdLoadTask. Pool changes on both paths lock on the
 * list itself.
 */
package ads

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.AppConfigHolder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import model.TimeOfDay
import kotlin.random.Random

class NativeAdManager {
    val nativeAds = ArrayList<Any>()
    /**
     * ads, items and loadedAds all return the same list as nativeAds, so a change made through any
     * name shows through all of them.
     */
    val ads: ArrayList<Any> get() = nativeAds
    val items: ArrayList<Any> get() = nativeAds
    val loadedAds: ArrayList<Any> get() = nativeAds
    /**
     * Seeded with the current millis.
     */
    val rng = Random(System.currentTimeMillis())
    val handler = Handler(Looper.getMainLooper())
    val maxRetries = 5
    var retryCount = 0

    /**
     * The chosen ad is returned even when its entry was just removed for age; the refill runs 500
     * ms later on the main looper. Any exception inside, such as an entry that is not a TimeOfDay,
     * yields null.
     */
    fun pollAd(context: Context): NativeAd? =
        synchronized(nativeAds) {
            try {
                if (nativeAds.isNotEmpty()) {
                    // The upper bound is exclusive, so with three pooled ads the index is 0, 1 or
                    // 2.
                    val randomIndex = rng.nextInt(0, nativeAds.size)
                    val timeOfDay = nativeAds[randomIndex] as TimeOfDay
                    // Ads cached for more than ten minutes are dropped and a new one is requested
                    if (System.currentTimeMillis() - (timeOfDay.timestamp as Number).toLong() > 600000) {
                        nativeAds.removeAt(randomIndex)
                        handler.postDelayed(DelayedAdLoadTask(this, context, 0), 500)
                    }
                    timeOfDay.ad as NativeAd
                } else {
                    handler.postDelayed(DelayedAdLoadTask(this, context, 1), 500)
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

    fun loadAds(context: Context, numAds: Int = 1) {
        // A context that is not an Activity is ignored, so nothing loads and nothing is logged.
        if (context is Activity) {
            val activity = context
            val config = AppConfigHolder.config
            // Same unit ID rule as interstitials: a fixed ID under consentRequested, and a logged
            // placeholder when nativeAdId is zero.
            val adUnitId =
                if (config.consentRequested.get()) {
                    "ca-app-pub-3940256099942544/2247696110"
                } else {
                    val id = config.nativeAdId
                    if (id != 0) {
                        activity.getString(id)
                    } else {
                        Analytics.logEvent("none_unit_native_ads")
                        "none"
                    }
                }

            // Videos start muted and custom playback controls are requested.
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .setCustomControlsRequested(true)
                        .build()
                )
                .build()

            val adLoader = AdLoader.Builder(context, adUnitId)
                .withNativeAdOptions(adOptions)
                // Each loaded ad joins the pool with its load time.
                .forNativeAd { ad ->
                    synchronized(nativeAds) { nativeAds.add(TimeOfDay(ad, System.currentTimeMillis())) }
                    ad.setOnPaidEventListener(PaidEventListener(ad, 0))
                }
                .withAdListener(AdEventListener(1, this, context))
                .build()

            // A count above 1 asks for a batch in one request; 1 or less, zero included, makes a
            // single load.
            if (numAds > 1) {
                adLoader.loadAds(AdManagerAdRequest.Builder().build(), numAds)
            } else {
                adLoader.loadAd(AdManagerAdRequest.Builder().build())
            }
            Analytics.logEvent("load_native_ad")
        }
    }
}
