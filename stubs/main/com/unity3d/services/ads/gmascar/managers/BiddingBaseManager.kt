// Stand-in for Unity Ads' bidding manager as the merged dispatcher app/insect/TaskRunnable.kt calls it (a: signals
// ready, b: signals failed); there is no bidding here, each call is logged.
package com.unity3d.services.ads.gmascar.managers

import android.util.Log
import com.unity3d.services.ads.gmascar.models.BiddingSignals

class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun a(manager: BiddingBaseManager, signals: BiddingSignals) {
            Log.d("UnityAds", "bidding signals ready: ${signals.rvSignal} ${signals.interstitialSignal}")
        }

        @JvmStatic
        fun b(manager: BiddingBaseManager, error: String) {
            Log.d("UnityAds", "bidding signals failed: $error")
        }
    }
}
