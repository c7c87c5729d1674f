package main

import analytics.Analytics
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told when MobileAds finished initialising (kind 0: at the activity's start). */
class InitDoneCallback(val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Analytics.logEvent("admob_init_done")
    }
}
