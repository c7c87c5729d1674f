package main

import analytics.Analytics
import com.google.android.gms.ads.initialization.InitializationStatus

/** Told when MobileAds finished initialising (kind 0: at the activity's start). */
class InitDoneCallback(val kind: Int) : (InitializationStatus) -> Unit {
    override fun invoke(status: InitializationStatus) {
        Analytics.logEvent("admob_init_done")
    }
}
