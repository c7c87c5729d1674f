/*
 * Routes Google Mobile Ads callbacks to one of three behaviours picked by mode. Target and
 * listener are cast to a different type for each mode. Mode 0 serves a pooled ad from
 * AdCache.nativeAdManager when a load fails. Mode 1 drives load retries for a NativeAdManager.
 * Mode 2 relays events to a MediationNativeListener for an AbstractAdViewAdapter. The casts happen
 * inside each callback, so objects that do not fit a mode fail with a ClassCastException only when
 * the matching event fires.
 */
package ads

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import app.consent.AnalyticsHolder
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.formats.zzi
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbfy
import model.TimeOfDay

// mode 0: falls back to a cached native ad, mode 1: retries loading for a NativeAdManager,
// mode 2: forwards callbacks to a mediation listener
class AdEventListener(
    private val mode: Int,
    private val target: Any,
    private val listener: Any,
) : AdListener(),
    zzi,
    zzg,
    zzf {

    /**
     * Builds the mediation variant, so mode 2 always gets an adapter as target and a
     * MediationNativeListener as listener.
     */
    constructor(
        adapter: AbstractAdViewAdapter,
        listener: MediationNativeListener,
    ) : this(2, adapter, listener)

    override fun onAdClicked() {
        when (mode) {
            2 -> (listener as MediationNativeListener).onAdClicked(target as AbstractAdViewAdapter)
            else -> super.onAdClicked()
        }
    }

    override fun onAdClosed() {
        when (mode) {
            2 -> (listener as MediationNativeListener).onAdClosed(target as AbstractAdViewAdapter)
            else -> super.onAdClosed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (mode) {
            // In mode 0, target must be a no-argument function, called when the pool is empty.
            // Listener must be a function taking a NativeAd; it receives the ad of the first
            // pooled entry, which must be a TimeOfDay.
            0 -> {
                val manager = AdCache.nativeAdManager
                if (manager.nativeAds.isEmpty()) {
                    Analytics.logEvent("native_ad_failed_load")
                    (target as () -> Unit).invoke()
                    return
                }
                (listener as (NativeAd) -> Unit).invoke((manager.nativeAds.first() as TimeOfDay).ad as NativeAd)
                Analytics.logEvent("native_ad_loaded")
            }
            // Mode 1 counts every failure against maxRetries: with 5, the sixth failure logs a
            // final failure and stops. A reload is requested only while the pool is empty, and
            // loadAds acts only when the listener Context is an Activity.
            1 -> {
                val manager = target as NativeAdManager
                manager.retryCount += 1
                if (manager.retryCount > manager.maxRetries) {
                    Analytics.logEvent("native_ad_failed_load")
                    return
                }
                if (manager.nativeAds.isEmpty()) {
                    manager.loadAds(listener as Context)
                    AnalyticsHolder.analytics.logEventWithParams(
                        "native_ad_retry_load",
                        Bundle().apply { putString("retry_time", manager.retryCount.toString()) },
                    )
                }
            }
            else -> (listener as MediationNativeListener).onAdFailedToLoad(
                target as AbstractAdViewAdapter,
                error
            )
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> Analytics.logEvent("native_ad_impr")
            1 -> Analytics.logEvent("native_ad_impr")
            else -> (listener as MediationNativeListener).onAdImpression(target as AbstractAdViewAdapter)
        }
    }

    /**
     * Mode 2 does nothing here because the mediation listener learns of the load from zza, which
     * passes along the built mapper.
     */
    override fun onAdLoaded() {
        when (mode) {
            0 -> Analytics.logEvent("native_ad_loaded")
            2 -> {}
            else -> super.onAdLoaded()
        }
    }

    override fun onAdOpened() {
        when (mode) {
            2 -> (listener as MediationNativeListener).onAdOpened(target as AbstractAdViewAdapter)
            else -> super.onAdOpened()
        }
    }

    /**
     * Copies each field of the unified ad into a fresh mapper and turns on both override flags. It
     * then reports the load to the mediation listener with the adapter as source.
     */
    override fun zza(ad: UnifiedNativeAd) {
        val mapper: UnifiedNativeAdMapper = com.google.ads.mediation.a().apply {
            setHeadline(ad.zzh())
            setImages(ad.zzk())
            setBody(ad.zzf())
            setIcon(ad.zzb())
            setCallToAction(ad.zzg())
            setAdvertiser(ad.zze())
            setStarRating(ad.zzc())
            setStore(ad.zzj())
            setPrice(ad.zzi())
            zzd(ad.zzd())
            setOverrideImpressionRecording(true)
            setOverrideClickHandling(true)
            zze(ad.zza())
        }
        (listener as MediationNativeListener).onAdLoaded(target as AbstractAdViewAdapter, mapper)
    }

    /**
     * This and zzc forward their arguments unchanged to the mediation listener, adding the adapter
     * as the first argument.
     */
    override fun zzb(context: zzbfy, error: String) {
        (listener as MediationNativeListener).zze(target as AbstractAdViewAdapter, context, error)
    }

    override fun zzc(context: zzbfy) {
        (listener as MediationNativeListener).zzd(target as AbstractAdViewAdapter, context)
    }
}
