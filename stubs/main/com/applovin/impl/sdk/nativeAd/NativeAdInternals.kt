// Stand-ins for AppLovin's native ad internals under their names (the native ad and, obfuscated, its loader), as
// the merged dispatcher app/preview/DispatchRunnable.kt (kind 16) hands one to the other; no AppLovin ad is
// ever served here.
package com.applovin.impl.sdk.nativeAd

import android.util.Log

class AppLovinNativeAdImpl

class b_2 {
    companion object {
        @JvmStatic
        fun e(loader: b_2, ad: AppLovinNativeAdImpl) = Log.d("AppLovin", "native ad: $ad")
    }
}
