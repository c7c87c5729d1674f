/*
 * Recycler adapter that shows each mediaList entry as a plant row, either as an image thumbnail
 * loaded through the fragment or as an ad placeholder whose row hosts a native ad. Binding picks
 * one of the two layouts per position. Every row's clicks go to an AdapterClickDispatcher built
 * from this adapter and its holder.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ads.AdCache
import app.dialog.AdapterClickDispatcher
import app.image.ImageCacheStrategy
import app.image.ImageRequestOptions
import app.insect.InsectChatFragment
import app.items.AdPlaceholderItem
import app.items.ImageItemImpl
import app.selectplant.PlantResultCallback
import app.ui.binding.PlantItemBinding
import app.ui.util.loadImageFromFragment
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R

class MediaAdapter(
    val fragment: InsectChatFragment,
    val mediaList: ArrayList<Any>,
    val onItemClick: PlantResultCallback?,
) : SelectableAdapter() {
    /** The click dispatcher's name for mediaList. */
    val items get() = mediaList


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlantItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PlantListViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlantListViewHolder).apply {
            // Every entry must be an ImageItemImpl even though the list is typed ArrayList<Any>;
            // any other type throws ClassCastException here.
            val imgItem = mediaList[position] as ImageItemImpl
            val isAdPlaceholder = imgItem is AdPlaceholderItem
            with(binding) {
                // Both layouts are set before branching, so a recycled holder never keeps the
                // visibility it had for the other kind of row.
                layoutNativeAd.setVisibleState(isAdPlaceholder)
                layoutNormal.setVisibleState(!isAdPlaceholder)
                if (isAdPlaceholder) {
                    // An ad is loaded only when no ad is showing app-wide and the shared AdCache
                    // holds at least one ad; otherwise both layouts end up hidden and the row
                    // shows nothing.
                    if (!MyApplication.isAdShowing.get() && !AdCache.instance.ads.isEmpty()) {
                        layoutNativeAd.setVisibleState(true)
                        // The lambda hides the ad slot again whenever loadNativeAd invokes it.
                        loadNativeAd(
                            fragment.activity,
                            (nativeAd as PlantItemBinding).nativeAdView, false,
                            { layoutNativeAd.setVisibleState(false) }
                        )
                    } else {
                        layoutNativeAd.setVisibleState(false)
                    }
                } else {
                    // The name is hidden for image rows. The thumbnail uses the plant drawable
                    // both while loading and on error, with standard disk caching and the memory
                    // cache left on.
                    tvName.setVisible(false)
                    (mediaThumb as ImageView).loadImageFromFragment(
                        fragment, imgItem.path,
                        ImageRequestOptions()
                            .placeholder(R.drawable.ic_thumb_plant_2)
                            .diskCacheStrategy(ImageCacheStrategy.STANDARD)
                            .skipMemoryCache(false)
                            .error(R.drawable.ic_thumb_plant_2)
                    )
                }
            }
            // Reattached on every bind, which replaces the listener left from the holder's
            // previous position; 14 is passed to the dispatcher unchanged.
            binding.root.setOnClickListener(AdapterClickDispatcher(14, this@MediaAdapter, this))
        }
    }
}
