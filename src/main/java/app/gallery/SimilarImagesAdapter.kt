/*
 * Shows a list of ImageItem entries in which some entries are ad placeholders, using one view
 * layout for both kinds. onCreateViewHolder inflates the layout, checks every required view and
 * packs the ad frame, thumbnail and native-ad views into a SwitchableBinding. onBindViewHolder
 * then shows exactly one of the ad frame or the thumbnail per entry. Ad entries load a cached
 * native ad only when no full-screen ad is showing; image entries bind their thumbnail and get a
 * click dispatcher. Partial updates through payloads refresh only the thumbnail.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.nativead.NativeAdView

import ads.AdCache
import app.dialog.AdapterClickDispatcher
import app.items.AdPlaceholderItem as AdItem
import app.model.ImageItem
import app.plantdetail.ResultActionHandler
import app.ui.binding.NativeAdBinding
import app.ui.binding.SwitchableBinding
import app.ui.util.setVisibleState
import app.util.ListUtils

class SimilarImagesAdapter(fragment: BaseFragment<*>, val mediaList: ArrayList<ImageItem>, resultListener: ResultActionHandler) : SelectableAdapter() {
    /** The click dispatcher's name for mediaList. */
    val items get() = mediaList

    /**
     * Its activity is the host passed when a native ad is loaded into a row.
     */
    val fragment: Fragment = fragment
    val listener: ResultActionHandler = resultListener

    /**
     * Payload binds skip the full onBindViewHolder: "PL_UPDATE_THUMB" rebinds only the thumbnail
     * and leaves visibility and click listener as they were, while "PL_UPDATE_INDEX" and unknown
     * payloads leave the holder unchanged.
     */
    override fun onCustomPayload(holder: RecyclerView.ViewHolder, payloadId: Any) {
        // Every holder is expected to come from this adapter's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        val vh = holder as MediaThumbViewHolder
        when (payloadId) {
            "PL_UPDATE_THUMB" -> {
                vh.bindThumbnail()
            }

            "PL_UPDATE_INDEX" -> {

            }
        }
    }

    override fun getItemCount() = mediaList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MediaThumbViewHolder
        val adapter = vh.adapter
        // The holder's adapterPosition is read instead of the position argument; when
        // ListUtils.getOrNull yields null for it, for example at -1 or past a shrunken list, the
        // bind is skipped.
        val imageItem = ListUtils.getOrNull(vh.adapterPosition, adapter.mediaList) ?: return
        val binding = vh.binding

        // The first, second and third slots are cast according to the order in which
        // onCreateViewHolder filled the SwitchableBinding.
        val layoutNativeAd = binding.first as FrameLayout

        val isAd = imageItem is AdItem
        // Both visibilities are set on every bind so a recycled holder never keeps the previous
        // entry's ad or image.
        layoutNativeAd.setVisibleState(isAd)
        val thumbnail: View = binding.second as ImageFilterView
        thumbnail.setVisibleState(!isAd)

        if (isAd) {
            // If a full-screen ad is showing or the ad cache is empty, loadAd is false, the frame
            // is hidden too and the ad row shows neither view.
            val loadAd = !MyApplication.isAdShowing.get() && !AdCache.instance.ads.isEmpty()

            layoutNativeAd.setVisibleState(loadAd)

            if (loadAd) SelectableAdapter.loadNativeAd(
                adapter.fragment.activity, (binding.third as NativeAdBinding).adView, false, { TaskDispatcher(vh, 5)() }
            )
        } else {
            vh.bindThumbnail()
            // The listener is set again on each bind; 17 is the action code handed to
            // AdapterClickDispatcher together with this adapter and holder.
            thumbnail.setOnClickListener(AdapterClickDispatcher(17, adapter, vh))
        }
    }

    // Binds the views of adapter_similar_images, failing on the first one that is missing.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_similar_images, parent, false)
        // missingId always holds the id checked last, so the throw names the first absent view; if
        // layoutNativeAd exists but mediaThumb does not, it is mediaThumb.
        var missingId = R.id.layoutNativeAd
        val layoutNativeAd = ViewBindings.findChildViewById<View>(view, R.id.layoutNativeAd) as FrameLayout?
        if (layoutNativeAd != null) {
            missingId = R.id.mediaThumb
            val mediaThumb = ViewBindings.findChildViewById<View>(view, R.id.mediaThumb) as ImageFilterView?
            if (mediaThumb != null) {
                missingId = R.id.native_ad_view
                val adView: View? = ViewBindings.findChildViewById(view, R.id.native_ad_view)
                if (adView != null) {
                    // The ad's children are looked up inside native_ad_view, and a failure there
                    // is reported through adView's resources by the throw below.
                    var missingAdId = R.id.ad_body
                    if ((ViewBindings.findChildViewById<View>(adView, R.id.ad_body) as TextView?) != null) {
                        missingAdId = R.id.ad_call_to_action
                        if ((ViewBindings.findChildViewById<View>(adView, R.id.ad_call_to_action) as AppCompatButton?) != null) {
                            missingAdId = R.id.ad_headline
                            if ((ViewBindings.findChildViewById<View>(adView, R.id.ad_headline) as TextView?) != null) {
                                missingAdId = R.id.ad_icon
                                if ((ViewBindings.findChildViewById<View>(adView, R.id.ad_icon) as AppCompatImageView?) != null) {
                                    missingAdId = R.id.adIconContainer
                                    if ((ViewBindings.findChildViewById<View>(adView, R.id.adIconContainer) as CardView?) != null) {
                                        missingAdId = R.id.adTag
                                        if ((ViewBindings.findChildViewById<View>(adView, R.id.adTag) as AppCompatImageView?) != null) {
                                            missingAdId = R.id.headlineContainer
                                            if ((ViewBindings.findChildViewById<View>(adView, R.id.headlineContainer) as LinearLayout?) != null) {
                                                // A native_ad_view that is not a NativeAdView fails
                                                // here with ClassCastException instead of the
                                                // missing-view message.
                                                val nativeAdView = adView as NativeAdView
                                                val nativeAdBinding = NativeAdBinding(nativeAdView, nativeAdView, 0)
                                                val root = view as ConstraintLayout
                                                // The order layoutNativeAd, mediaThumb,
                                                // nativeAdBinding is the slot order onBindViewHolder
                                                // casts from.
                                                val binding = SwitchableBinding(root, layoutNativeAd, mediaThumb, nativeAdBinding, 3)
                                                return MediaThumbViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + adView.resources.getResourceName(missingAdId))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
