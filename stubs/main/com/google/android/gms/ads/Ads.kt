// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): requests, errors, listeners and the
// placeholder ad that every load hands back (a headline, a body, a solid image). Loads and full-screen
// callbacks arrive on the main looper, as the SDK delivers them.
package com.google.android.gms.ads

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    open class Builder {
        private val extras = HashMap<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle) = apply { extras[adapterClass] = networkExtras }
        open fun build() = AdRequest(extras)
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
    open fun onAdSwipeGestureClicked() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

/** The activity the SDK shows full-screen ads in. */
class AdActivity : Activity()

/** What every stand-in ad shows. */
object PlaceholderAd {
    const val HEADLINE = "Placeholder ad"
    const val BODY = "An ad from the ads stand-in."
    fun image(): Drawable = ColorDrawable(Color.rgb(0x3A, 0x7D, 0x44))

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs on the main looper after the caller returns, as SDK callbacks do. */
    fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /** Loads fail only without an ad unit id. */
    fun load(adUnitId: String?, onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) = post {
        if (adUnitId.isNullOrEmpty()) onFailed(LoadAdError(1, "Invalid request: missing ad unit id", "com.google.android.gms.ads"))
        else onLoaded()
    }

    /**
     * A full-screen ad shows, counts an impression, and is closed at once. As in the SDK, the ad's callback is read
     * when each event arrives (on the main looper), so one set just after show() still hears them.
     */
    fun showFullScreen(callback: () -> FullScreenContentCallback?) = post {
        callback()?.onAdShowedFullScreenContent()
        callback()?.onAdImpression()
        post { callback()?.onAdDismissedFullScreenContent() }
    }
}
