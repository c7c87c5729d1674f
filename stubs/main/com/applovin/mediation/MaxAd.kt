// Stand-ins for AppLovin MAX's ad and its request and revenue listeners (com.applovin.mediation), as the merged
// dispatcher app/color/DispatchRunnable.kt hands them on. No MAX ad is ever served here.
package com.applovin.mediation

interface MaxAd {
    val adUnitId: String
}

interface MaxAdRequestListener {
    fun onAdRequestStarted(adUnitId: String)
}

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
