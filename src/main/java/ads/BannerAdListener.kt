/*
 * AdMob listener for one banner of a BannerAdController, which also holds retryCount and startTime
 * for the retries. A failure runs banner.load again with the same arguments until the limits are
 * reached, then hides the container. A successful load moves banner.adView into the container,
 * runs onLoaded, and attaches a PaidEventListener to the view.
 */
package ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.consent.AnalyticsHolder
import app.consent.PaidEventListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val banner: BannerAdController,
    private val container: FrameLayout,
    private val onLoaded: (() -> Unit)?,
    private val activity: Activity,
    private val adUnitId: String,
    private val collapsible: Boolean,
): AdListener() {

    override fun onAdClicked() {
        Log.d("AdsInformation", "admob banner onAdClicked")
        super.onAdClicked()
    }

    override fun onAdClosed() {
        Log.d("AdsInformation", "admob banner onAdClosed")
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // For example, if startTime was 1000 ms ago and retryCount becomes 3, load runs again. The
        // sixth failure, or any failure more than 8000 ms after startTime, hides the container
        // instead.
        banner.retryCount++
        // Retry up to 5 times within 8 seconds of the first load
        if (banner.retryCount <= 5 && System.currentTimeMillis() - banner.startTime < 8000){
            banner.load(activity,container,adUnitId,collapsible,onLoaded)
            val b= AnalyticsHolder.analytics
            b.logEvent("banner_ad_retry_load", Bundle().apply {
                putString("retry_time",banner.retryCount.toString())
            })
        }else {
            Log.e("AdsInformation", "admob banner onAdFailedToLoad")
            // GONE rather than INVISIBLE, so the empty slot takes up no layout space.
            container.visibility= View.GONE
            val b= AnalyticsHolder.analytics
            b.logEvent("banner_ad_failed_load")
        }
    }

    override fun onAdImpression() {
        Log.d("AdsInformation", "admob banner onAdImpression")
        val b= AnalyticsHolder.analytics
        b.logEvent("banner_ad_impr")
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        // A success resets the count, so later failures get the full five retries again.
        banner.retryCount = 0
        Log.d("AdsInformation", "admob banner onAdLoaded")
        try {
            with(banner.adView) {
                if (this != null) {
                    // A View can have only one parent and addView throws if it already has one, so
                    // adView is first detached from wherever it sits.
                    val testAdParent = this.parent as ViewGroup?
                    testAdParent?.removeView(banner.adView)
                    container.removeAllViews()
                    container.addView(this)
                } else {
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Log.e("AdsInformation", "inflateBannerAd: ${e.message}")
        }

        // This runs even when attaching the view failed and was only logged, or when adView was
        // null.
        onLoaded?.invoke()

        val b= AnalyticsHolder.analytics
        b.logEvent("banner_ad_loaded")
        banner.adView?.let { adView ->
            adView.setOnPaidEventListener(PaidEventListener(10, adView, banner))
        }
    }


    override fun onAdOpened() {
        Log.d("AdsInformation", "admob banner onAdOpened")
        super.onAdOpened()
    }

    override fun onAdSwipeGestureClicked() {
        Log.d("AdsInformation", "admob banner onAdSwipeGestureClicked")
        super.onAdSwipeGestureClicked()
    }

}
