// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android): what the app hands it (start-up,
// activity pauses and resumes, ad revenue, measurement consent) is written to the log (tag "Adjust"); nothing is
// sent.
package com.adjust.sdk

import android.content.Context
import android.util.Log

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var logLevel = LogLevel.INFO
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

object Adjust {
    private var config: AdjustConfig? = null

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        this.config = config
        Log.i("Adjust", "initSdk ${config.environment}")
    }

    @JvmStatic
    fun onResume() = Log.d("Adjust", "onResume")

    @JvmStatic
    fun onPause() = Log.d("Adjust", "onPause")

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) =
        Log.i("Adjust", "ad revenue ${adRevenue.source} ${adRevenue.revenue} ${adRevenue.currency}")

    @JvmStatic
    fun trackMeasurementConsent(consent: Boolean) = Log.i("Adjust", "measurement consent $consent")
}
