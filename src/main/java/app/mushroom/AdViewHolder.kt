/*
 * Binds the native-ad slot of an overview row. MushroomOverviewAdapter calls loadNativeAd for ad
 * rows. It requests an ad into the row's view only for non-premium users with cached ads, and
 * otherwise collapses the slot.
 */
package app.mushroom

import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentification.MyApplication
import app.ui.binding.OverviewInsectBinding
import com.alroren.plantidentification.base.SelectableAdapter
import app.ui.util.setVisibleState
import ads.AdCache

class AdViewHolder(
    private val adapter: MushroomOverviewAdapter,
    val binding: OverviewInsectBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun loadNativeAd() {
        if (!MyApplication.isPremium.get() && AdCache.cachedAds.isNotEmpty()) {
            SelectableAdapter.loadNativeAd(
                adapter.fragment.activity,
                binding.nativeAdView.nativeAdView,
                false
            ) {
                // Hides the ad container when the loader invokes this callback.
                binding.layoutNativeAd.setVisibleState(false)
            }
        } else binding.layoutNativeAd.setVisibleState(false)
    }
}
