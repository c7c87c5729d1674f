package app.search

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantItemBinding

/** Holds one search-entity row: a plant row and a native ad slot. */
class SearchEntityViewHolder(val adapter: SearchEntityAdapter, val binding: PlantItemBinding) : RecyclerView.ViewHolder(binding.root)

// The search-entity row (PlantItemBinding variant 4) under the names of its layout's views.
val PlantItemBinding.ivAdd: AppCompatImageView get() = ivInfoType
val PlantItemBinding.ivDelete: View get() = layoutSmallNativeAd
val PlantItemBinding.ivPlant: View get() = mediaThumb
val PlantItemBinding.tvCommonName: Any get() = nativeAd
val PlantItemBinding.tvDateCreated: Any get() = smallNonItem
