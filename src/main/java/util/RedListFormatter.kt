package util

import ads2.NativeAdHelper
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alroren.plantidentification.MyApplication
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/** The app's helpers for outside links and for a native ad shown in place of its shimmer (also `app.web.RedListFormatter`). */
object RedListFormatter {
    /** Opens url in the app that views it (a browser); false when there is no context or no such app. */
    @JvmStatic
    fun handleUrl(context: Context?, url: String): Boolean {
        if (context == null) return false
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String) {
        handleUrl(context, url)
    }

    /**
     * Loads one native ad of the ad unit adUnitId into adView, which shows inside its shimmer or in place of it; onLoaded gets
     * the ad's headline, onFail runs when none loads. Premium users get no ad: the shimmer just goes.
     */
    @JvmStatic
    fun loadNativeAd(
        activity: FragmentActivity?,
        adView: NativeAdView,
        shimmer: ShimmerFrameLayout,
        hasMedia: Boolean,
        isSmall: Boolean,
        onLoaded: ((String?) -> Unit)?,
        onFail: (() -> Any?)?,
        adUnitId: Int
    ) {
        if (activity == null || MyApplication.isPremium.get()) {
            shimmer.visibility = View.GONE
            return
        }
        AdLoader.Builder(activity, activity.getString(adUnitId))
            .forNativeAd { nativeAd ->
                shimmer.hideShimmer()
                // An ad view laid out inside its shimmer (BaseFragment's layouts) shows through it; a shimmer beside it makes way.
                if (generateSequence(adView.parent) { it.parent }.none { it === shimmer }) shimmer.visibility = View.GONE
                NativeAdHelper.populateNativeAdView(nativeAd, adView, isSmall, hasMedia)
                adView.visibility = View.VISIBLE
                onLoaded?.invoke(nativeAd.headline)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    shimmer.visibility = View.GONE
                    onFail?.invoke()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
