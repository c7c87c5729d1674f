/*
 * Handles the outcome of interstitial loads for its manager, retrying failures with the same
 * context.
 */
package ads

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import app.consent.AnalyticsHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterstitialLoadCallback(
    private val owner: InterstitialAdManager,
    private val context: Context,
) : AdManagerInterstitialAdLoadCallback() {

    /**
     * Failures count up until the count passes maxRetries: with 5, failures one to five each start
     * a new load and the sixth stops. The count resets only on success, so once the limit is
     * passed every later failure stops at once.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.retryCount += 1
        if (owner.retryCount > owner.maxRetries) {
            Analytics.logEvent("inter_ad_failed_load")
            return
        }

        owner.loadAd(context)
        AnalyticsHolder.analytics.logEventWithParams(
            "inter_ad_retry_load",
            Bundle().apply { putString("retry_time", owner.retryCount.toString()) },
        )
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        // Resetting here lets a later failure start a fresh round of retries.
        owner.retryCount = 0
        owner.loadedAd = ad
        owner.lastLoadedAt.set(System.currentTimeMillis())
        Analytics.logEvent("inter_ad_loaded")
    }
}
