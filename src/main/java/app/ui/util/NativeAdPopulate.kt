package app.ui.util

import ads2.NativeAdHelper
import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Shows nativeAd in adView as the app's native ad loader does, then runs onPopulated. */
fun populateNativeAdView(activity: Activity, adView: NativeAdView, nativeAd: NativeAd, hasMedia: Boolean, onPopulated: (() -> Unit)?) {
    NativeAdHelper.populateNativeAdView(nativeAd, adView, false, hasMedia)
    onPopulated?.invoke()
}
