// Stand-ins for IronSource/LevelPlay SDK internals under their obfuscated names, as app/color/DelegatingRunnable.kt
// (kinds 19, 20, 23-29) hands them a token, an error, an init request, a native ad view or an impression: each
// call is logged; no mediated ad is ever served here.
package com.ironsource

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

/**
 * Each method here only writes one debug line under TAG and returns Log.d's result, reading no
 * argument beyond a nullable ad unit id or event key, so the init listeners passed to kk.d and
 * oi_2.d and the impression listener passed to w4_2.b are never called back.
 */
private const val TAG = "IronSource"

class ak_2 {
    companion object {
        @JvmStatic
        fun q(sdk: ak_2?, activity: Activity?, serverSideToken: String?) = Log.d(TAG, "load with token")

        @JvmStatic
        fun z(sdk: ak_2?, error: LevelPlayAdError?, adInfo: LevelPlayAdInfo?) = Log.d(TAG, "ad ${adInfo?.adUnitId} failed")
    }
}

class j4_2 {
    class d_2

    object c {
        @JvmStatic
        fun c(sdk: j4_2?, key: String?, details: d_2?) = Log.d(TAG, "event $key")
    }
}

class kk {
    companion object {
        @JvmStatic
        fun d(context: Context?, request: LevelPlayInitRequest?, listener: LevelPlayInitListener?) = Log.d(TAG, "LevelPlay init")
    }
}

class oi_2 {
    companion object {
        @JvmStatic
        fun d(request: InitRequest?, context: Context?, listener: InitListener?) = Log.d(TAG, "IronSource ads init")
    }
}

class q5_2 {
    companion object {
        @JvmStatic
        fun G(adView: q5_2?, iconView: View?, params: FrameLayout.LayoutParams?) = Log.d(TAG, "native ad icon view")
    }
}

class sl {
    companion object {
        @JvmStatic
        fun Q(sdk: sl?, adData: AdapterNativeAdData?, binder: AdapterNativeAdViewBinder?) = Log.d(TAG, "native ad bound")
    }
}

class w4_2 {
    companion object {
        @JvmStatic
        fun b(sdk: w4_2?, listener: ImpressionDataListener?, impressionData: ImpressionData?) = Log.d(TAG, "impression")
    }
}

class w6_2 {
    companion object {
        @JvmStatic
        fun b(sdk: w6_2?, adInstance: li_2?, listener: kf_2?) = Log.d(TAG, "ad instance")
    }
}

class li_2

class kf_2
