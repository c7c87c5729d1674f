// Stand-ins for AppLovin SDK internals under their obfuscated names (b_2 its postback service, d_2 a postback
// request), as app/color/DelegatingRunnable.kt (kind 13) dispatches a postback: it is logged, nothing is sent.
package com.applovin.impl.sdk.network

import android.util.Log
import com.applovin.sdk.AppLovinPostbackListener

class b_2 {
    companion object {
        @JvmStatic
        fun f(service: b_2?, request: d_2?, listener: AppLovinPostbackListener?) =
            Log.d("AppLovin", "postback $request not sent")
    }
}

class d_2
