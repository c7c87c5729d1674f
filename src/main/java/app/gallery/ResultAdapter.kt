/*
 * Shows identification results in a RecyclerView, mixed with native ad entries from the same list.
 * Each bound row switches between two layouts. An ad row fills a NativeAdView when an ad is
 * available. A result row loads a thumbnail and a display name, both chosen by the result's type.
 * Result rows get a RecordClickListener that calls onItemClick with the result and its position,
 * so the hosting screen only supplies that callback at construction.
 */
package app.gallery

import ads.AdCache
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantItemBinding
import app.image.ImageCacheStrategy
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmSimilarImages
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.nativead.NativeAdView
import app.image.ImageRequestOptions
import app.selectplant.PlantResultCallback
import app.ui.util.capitalize
import app.ui.util.loadImageFromFragment
import app.ui.util.setVisibleState
import app.util.ListUtils

/**
 * The constructor arguments are kept as public properties, which bound holders read back through
 * the adapter they were created with.
 */
class ResultAdapter(
    fragment: BaseFragment<*>,
    mediaList: ArrayList<*>,
    callback: PlantResultCallback
) : SelectableAdapter() {

    val fragment: Fragment = fragment

    val mediaList: ArrayList<*> = mediaList

    /**
     * Takes the tapped result and its position; the callback's return value is ignored.
     */
    val onItemClick: Function2<RealmPlanifyResult, Int, Any?> = callback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as HeaderViewHolder
        val owner = holder.header
        // Items are read through the adapter stored in the holder, at the holder's current
        // position; a missing item returns early and leaves the row as it was last bound.
        val media = ListUtils.getItemAt(holder.adapterPosition, owner.mediaList)
                as RealmPlanifyResult? ?: return

        holder.binding.apply {
            val isAd = media is RealmPlanifyResult.NativeAd
            // Only one layout is shown per row, which matters because holders are reused between
            // ad rows and result rows.
            layoutNativeAd.setVisibleState(isAd)
            layoutNormal.setVisibleState(!isAd)

            val context = owner.fragment
            if (isAd) {
                // An ad row drops any click listener left over from a result row it was reused
                // from.
                holder.itemView.setOnClickListener(null)
                // An ad is loaded only when no ad is showing app-wide and the cache holds at least
                // one ad; otherwise the ad layout is hidden as well, so neither layout shows.
                if (!MyApplication.isAdShowing.get() && !AdCache.store.ads.isEmpty()) {
                    val binding2 = nativeAd as PlantItemBinding
                    val nativeAdView = binding2.tvName as NativeAdView
                    val callback: () -> Unit = { TaskDispatcher(holder, 2)() }

                    SelectableAdapter.loadNativeAd(context.activity, nativeAdView, false, callback)
                } else {
                    layoutNativeAd.setVisibleState(false)
                }
            } else {
                // A result of a type not matched below keeps the name and image of the recycled
                // row, but still gets the click listener.
                val item = ListUtils.getItemAt(holder.adapterPosition, owner.mediaList)
                        as RealmPlanifyResult?
                val imageUrl: String?
                when (item) {
                    is RealmPlantIdentity -> {
                        // Plant identities show the details image. When the URL is null, no image
                        // request is made and the view keeps whatever it last displayed.
                        val details = item.details
                        imageUrl = details?.image?.value
                        imageUrl?.let { url ->
                            val options = ImageRequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                                .placeholder(R.drawable.ic_thumb_plant_2)
                                .error(R.drawable.ic_thumb_plant_2)
                            (mediaThumb as ImageFilterView).loadImageFromFragment(context, url, options)
                        }
                        // The name falls back to details.nameAuthority when the result has no
                        // name.
                        var text = item.name
                        if (text == null) {
                            val details2 = item.details
                            val nameAuthority = details2?.nameAuthority
                            text = nameAuthority
                        }
                        (tvName as TextView).setText(text)
                    }

                    is RealmPlantDisease -> {
                        // Disease results use the first similar image's URL, and only this branch
                        // requests a 304 by 416 override size.
                        val similarImages =
                            ListUtils.firstOrNull(item.similarImages) as RealmSimilarImages?
                        val imageUrl2 = similarImages?.url
                        imageUrl2?.let { url ->
                            val options = ImageRequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                                .placeholder(R.drawable.ic_thumb_plant_2)
                                .override(304, 416)
                                .error(R.drawable.ic_thumb_plant_2)
                            (mediaThumb as ImageFilterView).loadImageFromFragment(context, url, options)
                        }

                        // The local name is preferred over the result name, and whichever is used
                        // goes through capitalize.
                        val details = item.details
                        val localName = details?.localName
                        (tvName as TextView).setText(localName?.capitalize() ?: item.name?.capitalize())
                    }

                    is RealmInsectIdentity -> {
                        val details = item.details
                        imageUrl = details?.image?.value
                        imageUrl?.let { url ->
                            val options = ImageRequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                                .placeholder(R.drawable.ic_thumb_plant_2)
                                .error(R.drawable.ic_thumb_plant_2)
                            (mediaThumb as ImageFilterView).loadImageFromFragment(context, url, options)
                        }

                        // Insect names fall back to the first of details.commonNames, capitalized;
                        // a stored name is shown as is.
                        var text2 = item.name
                        if (text2 == null) {
                            val details2 = item.details
                            if (details2 != null) {
                                val commonNames = details2.commonNames
                                if (commonNames != null) {
                                    val name = ListUtils.firstOrNull(commonNames) as String?
                                    text2 = name?.capitalize()
                                }
                            }
                        }
                        (tvName as TextView).text = text2
                    }

                    is RealmMushroomIdentity -> {
                        (tvName as TextView).text = item.realmName
                        // Mushroom results read both the name and the image URL directly from the
                        // result, with no details lookup.
                        imageUrl = item.wallImageUrl
                        imageUrl?.let { imgUrl ->
                            val imgOptions = ImageRequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                                .placeholder(R.drawable.ic_thumb_plant_2)
                                .error(R.drawable.ic_thumb_plant_2)
                            (mediaThumb as ImageFilterView).loadImageFromFragment(context, imgUrl, imgOptions)
                        }
                    }
                }

                // Kind 0 sends the tap to onItemClick with media and the holder's position at
                // click time.
                holder.itemView.setOnClickListener(
                    RecordClickListener(owner, media, holder, 0)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Ad entries count as items, because they sit in the same list as the results.
        return mediaList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every row uses the same PlantItemBinding whatever the viewType; ad and result content
        // are switched by visibility in onBindViewHolder.
        val binding = PlantItemBinding.inflate(inflater, parent)
        return HeaderViewHolder(this, binding)
    }
}
