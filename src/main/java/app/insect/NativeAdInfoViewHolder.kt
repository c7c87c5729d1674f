/*
 * Binds a MediaItem to one overview row and, on a separate call, fills or hides the native ad slot
 * in the same binding. bindInfo shows each image only when its resource id is not -1. It moves the
 * root's bottom padding between 0 and the value captured at construction, depending on whether a
 * header image is present. refreshNativeAd loads an ad only when none is showing and the ad cache
 * is not empty; otherwise it hides the slot.
 */
package app.insect

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ads.AdCache
import app.ui.binding.OverviewInsectBinding
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import app.util.ContextHelper
import app.model.MediaItem

class NativeAdInfoViewHolder(
    val fragment: InsectMediaAdapter,
    val binding: OverviewInsectBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once when the holder is built. A reused holder whose padding was set to 0 by a row with
     * a header image can then get its original bottom padding back.
     */
    private val defaultPaddingBottom = binding.root.paddingBottom

    fun bindInfo(info: MediaItem) {
        binding.run {
            // Strings come from the fragment held by the adapter, so the row must be bound while
            // that fragment is attached.
            tvTitle.text = fragment.fragment.getString(info.titleRes)
            if (info.imgMain != -1) {
                ivTitle.visibility = View.VISIBLE
                ivTitle.setImageResource(info.imgMain)
            } else {
                ivTitle.visibility = View.GONE
            }
            ivMore.visibility = if (info.visibleMe) View.VISIBLE else View.GONE
            tvReadMore.visibility = if (info.needGone) View.VISIBLE else View.GONE
            if (info.imgHeader != -1) {
                ivRight.visibility = View.VISIBLE
                ivRight.setImageResource(info.imgHeader)
                // A header image sits flush with the bottom edge, so the bottom padding is
                // removed; only the bottom side changes.
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
            } else {
                ivRight.visibility = View.GONE
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, defaultPaddingBottom)
            }
            var details = info.desc
            if (TextUtils.isEmpty(details)) {
                // Without details there is nothing to read more about
                details = ContextHelper.getString(fragment.fragment.requireContext(), R.string.not_avail)
                tvReadMore.setVisible(false)
                tvReadMoreHasImg.setVisible(false)
            }
            tvDetails.text = details
        }
    }

    fun refreshNativeAd() {
        binding.run {
            if (!MyApplication.Companion.isAdShowing.get() && !AdCache.instance.ads.isEmpty()) {
                // The lambda only hides the ad layout; loadNativeAd decides whether and when it is
                // called.
                SelectableAdapter.loadNativeAd(
                    fragment.fragment.activity,
                    nativeAdView.nativeAdView,
                    false
                ) {
                    layoutNativeAd.setVisibleState(false)
                }
            } else {
                // If an ad is already showing or the cache is empty, no load is attempted and the
                // slot stays hidden.
                layoutNativeAd.setVisibleState(false)
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0
    }

}
