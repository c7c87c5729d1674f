/*
 * Decides whether and how to load banner, native and interstitial ads, and checks the shared
 * MyApplication.isAdShowing flag before banners and interstitials. Banner loading picks a unit id
 * from the AppConfigHolder config and hands it to BannerAdController. Interstitial showing
 * throttles by time since the manager's last show, unless a remote SDK limit exempts this device.
 * It then shows the preloaded ad or starts a load. Native loading goes to RedListFormatter.
 */
package ads3

import app.ads.AdConfig
import ads.AdHolder
import ads.AdPosition
import ads.BannerAdController
import ads.InterstitialAdManager
import ads.InterstitialContentCallback
import app.consent.AnalyticsHolder
import app.consent.PaidEventListener
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAdView
import app.consent.RemoteConfig as RemoteConfigHelper
import app.ads.AppConfigHolder
import analytics.Analytics
import util.RedListFormatter

object AdDisplayHelper {

    /**
     * Does nothing while another ad is showing or when act is null. onFail is wrapped in a
     * non-null lambda so the controller always gets a callback, which does nothing when onFail is
     * null.
     */
    @JvmStatic
    fun loadBannerAd(
        act: FragmentActivity?,
        container: FrameLayout,
        onFail: (() -> Unit)?
    ) {

        val pos = AdPosition.BOTTOM
        val isAdShowing = MyApplication.isAdShowing

        if (!isAdShowing.get()) {
            val callback = {
                onFail?.invoke()
            }
            val adShowing = isAdShowing.get()
            if (act != null) {
                val config = AppConfigHolder.config
                // When consentRequested is set, a fixed unit id is used. Otherwise the
                // collapsibleBannerId string resource is used, and a zero resource id means no
                // unit is configured, so "none" is passed on after the event is logged.
                val unitId: String = if (config.consentRequested.get()) {
                    "ca-app-pub-3940256099942544/2014213617"
                } else {
                    val resId = config.collapsibleBannerId
                    if (resId != 0) {
                        act.getString(resId)
                    } else {
                        Analytics.logSimpleEvent("none_unit_banner_ads")
                        "none"
                    }
                }

                BannerAdController(pos).load(act, container, unitId, adShowing, callback)
            }
        }
    }


    /**
     * Every path either shows the ad, with InterstitialContentCallback holding the listener, or
     * calls adListener.onAdClosed directly, so callers can continue from onAdClosed in both cases.
     * The show_interstitial event is logged at the end whatever the outcome.
     */
    @JvmStatic
    fun showInterstitialAd(
        activity: FragmentActivity?,
        source: String,
        adListener: AdListener?
    ) {

            val isAdShowing = MyApplication.isAdShowing.get()

            InterstitialAdManager.source = source
            val adManager = AdHolder.interstitialManager

            val sdkInt = Build.VERSION.SDK_INT
            Analytics.logSimpleEvent("iaa_tatic_$sdkInt")
            // Stays 0 if remote config throws, which keeps the interval check active.
            var optimizedSdkLimit = 0
            try {
                optimizedSdkLimit = RemoteConfigHelper.getInstance().getNumber("iaa_tatics").toInt()
            } catch (e: Exception) {
            }

            // The minimum interval between interstitials is enforced unless the remote limit covers this SDK version
            run showing@{
                // Example: with iaa_tatics 30, an SDK 29 device skips the interval check and logs
                // iaa_tatic_optimized, while SDK 33, or a limit of 0, applies it. With
                // fullAdInterval 30000 and extraAdInterval 10000 milliseconds, a call 25 seconds
                // after the last show closes at once.
                if (optimizedSdkLimit <= 0 || sdkInt > optimizedSdkLimit) {
                    val lastShownTime = adManager.lastShownAt
                    if (System.currentTimeMillis() - lastShownTime.get() < AppConfigHolder.config.let { it.fullAdInterval + it.extraAdInterval }) {
                        adListener?.onAdClosed()
                        return@showing
                    }
                    System.currentTimeMillis()
                    lastShownTime.get()
                } else {
                    Analytics.logSimpleEvent("iaa_tatic_optimized")
                }

                // isAdShowing holds the value read at method entry, not a fresh read.
                if (!isAdShowing && activity != null) {
                    val interstitialAd = adManager.loadedAd
                    // With no preloaded ad, a load is started for a later call and the listener is
                    // told the ad closed, so the caller is not left waiting.
                    if (interstitialAd == null) {
                        adManager.loadAd(activity)
                        AnalyticsHolder.analytics.logEvent(
                            "interstitial_ad_null",
                            Bundle().apply { putString("sdk_int", sdkInt.toString()) }
                        )
                        adListener?.onAdClosed()
                    } else {
                        // The paid-event listener and content callback are attached before show,
                        // so both are in place for this showing.
                        interstitialAd.setOnPaidEventListener(PaidEventListener(12, interstitialAd, adManager))
                        adManager.loadedAd?.setFullScreenContentCallback(
                            InterstitialContentCallback(adManager, adListener, activity)
                        )
                        adManager.loadedAd?.show(activity)
                        AnalyticsHolder.analytics.logEvent(
                            "interstitial_ad_showing",
                            Bundle().apply { putString("sdk_int", sdkInt.toString()) }
                        )
                    }
                } else {
                    adListener?.onAdClosed()
                }
            }


        AnalyticsHolder.analytics.logEvent("show_interstitial", Bundle().apply { putString("from", source) })
    }

    /**
     * Forwards to RedListFormatter.loadNativeAd with a fixed false flag and the admob_native_id
     * resource.
     */
    @JvmStatic
    fun loadNativeAd(
        act: FragmentActivity?,
        nativeLayout: NativeAdView,
        shimmer: ShimmerFrameLayout,
        fullUnit: Boolean,
        aperture: ((String?) -> Unit)?,
        loadCallback: (() -> Unit)?
    ) {


        if (AdConfig.variant() == 1) {
            RedListFormatter.loadNativeAd(
                act,
                nativeLayout, shimmer,
                fullUnit,
                false,
                aperture,
                loadCallback,
                R.string.admob_native_id
            )
        } else {
            RedListFormatter.loadNativeAd(
                act,
                nativeLayout, shimmer,
                fullUnit,
                false,
                aperture,
                loadCallback,
                R.string.admob_native_id
            )
        }
    }

    /**
     * Returns quietly on a null activity. Otherwise it shows an interstitial with an empty source
     * and no listener, so no caller is told when it closes.
     */
    @JvmStatic
    fun showInterstitialUntagged(activity: FragmentActivity?, source: String = "") {
        if (activity == null) return

        if (AdConfig.variant() == 1) {
            showInterstitialAd(activity, source = "", adListener = null)
        } else {
            showInterstitialAd(activity, source = "", adListener = null)
        }
    }
}
