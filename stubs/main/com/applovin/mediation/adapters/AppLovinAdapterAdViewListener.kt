// Stand-in for the AppLovin mediation adapter's ad view listener, as the merged dispatcher
// app/preview/DispatchRunnable.kt (kind 20) hands it an ad: the call is logged; no AppLovin ad is served here.
package com.applovin.mediation.adapters

import android.util.Log
import com.applovin.sdk.AppLovinAd

class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic
        fun a(listener: AppLovinAdapterAdViewListener, ad: AppLovinAd) = Log.d("AppLovin", "adapter ad view: $ad")
    }
}
