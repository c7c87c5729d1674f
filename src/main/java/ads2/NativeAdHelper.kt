/*
 * Loads one native ad with the Google Mobile Ads AdLoader and binds its assets into a
 * NativeAdView. loadNativeAd attaches a NativeAdLoadListener, which hands the loaded NativeAd to
 * the caller's listener, and an AdListenerForwarder of kind 0, which logs events and runs the
 * failure callback. populateNativeAdView takes such a NativeAd and fills the headline, button,
 * icon, body, rating or advertiser, and optionally the media view, then attaches the ad to the
 * view.
 */
package ads2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alroren.plantidentifier.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import ads.NativeAdLoadListener


object NativeAdHelper {

    @JvmStatic
    fun loadNativeAd(
        fragmentActivity: FragmentActivity?,
        adsId: String?,
        listener: ((NativeAd) -> Any?)?,
        adCustomBehaviorEvent: (() -> Any?)?
    ) {

        // When either the activity or the ad unit id is null, nothing is requested and neither
        // callback ever runs.
        if (fragmentActivity != null && adsId != null) {
            val container = AdLoader.Builder(fragmentActivity, adsId)

            // Video starts with sound and asks for custom controls. Any media aspect ratio is
            // accepted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .setCustomControlsRequested(true)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                .setVideoOptions(videoOptions)
                .build()
            container.withNativeAdOptions(adOptions)

            // The loaded object is cast to NativeAd, and the call is skipped when listener is
            // null.
            container.forNativeAd(NativeAdLoadListener(2) { listener?.invoke(it as NativeAd) })

            container.withAdListener(
                AdListenerForwarder(
                    target = adCustomBehaviorEvent, //invoked when loading fails
                    kind = 0
                )
            )
            // All options and listeners are set on the builder before build, and loadAd sends a
            // single default request.
            val adLoader = container.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }


    @JvmStatic
    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView?,
        isLeftEdited: Boolean,
        imageScaleTypeCrop: Boolean
    ) {
        // A null view makes the call a silent no-op.
        if (adView == null) return

        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        // Each asset is bound only if the layout contains its view id, so a layout may leave any
        // of them out. Assigning the view on adView tells the SDK which view shows that asset.
        run {
            headlineView?.let { view ->
                view.text = nativeAd.headline
                adView.headlineView = headlineView
            }
        }

        val callToActionBtn = adView.findViewById<Button>(R.id.ad_call_to_action)
        run {
            callToActionBtn?.let { view ->
                view.text = nativeAd.callToAction
                adView.callToActionView = callToActionBtn
            }
        }

        val adIconView = adView.findViewById<ImageView>(R.id.ad_icon)
        run {
            adIconView?.let { adIcon ->
                if (nativeAd.icon == null) {
                    adIcon.visibility = View.GONE
                } else {
                    adIcon.setImageDrawable(nativeAd.icon!!.drawable)
                }
                adView.iconView = adIcon
            }
        }

        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        run {
            bodyView?.let { adBody ->
                adBody.text = nativeAd.body
                adView.bodyView = adBody
            }
        }

        val adStars = adView.findViewById<RatingBar>(R.id.ad_stars)
        val storeView = adView.findViewById<TextView>(R.id.ad_advertiser)

        // Rating and advertiser share one slot. With a rating, the stars show and the advertiser
        // view is GONE. Without one, the stars are GONE and the advertiser view shows its text, or
        // turns INVISIBLE, which keeps its space, when there is no advertiser either.
        if (nativeAd.starRating == null) {
            adStars?.visibility = View.GONE

            if (nativeAd.advertiser == null) {
                storeView?.visibility = View.INVISIBLE
            } else {
                storeView?.text = nativeAd.advertiser
                storeView?.visibility = View.VISIBLE
            }
        } else {
            adStars?.rating = nativeAd.starRating!!.toFloat()
            adStars?.visibility = View.VISIBLE
            storeView?.visibility = View.GONE
        }
        // Both views are assigned even if the layout lacks them, in which case null is assigned.
        adView.starRatingView = adStars
        adView.advertiserView = storeView
        // The media view is bound only when isLeftEdited is true, and CENTER_CROP is applied only
        // when imageScaleTypeCrop is also true.
        if (isLeftEdited) {
            val adVideo = adView.findViewById<MediaView>(R.id.ad_media)

            adVideo?.let { mediaView ->
                if (imageScaleTypeCrop) {
                    mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                }
                adView.mediaView = adVideo
            }
        }
        adView.visibility = View.VISIBLE
        // setNativeAd runs only after every asset view has been assigned, so the ad is attached
        // with its full set of views.
        adView.setNativeAd(nativeAd)
    }
}
