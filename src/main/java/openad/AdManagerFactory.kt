package openad

import ads.AdEvent
import ads.AdListener
import ads.AdReport
import ads.AppOpenAdManager
import ads.FragmentCommand
import android.content.Context

/**
 * Makes an app-open ad manager and starts loading its ad; the load result and every show outcome go to
 * [listener].
 */
fun createAdManager(context: Context, listener: AdListener, isPremium: Boolean): AppOpenAdManager {
    val manager = AppOpenAdManager(context, isPremium)
    AppOpenAdManager.loadAd(manager, object : FragmentCommand {
        override fun onLoaded() = listener.onOpenAdLoaded()

        override fun onFailed() = listener.onOpenAdFailedToLoad()

        override fun onEvent(event: AdEvent) = listener.onAdReport(AdReport(event))
    })
    return manager
}
