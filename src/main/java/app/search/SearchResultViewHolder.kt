package app.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdBinding
import app.ui.binding.NativeAdPairBinding
import app.ui.binding.PlantItemBinding

/** Holds one result-grid row: a plant card and both native ad slots. */
class SearchResultViewHolder(val adapter: SearchResultAdapter, val binding: PlantItemBinding) : RecyclerView.ViewHolder(binding.root)

// The result card (PlantItemBinding variant 0) under the names the result grid reads: its photo and name,
// the large ad's nested binding, the small ad's pair of ad views and the card shown in its place.
val PlantItemBinding.imageView get() = mediaThumb
val PlantItemBinding.contentView get() = tvName
val PlantItemBinding.nativeAdBinding get() = nativeAd
val PlantItemBinding.smallAdPlaceholder get() = smallNonItem
val PlantItemBinding.smallNativeAdBinding: Any
    get() = (smallNativeAd as? NativeAdBinding)?.let { NativeAdPairBinding(it.adView, it.adViewSecondary) } ?: smallNativeAd
val NativeAdPairBinding.nativeAdView get() = adView
