/*
 * Binds one image thumbnail. The holder finds its row in the owning adapter's mediaList by its
 * current adapter position. When an ImageItem is there, it loads that item's path into the
 * binding's second view through the adapter's fragment.
 */
package app.gallery

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchableBinding
import app.ui.util.loadImageFromFragment
import com.alroren.plantidentifier.R
import app.model.ImageItem
import app.image.ImageRequestOptions
import app.image.ImageCacheStrategy

class MediaThumbViewHolder(
    val adapter: SimilarImagesAdapter,
    val binding: SwitchableBinding
) : RecyclerView.ViewHolder(binding.container) {
    companion object {
        val VIEW_TYPE: Int = 0
    }

    /**
     * If the position is out of range, nothing is loaded. The same drawable serves as both
     * placeholder and error image, and 350 and 200 are passed to override.
     */
    fun bindThumbnail() {
        val item: ImageItem? =
            adapter.mediaList.getOrNull(this.adapterPosition) as ImageItem?
        if (item != null) {
            (this.binding.second as ImageView).loadImageFromFragment(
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
