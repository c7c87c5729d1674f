/*
 * Routes full-screen ad events to the owner that created this callback, chosen by callbackType.
 * The types are 0 AppOpenAdManager, 1 InterstitialAdHolder, 2 InterstitialAdLoader, 3
 * RewardedAdHolder, 4 RewardedAdLoader, 5 RewardedInterstitialAdHolder, and 6
 * RewardedInterstitialAdLoader. In every handler except onAdClicked, any other value is also
 * treated as RewardedInterstitialAdLoader. For types 1 and up, each event goes to owner.listener,
 * while type 0 updates the AppOpenAdManager fields directly. owner must be of the class its type
 * names, because each branch casts it and a mismatch throws ClassCastException.
 */
package ads

import app.consent.AnalyticsHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import interstitial.InterstitialAdHolder
import interstitial.InterstitialAdLoader
import rewarded.RewardedAdHolder
import rewarded.RewardedAdLoader
import rewardedinterstitial.RewardedInterstitialAdHolder
import rewardedinterstitial.RewardedInterstitialAdLoader

class FullScreenCallback(private val owner: Any,private val callbackType: Int): FullScreenContentCallback(){

    /**
     * Only types 3 to 6 forward a click. Types 0, 1 and 2, and any value above 6, fall into the
     * else and only call super, unlike the other handlers, where the else catches every unlisted
     * value.
     */
    override fun onAdClicked() {
        when(callbackType){
            3->{
                super.onAdClicked()
                (owner as RewardedAdHolder).listener.onAdClicked()
            }
            4->{
                super.onAdClicked()
                (owner as RewardedAdLoader).listener.onAdClicked()
            }
            5->{
                super.onAdClicked()
                (owner as RewardedInterstitialAdHolder).listener.onAdClicked()
            }
            6->{
                super.onAdClicked()
                (owner as RewardedInterstitialAdLoader).listener.onAdClicked()
            }
            else-> super.onAdClicked()
        }
    }

    /**
     * Dismissal is reported as onAdClosed for types 1 and up, and as AdEvent.ON_AD_CLOSED for type
     * 0.
     */
    override fun onAdDismissedFullScreenContent() {
        when (callbackType) {
            // Type 0 skips super and clears ad, so showAd cannot show the dismissed ad again until
            // loadAd stores a new one. isShowing is reset so a later showAd is not blocked.
            0-> {
                val h= owner as AppOpenAdManager
                h.ad = null
                h.isShowing = false
                h.listener?.onEvent(AdEvent.ON_AD_CLOSED)
            }
            1 -> {
                super.onAdDismissedFullScreenContent()
                (owner as InterstitialAdHolder).listener.onAdClosed()
            }
            2 -> {
                super.onAdDismissedFullScreenContent()
                (owner as InterstitialAdLoader).listener.onAdClosed()
            }
            3 -> {
                super.onAdDismissedFullScreenContent()
                (owner as RewardedAdHolder).listener.onAdClosed()
            }
            4 -> {
                super.onAdDismissedFullScreenContent()
                (owner as RewardedAdLoader).listener.onAdClosed()
            }
            5 -> {
                super.onAdDismissedFullScreenContent()
                (owner as RewardedInterstitialAdHolder).listener.onAdClosed()
            }

            else -> {
                super.onAdDismissedFullScreenContent()
                (owner as RewardedInterstitialAdLoader).listener.onAdClosed()
            }
        }
    }

    /**
     * Type 0 reports AdFailedToShowFullScreenContent as an AdEvent instead of passing on the error
     * details.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (callbackType) {
            // Only isShowing is reset here and ad stays set, so a later showAd tries the same ad
            // again.
            0-> {
                val h=owner as AppOpenAdManager
                h.isShowing = false
                h.listener?.onEvent(AdEvent.AdFailedToShowFullScreenContent)
            }
            1 -> {
                // Listeners get the numeric error code and the full string form of the AdError.
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as InterstitialAdHolder).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            2 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as InterstitialAdLoader).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            3 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as RewardedAdHolder).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            4 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as RewardedAdLoader).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            5 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as RewardedInterstitialAdHolder).listener.onAdFailedToShow(adError.code, adError.toString())
            }
            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                (owner as RewardedInterstitialAdLoader).listener.onAdFailedToShow(adError.code, adError.toString())
            }
        }
    }


    /**
     * Only type 0 logs an analytics event here; the other types forward onAdImpression.
     */
    override fun onAdImpression() {
        when (callbackType) {
            // Both impression and showed set isShowing, so whichever arrives first makes showAd
            // return early while the ad is on screen.
            0->{
                (owner as AppOpenAdManager).isShowing = true
                val b= AnalyticsHolder.analytics
                b.logEvent("app_open_ad_impr")
            }
            1 -> {
                super.onAdImpression()
                (owner as InterstitialAdHolder).listener.onAdImpression()
            }
            2 -> {
                super.onAdImpression()
                (owner as InterstitialAdLoader).listener.onAdImpression()
            }
            3 -> {
                super.onAdImpression()
                (owner as RewardedAdHolder).listener.onAdImpression()
            }
            4 -> {
                super.onAdImpression()
                (owner as RewardedAdLoader).listener.onAdImpression()
            }
            5 -> {
                super.onAdImpression()
                (owner as RewardedInterstitialAdHolder).listener.onAdImpression()
            }
            else -> {
                super.onAdImpression()
                (owner as RewardedInterstitialAdLoader).listener.onAdImpression()
            }
        }
    }


    override fun onAdShowedFullScreenContent() {
        when (callbackType) {
            // For type 0 no listener is told that the ad opened; only isShowing changes.
            0-> {
                val h = owner as AppOpenAdManager
                h.isShowing = true
            }
            1 -> {
                // Types 1 and up report the ad being shown as onAdOpened on their listener.
                super.onAdShowedFullScreenContent()
                (owner as InterstitialAdHolder).listener.onAdOpened()
            }
            2 -> {
                super.onAdShowedFullScreenContent()
                (owner as InterstitialAdLoader).listener.onAdOpened()
            }
            3 -> {
                super.onAdShowedFullScreenContent()
                (owner as RewardedAdHolder).listener.onAdOpened()
            }
            4 -> {
                super.onAdShowedFullScreenContent()
                (owner as RewardedAdLoader).listener.onAdOpened()
            }
            5 -> {
                super.onAdShowedFullScreenContent()
                (owner as RewardedInterstitialAdHolder).listener.onAdOpened()
            }
            else -> {
                super.onAdShowedFullScreenContent()
                (owner as RewardedInterstitialAdLoader).listener.onAdOpened()
            }
        }
    }
}
