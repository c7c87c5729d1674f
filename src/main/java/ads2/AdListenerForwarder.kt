/*
 * Adapts Google Mobile Ads AdListener callbacks to several kinds of ad request, choosing the
 * target by the integer kind fixed at construction. Kind 0 logs native-ad events through
 * EventLogger and, when loading fails, calls target as a no-argument function. Kinds 1 and 2 treat
 * target as a BannerRequest or an AdaptiveRequest. In the load, failure and impression callbacks
 * any other kind is handled as a CollapsibleRequest, while open, close and click forward to a
 * CollapsibleRequest only for kind 3. Each forwarding branch calls the superclass method first and
 * then the request's callback.
 */
package ads2

import adaptive.AdaptiveRequest

import analytics.Analytics as EventLogger

import banner.BannerRequest

import collapsible.CollapsibleRequest

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import app.consent.AnalyticsHolder

/**
 * target has a different type for each kind and every branch casts it, so a kind that does not
 * match the object passed throws ClassCastException only when that callback fires.
 */
class AdListenerForwarder(
    val target: Any?, val kind: Int
) : AdListener() {
    override fun onAdLoaded() {
        // Kind 0 skips the superclass call and only logs "full_native_ad_loaded"; the request
        // callbacks are not involved.
        when (this.kind) {
            0 -> {
                val analytics = AnalyticsHolder.logger
                EventLogger.logEvent("full_native_ad_loaded")
            }
            1 -> {
                super.onAdLoaded()
                (this.target as BannerRequest).callback.onAdLoaded()
            }
            2 -> {
                super.onAdLoaded()
                (this.target as AdaptiveRequest).callback.onAdLoaded()
            }
            else -> {
                super.onAdLoaded()
                (this.target as CollapsibleRequest).callback.onAdLoaded()
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (this.kind) {
            // For kind 0 the failure is not inspected: target is called with no arguments, and the
            // superclass method is not run.
            0 -> {
                (this.target as () -> Any?).invoke()
            }
            1 -> {
                super.onAdFailedToLoad(error)
                // The failed AdView is removed from its container before the callback is told, so
                // no empty ad view stays in the layout. The removal is skipped when either the
                // container or the view is null, and the error's code and message are passed on as
                // separate values.
                val request = this.target as BannerRequest
                val holder = request.holder
                val container = holder.container
                if (container != null) {
                    val adView = holder.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                request.callback.onAdFailedToLoad(error.code, error.message)
            }
            2 -> {
                super.onAdFailedToLoad(error)
                // Same cleanup and report as the banner branch, applied to an adaptive request.
                val request = this.target as AdaptiveRequest
                val holder = request.holder
                val container = holder.container
                if (container != null) {
                    val adView = holder.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                request.callback.onAdFailedToLoad(error.code, error.message)
            }
            else -> {
                super.onAdFailedToLoad(error)
                // Same cleanup and report, for a collapsible request or any kind above 2.
                val request = this.target as CollapsibleRequest
                val holder = request.holder
                val container = holder.container
                if (container != null) {
                    val adView = holder.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                request.callback.onAdFailedToLoad(error.code, error.message)
            }
        }

    }

    override fun onAdImpression() {
        // Kind 0 logs "native_ad_impr" and does not call the superclass.
        when (this.kind) {
            0 -> {
                val analytics = AnalyticsHolder.logger
                EventLogger.logEvent("native_ad_impr")
            }
            1 -> {
                super.onAdImpression()
                (this.target as BannerRequest).callback.onAdImpression()
            }
            2 -> {
                super.onAdImpression()
                (this.target as AdaptiveRequest).callback.onAdImpression()
            }
            else -> {
                super.onAdImpression()
                (this.target as CollapsibleRequest).callback.onAdImpression()
            }
        }
    }

    override fun onAdOpened() {
        // Open, close and click have no kind 0 case: kind 0 and any kind above 3 reach the else
        // branch, which only runs the superclass method.
        when (this.kind) {
            1 -> {
                super.onAdOpened()
                (this.target as BannerRequest).callback.onAdOpened()
            }
            2 -> {
                super.onAdOpened()
                (this.target as AdaptiveRequest).callback.onAdOpened()
            }
            3 -> {
                super.onAdOpened()
                (this.target as CollapsibleRequest).callback.onAdOpened()
            }
            else -> {
                super.onAdOpened()
            }
        }
    }

    override fun onAdClosed() {
        when (this.kind) {
            1 -> {
                super.onAdClosed()
                (this.target as BannerRequest).callback.onAdClosed()
            }
            2 -> {
                super.onAdClosed()
                (this.target as AdaptiveRequest).callback.onAdClosed()
            }
            3 -> {
                super.onAdClosed()
                (this.target as CollapsibleRequest).callback.onAdClosed()
            }
            else -> {
                super.onAdClosed()
            }
        }
    }

    override fun onAdClicked() {
        when (this.kind) {
            1 -> {
                super.onAdClicked()
                (this.target as BannerRequest).callback.onAdClicked()
            }
            2 -> {
                super.onAdClicked()
                (this.target as AdaptiveRequest).callback.onAdClicked()
            }
            3 -> {
                super.onAdClicked()
                (this.target as CollapsibleRequest).callback.onAdClicked()
            }
            else -> {
                super.onAdClicked()
            }
        }
    }


}
