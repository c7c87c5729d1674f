// Stand-in for Unity Ads' show operation as the merged dispatcher app/insect/TaskRunnable.kt calls it (b: the show
// failed, d: it completed); no Unity ad is ever shown here, each call is logged.
package com.unity3d.services.ads.operation.show

import android.util.Log
import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic
        fun b(state: ShowOperationState, message: String) {
            Log.d("UnityAds", "show failed: $message")
        }

        @JvmStatic
        fun d(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState) {
            Log.d("UnityAds", "show completed: $completion")
        }
    }
}
