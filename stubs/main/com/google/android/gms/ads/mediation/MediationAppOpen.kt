// Stand-in for Google Mobile Ads' mediation types for app-open ads: what the SDK hands an adapter (the
// configuration, the load callback) and what the adapter hands back (the ad and its show callbacks).
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdError

open class MediationAppOpenAdConfiguration(
    val context: Context,
    val bidResponse: String,
    val serverParameters: Bundle,
    val mediationExtras: Bundle,
)

interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    fun onSuccess(mediationAd: MediationAdT): MediationAdCallbackT
    fun onFailure(adError: AdError)
}

interface MediationAppOpenAd {
    fun showAd(context: Context)
}

interface MediationAppOpenAdCallback {
    fun onAdOpened()
    fun onAdClosed()
    fun reportAdImpression()
    fun reportAdClicked()
    fun onAdFailedToShow(adError: AdError)
}
