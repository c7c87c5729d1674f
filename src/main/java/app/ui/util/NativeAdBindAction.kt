/*
 * A callback for a loaded native ad that fills the ad view, stops the shimmer animation and then
 * forwards the ad to the optional listener.
 */
package app.ui.util

import android.app.Activity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdBindAction(
    private val activity: Activity,
    private val nativeAdView: NativeAdView,
    private val hideShimmer: Boolean,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val onAdLoaded: ((NativeAd) -> Unit)?,
) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        // hideShimmer and a null final argument are passed on to populateNativeAdView unchanged.
        populateNativeAdView(activity, nativeAdView, ad, hideShimmer, null)

        // hideShimmer stops a shown shimmer once; the shimmer view stays visible here.
        shimmerFrameLayout.hideShimmer()
        // Runs last, so the listener sees an ad view that is already populated.
        onAdLoaded?.invoke(ad)
    }
}
