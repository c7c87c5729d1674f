/*
 * Binds a "looks like" list in which plant identity results, plant disease results and native ad
 * slots share one untyped list, all drawn with one row layout. onCreateViewHolder inflates that
 * layout into an AdViewHolder. onBindViewHolder casts the element, switches the row between its ad
 * container and its normal container, then either asks SelectableAdapter.loadNativeAd to fill the
 * ad view or loads a thumbnail and a name for the result's concrete type. Whether an ad slot shows
 * depends on MyApplication.isAdShowing and AdCache.ads at bind time, so two binds of the same
 * position can differ.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AdapterClickDispatcher
import app.image.ImageCacheStrategy
import app.image.ImageRequestOptions
import app.ui.binding.ItemLooksLikeBinding
import app.ui.util.capitalize
import app.ui.util.loadImageFromFragment
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import ads.AdCache

class LooksLikeAdapter(
    val fragment: Fragment,
    val mediaList: ArrayList<*>,
    val onItemClick: (RealmPlanifyResult, Int?) -> Unit,
) : SelectableAdapter() {
    /** The click dispatcher's name for mediaList: results, ad slots among them. */
    @Suppress("UNCHECKED_CAST")
    val items get() = mediaList as List<RealmPlanifyResult>


    /**
     * Ad slots are elements of mediaList too, so the count includes them and positions index
     * mediaList directly.
     */
    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AdViewHolder
        // Every element must be a RealmPlanifyResult, or this cast throws ClassCastException; ad
        // rows and result rows are then told apart by subtype.
        val item = mediaList[position] as RealmPlanifyResult
        holder.binding.apply {
            layoutNativeAd.setVisibleState(item is RealmPlanifyResult.NativeAd)
            layoutNormal.setVisibleState(item !is RealmPlanifyResult.NativeAd)

           when (item) {
               is RealmPlanifyResult.NativeAd -> {
                   layoutNativeAd.visibility = View.VISIBLE
                   // The ad slot stays hidden while an ad is showing or none is cached.
                   val layoutVisible =  !MyApplication.isAdShowing.get() && AdCache.ads.isNotEmpty()
                   if (layoutVisible) {
                       layoutNativeAd.setVisibleState(true)
                       // Only reached when no ad is showing and the cache holds at least one ad.
                       // fragment.activity is null if the fragment is detached. The lambda, when
                       // called, builds a TaskDispatcher for this holder with the argument 1 and
                       // invokes it.
                       SelectableAdapter.loadNativeAd(
                           fragment.activity,
                           holder.binding.nativeAdView.adViewSecondary,
                           false,
                           { TaskDispatcher(holder, 1)() }
                       )
                   } else {
                       layoutNativeAd.setVisibleState(false)
                   }
               }
               else -> {
                   layoutNativeAd.visibility = View.GONE
                   when (item) {
                       is RealmPlantDisease -> {
                           // A disease thumbnail is the first of its similar images; a null or
                           // empty list, or a null URL, starts no load. The request skips the
                           // memory cache, keeps only source data on disk, uses the same plant
                           // drawable as placeholder and error, and is sized to 300 by 300.
                           val url = item.similarImages?.firstOrNull()?.url
                           if (url != null) {
                               mediaThumb.loadImageFromFragment(
                                   fragment,
                                   url,
                                   ImageRequestOptions()
                                       .skipMemoryCache(true)
                                       .diskCacheStrategy(ImageCacheStrategy.DATA)
                                       .placeholder(R.drawable.ic_thumb_plant_2)
                                       .error(R.drawable.ic_thumb_plant_2)
                                       .override(300,300)
                               )
                           }
                           // The local name is preferred over the plain name and capitalized; if
                           // both are null the text is set to null.
                           val name = item.details?.localName ?: item.name
                           tvName.text = name?.capitalize()
                       }
                       is RealmPlantIdentity -> {
                           // An identity thumbnail uses default caching, unlike the disease
                           // branch, with the same placeholder and size; its name prefers
                           // nameAuthority and is not capitalized.
                           val url = item.details?.image?.value
                           if (url != null) {
                               mediaThumb.loadImageFromFragment(
                                   fragment,
                                   url,
                                   ImageRequestOptions()
                                       .placeholder(R.drawable.ic_thumb_plant_2)
                                       .error(R.drawable.ic_thumb_plant_2)
                                       .override(300,300)
                               )
                           }
                           tvName.text = item.details?.nameAuthority ?: item.name
                       }
                   }
               }
           }

            // Every row, ad slot or result, gets a new AdapterClickDispatcher on each bind, built
            // from 16, this adapter and the holder.
            root.setOnClickListener(
                AdapterClickDispatcher(
                    16,
                    this@LooksLikeAdapter,
                    holder
                )
            )
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself, and the parent is
     * passed so the root's layout params are resolved. viewType is ignored because every row uses
     * this layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.adapter_looks_like, parent, false)
        return AdViewHolder(this, ItemLooksLikeBinding.bind(root))
    }

}
