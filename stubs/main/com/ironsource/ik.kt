// Stand-in for an IronSource/LevelPlay SDK internal under its obfuscated name (an ad unit's controller), as the
// merged dispatchers (app/color/DispatchRunnable.kt kind 5) call it; what they hand it is logged, no mediated ad
// is ever served.
package com.ironsource

import android.app.Activity
import android.util.Log
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdInfo

class ik {
    companion object {
        @JvmStatic
        fun q(controller: ik, enabled: Boolean, adInfo: LevelPlayAdInfo) {
            Log.d("IronSource", "ad ${adInfo.adUnitId} enabled: $enabled")
        }

        @JvmStatic
        fun g(controller: ik?, serverSideToken: String?, activity: Activity?) = Log.d("IronSource", "load with token")

        @JvmStatic
        fun r(error: IronSourceError?, controller: ik?, adInfo: LevelPlayAdInfo?) =
            Log.d("IronSource", "ad ${adInfo?.adUnitId} failed: ${error?.errorMessage}")
    }
}
