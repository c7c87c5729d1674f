package app.ads

import android.os.Bundle
import app.consent.AnalyticsHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue

/**
 * Reports the revenue of each paid ad event to Adjust and to analytics, and hands the user's consent
 * (from the UMP form) on to Adjust.
 */
object AdRevenueReporter {

    @JvmStatic
    fun reportPaidEvent(ad: Any, adValue: AdValue) {
        val revenue = adValue.valueMicros / 1_000_000.0
        Adjust.trackAdRevenue(AdjustAdRevenue("admob_sdk").apply { setRevenue(revenue, adValue.currencyCode) })
        AnalyticsHolder.analytics.logEvent("ad_revenue", Bundle().apply {
            putString("ad_format", ad.javaClass.simpleName)
            putDouble("value", revenue)
            putString("currency", adValue.currencyCode)
        })
    }

    @JvmStatic
    fun setConsent(granted: Boolean) {
        Adjust.trackMeasurementConsent(granted)
    }
}
