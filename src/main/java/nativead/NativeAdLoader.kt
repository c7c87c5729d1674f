package nativead

import ads.AdCache
import ads2.NativeAdHelper
import android.app.Activity
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows one native ad from the app's pool (AdCache) in a NativeAdView. With no activity, no view or an
 * empty pool, onFail runs instead (the pool schedules a refill itself).
 */
object NativeAdLoader {
    @JvmStatic
    fun loadNativeAd(activity: Activity?, adView: NativeAdView?, loadingView: View?, hasMedia: Boolean, onFail: (() -> Unit)?) {
        val nativeAd = if (activity != null && adView != null) AdCache.nativeAdManager.pollAd(activity) else null
        loadingView?.visibility = View.GONE
        if (nativeAd == null) {
            onFail?.invoke()
            return
        }
        NativeAdHelper.populateNativeAdView(nativeAd, adView, false, hasMedia)
        adView?.visibility = View.VISIBLE
    }
}
