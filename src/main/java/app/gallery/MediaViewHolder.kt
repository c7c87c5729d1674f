/*
 * Holder for an OverviewAdapter row. Its showNativeAd fills the row's native ad slot only when no
 * ad is showing app-wide and AdCache holds ads, and hides the slot otherwise.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import ads.AdCache
import app.ui.binding.ItemOverviewBinding
import app.ui.util.setVisibleState
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter

class MediaViewHolder(val adapter: OverviewAdapter, val binding: ItemOverviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun showNativeAd() {
        with(binding) {
            if (!MyApplication.isAdShowing.get() && !AdCache.instance.ads.isEmpty()) {
                layoutNativeAd.setVisibleState(true)
                SelectableAdapter.loadNativeAd(
                    adapter.fragment.activity,
                    nativeAdBinding.nativeAdView,
                    false,
                    { TaskDispatcher(this@MediaViewHolder, 0)() }
                )
            } else {
                layoutNativeAd.setVisibleState(false)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
