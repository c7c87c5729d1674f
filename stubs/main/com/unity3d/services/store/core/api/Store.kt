// Stand-in for Unity Ads' store bridge as the merged dispatcher app/insect/TaskRunnable.kt calls it (a: an
// operation's result by id); there is no store here, the call is logged.
package com.unity3d.services.store.core.api

import android.util.Log

object Store {
    @JvmStatic
    fun a(operationId: Int?, result: String) {
        Log.d("UnityAds", "store operation $operationId: $result")
    }
}
