// Stand-in for Google Mobile Ads' native ad loader: each load hands the placeholder native ad to the
// native-ad listener and tells the ad listener it loaded.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAd: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    var isLoading = false
        private set

    fun loadAd(request: AdRequest) = loadAds(request, 1)

    fun loadAd(request: AdManagerAdRequest) = loadAds(request.asAdRequest(), 1)

    fun loadAds(request: AdManagerAdRequest, maxNumberOfAds: Int) = loadAds(request.asAdRequest(), maxNumberOfAds)

    fun loadAds(request: AdRequest, maxNumberOfAds: Int) {
        isLoading = true
        PlaceholderAd.load(adUnitId, {
            isLoading = false
            // Each load hands back exactly maxNumberOfAds ads here (one for zero or less), whereas
            // the SDK hands back up to that many.
            repeat(maxNumberOfAds.coerceAtLeast(1)) { onNativeAd?.onNativeAdLoaded(NativeAd()) }
            adListener?.onAdLoaded()
        }, {
            isLoading = false
            adListener?.onAdFailedToLoad(it)
        })
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAd: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onNativeAd = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        /**
         * The options are ignored in this stub, unlike the SDK, where they shape the native ads it
         * requests.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(adUnitId, onNativeAd, adListener)
    }
}
