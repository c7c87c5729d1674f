/*
 * Pages through a list of image items where each page is either a zoomable photo or a native ad
 * slot, depending on whether the item is an AdPlaceholderItem. Each view holder is built from one
 * layout that holds both a PhotoView and an ad container, and binding switches which of the two is
 * visible. A payload path lets the scroll listener reset a page's zoom without reloading its
 * image.
 */
package app.selectplant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import com.alroren.plantidentification.base.SelectableAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import ads2.NativeAdHelper
import app.callbacks.EventCallback
import app.ui.binding.NativeAdScreenBinding
import app.ui.binding.SwitchableBinding
import app.ui.util.loadImageFromFragment
import app.ui.util.setVisibleState
import app.image.ImageRequestOptions
import app.model.ImageItem
import app.items.AdPlaceholderItem

class PhotoPagerAdapter(fragment: SelectPlantFragment, val images: List<ImageItem>) :
    SelectableAdapter() {

    val fragment: Fragment = fragment

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ClickHandler
        val adapter = holder.adapter
        // The item is read by the holder's current adapter position rather than the position
        // argument. getOrNull makes a stale or NO_POSITION index skip binding entirely.
        val imageItem = adapter.images.getOrNull(holder.adapterPosition)

        if (imageItem != null) {
            val binding = holder.binding
            // Ad slots show the native container, image slots the photo
            val nativeContainer = binding.third as FrameLayout
            val isAd = imageItem is AdPlaceholderItem
            nativeContainer.setVisibleState(isAd)
            // second is cast to PhotoView and third to FrameLayout, matching the order in which
            // iv_image and nativeContainer are passed to SwitchableBinding in onCreateViewHolder.
            val ivImage = binding.second as PhotoView
            ivImage.setVisibleState(!isAd)
            val context = adapter.fragment
            if (isAd) {
                // An ad page asks for a new native ad on every bind, using the fragment's activity
                // and the full-screen native ad unit string.
                NativeAdHelper.loadNativeAd(
                    context.activity,
                    context.getString(R.string.admob_full_native_id),
                    EventCallback(holder, 4),
                    InsectAdCallback(5)
                )
            } else {
                (binding.root as FrameLayout).isSelected = false
                ivImage.loadImageFromFragment(context, imageItem.path, ImageRequestOptions())
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_photo_view, parent, false)
        // missingId tracks the ID being looked up, so the exception names the first absent child.
        var missingId: Int = R.id.fullNativeAd
        val fullNativeAdView = ViewBindings.findChildViewById<View>(view, R.id.fullNativeAd)
        if (fullNativeAdView != null) {
            val fullNativeAd = NativeAdScreenBinding.bind(fullNativeAdView)
            missingId = R.id.iv_image
            val ivImage = ViewBindings.findChildViewById<View>(view, R.id.iv_image) as PhotoView?
            if (ivImage != null) {
                missingId = R.id.nativeContainer
                val nativeContainer = ViewBindings.findChildViewById<View>(view, R.id.nativeContainer) as FrameLayout?
                if (nativeContainer != null) {
                    val itemBinding = SwitchableBinding(view as FrameLayout, fullNativeAd, ivImage, nativeContainer, 2)
                    return ClickHandler(this, itemBinding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // When payloads are present, only the reset-scale payload is acted on, and it sets the
        // photo back to scale 1. Other payloads do nothing and the image is not reloaded. Empty
        // payloads are left to the superclass.
        if (!payloads.isEmpty()) {
            // Reset the zoom of a page that was scrolled away from
            for (payload in payloads) {
                if (payload == "dw.PAYLOAD_RESET_SCALE") ((holder as ClickHandler).binding.second as PhotoView).setScale(1.0f)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
