// Stand-in for Google Mobile Ads' Ad Manager request: the placeholder ads ignore its targeting.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }

    /** What the loaders take: the same request without Ad Manager's extras. */
    internal fun asAdRequest(): AdRequest = AdRequest.Builder().build()
}

abstract class AdManagerInterstitialAdLoadCallback : AdLoadCallback<AdManagerInterstitialAd>()
