// Stand-in for LevelPlay's native ad as the merged dispatcher app/insect/TaskRunnable.kt calls it (e: a failed
// load is reported); no mediated native ad is ever served here, the failure is logged.
package com.ironsource.mediationsdk.ads.nativead

import android.util.Log
import com.ironsource.mediationsdk.logger.IronSourceError

class LevelPlayNativeAd {
    companion object {
        @JvmStatic
        fun e(ad: LevelPlayNativeAd, error: IronSourceError) {
            Log.d("IronSource", "native ad failed to load: ${error.errorCode} ${error.errorMessage}")
        }
    }
}
