// Stand-in for an AppLovin SDK internal under its obfuscated name that hands MAX callbacks to the app's
// listeners, as the merged dispatcher app/color/DispatchRunnable.kt (kinds 1 and 2) calls it: o tells a request
// listener that a request started, h a revenue listener that revenue was paid, each when the flag allows it.
package com.applovin.impl

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener

object gc_2 {
    @JvmStatic
    fun o(enabled: Boolean, listener: MaxAdRequestListener, adUnitId: String) {
        if (enabled) listener.onAdRequestStarted(adUnitId)
    }

    @JvmStatic
    fun h(enabled: Boolean, listener: MaxAdRevenueListener, ad: MaxAd) {
        if (enabled) listener.onAdRevenuePaid(ad)
    }
}
