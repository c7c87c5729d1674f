// Stand-in for an AppLovin SDK internal (its ad view controller) under its obfuscated name, as the merged
// dispatchers (app/preview/DispatchRunnable.kt kinds 6-8) hand it a web view, an ad or a touch: each call is
// logged; no AppLovin ad is ever served here.
package com.applovin.impl.adview

import android.util.Log

class a {
    companion object {
        @JvmStatic
        fun u(target: a, view: Any?) = Log.d("AppLovin", "ad view: web view $view")

        @JvmStatic
        fun o(target: a, ad: Any?) = Log.d("AppLovin", "ad view: ad $ad")

        @JvmStatic
        fun a(target: a, event: Any?) = Log.d("AppLovin", "ad view: touch $event")

        @JvmStatic
        fun n(target: a?, first: String?, second: String?) = Log.d("AppLovin", "ad view: $first $second")
    }
}
