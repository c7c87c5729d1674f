/*
 * A Runnable that pollAd posts to the main-thread handler to request one more native ad and log
 * the request. Both branches do the same thing. Mode only marks why the task was posted: 0 for an
 * evicted stale ad, 1 for an empty pool.
 */
package ads

import analytics.Analytics
import android.content.Context

class DelayedAdLoadTask(
    private val manager: NativeAdManager,
    private val context: Context,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                manager.loadAds(context, 1)
                Analytics.logEvent("load_more_native_ad")
            }
            else -> {
                manager.loadAds(context, 1)
                Analytics.logEvent("load_more_native_ad")
            }
        }
    }
}
