/*
 * Loads and shows one AppOpen ad for users who are not premium. The companion loadAd stores the
 * listener and then either reports APP_IS_PREMIUM or starts AppOpenAd.load with an
 * AppOpenLoadCallback, which later fills ad. showAd then shows whatever ad holds.
 * AppOpenLoadCallback and FullScreenCallback with type 0 read and write the public fields ad,
 * isShowing, listener and retryCount, so loadAd has to run before showAd.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.AppConfigHolder
import app.consent.AnalyticsHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager(
    private val appContext: Context,
    private val isPremium: Boolean,
) {

    var ad: AppOpenAd? = null
    /**
     * This is set once at construction and never changes, so AppOpenLoadCallback measures its
     * retry window from here and not from each loadAd call.
     */
    val loadedAt = System.currentTimeMillis()
    var isShowing = false
    var listener: FragmentCommand? = null
    var retryCount = 0

    companion object {

        fun loadAd(owner: AppOpenAdManager, listener: FragmentCommand) {
            owner.isShowing = false
            owner.listener = listener
            if (owner.isPremium) {
                listener.onEvent(AdEvent.APP_IS_PREMIUM)
            } else {
                val callback = AppOpenLoadCallback(owner, listener)
                val config = AppConfigHolder.config
                // Test ad unit while test mode is on, otherwise the configured unit resource
                val adUnit = if (config.consentRequested.get()) {
                    "ca-app-pub-3940256099942544/9257395921"
                } else {
                    val adUnitRes = config.appOpenAdId
                    // A resource id of 0 is treated as having no unit configured.
                    if (adUnitRes != 0) {
                        owner.appContext.getString(adUnitRes)
                    } else {
                        val b = AnalyticsHolder.analytics
                        b.logEvent("none_unit_app_open_ads")
                        "none"
                    }
                }
                AppOpenAd.load(owner.appContext, adUnit, AdRequest.Builder().build(), callback)
            }
        }
    }
    fun showAd(activity: Activity?) {
        try {
            // FullScreenCallback sets isShowing on impression or show and clears it on dismiss or
            // show failure, and loadAd also clears it, so a second call while an ad is on screen
            // does nothing.
            if(isShowing) return
            if (activity == null) {
                listener?.onEvent(AdEvent.ACTIVITY_NULL)
                return
            }
            // APP_IS_PREMIUM is also reported when the user is not premium but no ad has loaded
            // yet.
            if (!isPremium && ad != null) {
                ad?.show(activity)
            } else {
                listener?.onEvent(AdEvent.APP_IS_PREMIUM)
            }
        } catch (e: Exception) {
            listener?.onEvent(AdEvent.NONE)
        }
    }

}
