/*
 * Passes each paid event of a native ad, with its value, to AdRevenueReporter. Every mode takes
 * the same path. The mode only marks the source: 0 from NativeAdManager.loadAds, and 1 or 2 from
 * NativeAdLoadListener.
 */
package ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.AdRevenueReporter

class PaidEventListener(
    private val ad: NativeAd,
    private val mode: Int,
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        when (mode) {
            0 -> AdRevenueReporter.reportPaidEvent(ad, adValue)
            1 -> AdRevenueReporter.reportPaidEvent(ad, adValue)
            else -> AdRevenueReporter.reportPaidEvent(ad, adValue)
        }
    }
}
