package app.consent

import app.ads.AdRevenueReporter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Paid-event listener of a full-screen or banner ad; [kind] names the format (10 banner, 11 app open,
 * 12 interstitial). Each paid event is reported with the ad that earned it.
 */
class PaidEventListener(private val kind: Int, private val ad: Any, private val owner: Any) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        AdRevenueReporter.reportPaidEvent(ad, adValue)
    }
}
