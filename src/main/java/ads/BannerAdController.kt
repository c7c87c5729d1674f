/*
 * Builds an adaptive AdView for the container's width, gives it a BannerAdListener that holds this
 * controller, and starts one load. The controller keeps the live view so that the next load can
 * destroy it.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Loads one banner into a container. A collapsible banner opens from [position]'s side; failed loads are
 * retried by BannerAdListener (retryCount, within eight seconds of startTime).
 */
class BannerAdController(private val position: AdPosition) {
    var adView: AdView? = null
    var retryCount = 0
    val startTime = System.currentTimeMillis()

    fun load(activity: Activity, container: FrameLayout, adUnitId: String, collapsible: Boolean, onLoaded: (() -> Any?)?) {
        val view = AdView(activity)
        view.adUnitId = adUnitId
        val density = activity.resources.displayMetrics.density
        // The width is in dp, taken from the container, or from the screen while the container is
        // unmeasured (width 0). For example, 1080 px at density 2.625 gives 411.
        val widthDp = ((container.width.takeIf { it > 0 } ?: activity.resources.displayMetrics.widthPixels) / density).toInt()
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp))
        val whenLoaded: (() -> Unit)? = onLoaded?.let { callback -> { callback() } }
        view.adListener = BannerAdListener(this, container, whenLoaded, activity, adUnitId, collapsible)
        // The previous view is destroyed before the new one takes its place.
        adView?.destroy()
        adView = view
        // A non-collapsible banner picks MAIN_ACTIVITY; otherwise TOP picks FIRST_INTRO and BOTTOM
        // picks SECOND_INTRO.
        val screen = when {
            !collapsible -> InfoScreen.MAIN_ACTIVITY
            position == AdPosition.TOP -> InfoScreen.FIRST_INTRO
            else -> InfoScreen.SECOND_INTRO
        }
        view.loadAd(AdRequestFactory.createRequest(screen))
    }
}
