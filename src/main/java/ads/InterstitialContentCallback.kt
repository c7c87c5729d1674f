/*
 * Reacts to the full-screen lifecycle of a shown interstitial on behalf of an
 * InterstitialAdManager and an optional AdListener. Dismissal and a failed show both clear the
 * manager's loadedAd, tell the listener the ad closed and load a replacement using the activity.
 * Only dismissal stamps lastShownAt, so a failed show does not delay the next canShowAd. Clicks
 * and impressions are only logged.
 */
package ads

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.consent.AnalyticsHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialContentCallback(
    private val owner: InterstitialAdManager,
    private val listener: AdListener?,
    private val activity: FragmentActivity,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        AnalyticsHolder.analytics.logEventWithParams(
            "ad_clicked_interstitial",
            Bundle().apply { putString("from", InterstitialAdManager.source) },
        )
    }

    override fun onAdDismissedFullScreenContent() {
        owner.lastShownAt.set(System.currentTimeMillis())
        owner.loadedAd = null
        listener?.onAdClosed()
        owner.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.loadedAd = null
        listener?.onAdClosed()
        owner.loadAd(activity)

        AnalyticsHolder.analytics.logEventWithParams(
            "interstitial_ad_show_failed",
            Bundle().apply { putString("sdk_int", Build.VERSION.SDK_INT.toString()) },
        )
    }

    override fun onAdImpression() {
        AnalyticsHolder.analytics.logEventWithParams(
            "interstitial_ad_impr",
            Bundle().apply { putString("sdk_int", Build.VERSION.SDK_INT.toString()) },
        )
    }

    /**
     * A successful show is reported to the listener as onAdLoaded.
     */
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        listener?.onAdLoaded()
    }
}
