package app.gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchableBinding
import app.ui.util.loadImageFromFragment
import com.alroren.plantidentifier.R
import media.ImageItem
import imageloader.ImageRequestOptions
import imagecache.ImageCacheStrategy

/**
 * Thumbnail cell for SimilarImagesAdapter, rooted at the binding's constraintRoot.
 */
class MediaThumbViewHolder(
    val adapter: SimilarImagesAdapter,
    val binding: SwitchableBinding
) : RecyclerView.ViewHolder(binding.constraintRoot) {
    companion object {
        val VIEW_TYPE: Int = 0
    }

    fun bindThumbnail() {
        val item: ImageItem? =
            adapter.mediaList.getOrNull(this.adapterPosition) as ImageItem?
        if (item != null) {
            loadImageFromFragment(
                this.binding.second,
                this.adapter.fragment,
                item.path,
                ImageRequestOptions().placeholder(R.drawable.ic_thumb_plant_2).diskCacheStrategy(
                    ImageCacheStrategy.DEFAULT
                ).skipMemoryCache(false).error(R.drawable.ic_thumb_plant_2)
                    .override(350, 200)
            )
        }
    }
}
