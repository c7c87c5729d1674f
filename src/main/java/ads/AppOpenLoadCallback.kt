/*
 * Handles the result of an AppOpenAd load for an AppOpenAdManager. A failure calls loadAd again
 * while the limits allow; otherwise it clears the ad and calls onFailed. A success stores the ad,
 * resets the retry count, attaches the paid-event handler and a type 0 FullScreenCallback, and
 * calls onLoaded.
 */
package ads

import android.os.Bundle
import app.consent.AnalyticsHolder
import app.consent.PaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    private val owner: AppOpenAdManager,
    private val listener:FragmentCommand
): AppOpenAd.AppOpenAdLoadCallback(){

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.isShowing = false
        // retryCount counts failures since the last success. For example, failures one to five
        // each retry if less than 8000 ms have passed since the manager was built, while the sixth
        // failure, or any failure after 8000 ms, gives up.
        owner.retryCount++
        // Retry up to 5 times within 8 seconds of creating the manager
        if (owner.retryCount <= 5 && System.currentTimeMillis() - owner.loadedAt < 8000){
            AppOpenAdManager.loadAd(owner,listener)
            val b= AnalyticsHolder.analytics
            b.logEvent("app_open_ad_retry_load", Bundle().apply {
                putString("retry_time",owner.retryCount.toString())
            })
        }else {
            owner.ad = null
            owner.listener?.onFailed()
            val b= AnalyticsHolder.analytics
            b.logEvent("app_open_ad_failed_load")
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        owner.retryCount = 0
        owner.ad = appOpenAd
        appOpenAd.onPaidEventListener = PaidEventListener(11,appOpenAd,owner)
        owner.listener?.onLoaded()
        val b= AnalyticsHolder.analytics
        b.logEvent("app_open_ad_loaded")
        owner.ad?.fullScreenContentCallback = FullScreenCallback(owner,0)

    }
}
