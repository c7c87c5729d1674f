/*
 * Binds insect search records to rows that show a normal result, a large native ad slot or a small
 * one. Which of these layouts is visible depends on the record's subtype. Ad slots load through
 * SelectableAdapter.loadNativeAd with a NativeAdVisibilityAction that hides the slot when invoked.
 * Normal rows load a thumbnail with Glide and show a name. Every row's click goes through
 * AdapterClickDispatcher.
 */
package app.insect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdCache
import app.callbacks.EventCallback
import app.dialog.AdapterClickDispatcher
import app.ui.binding.NativeAdBinding
import app.ui.binding.PlantItemBinding
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class InsectSearchAdapter(
    fragment: InsectSearchFragment,
    private val mediaList: ArrayList<RealmInsectSearchRecord>,
    val onItemClick: EventCallback
) : SelectableAdapter() {
    private val fragment: Fragment = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InsectSearchViewHolder(this, PlantItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
        val holder = holder0 as InsectSearchViewHolder
        val binding = holder.binding
        // Reads by holder.adapterPosition, not the bound position. getOrNull turns an out-of-range
        // index into null, which skips all view updates for that bind.
        val item = mediaList.getOrNull(holder.adapterPosition)
        item?.let { record ->
            binding.layoutNativeAd.setVisibleState(record is RealmInsectSearchRecord.NativeAd && record !is RealmInsectSearchRecord.SmallNativeAd)
            binding.layoutSmallNativeAd.setVisibleState(record is RealmInsectSearchRecord.SmallNativeAd)
            binding.layoutNormal.setVisibleState(record !is RealmInsectSearchRecord.NativeAd)
            if (record is RealmInsectSearchRecord.NativeAd) {
                mediaList.getOrNull(holder.adapterPosition)?.let {
                    // Without a showing-ad-free state and a cached ad id, no ad is loaded. A small
                    // slot swaps to its non-ad view, and any other ad record collapses both slots.
                    if (!MyApplication.isAdShowing.get() && AdCache.adIds.isNotEmpty()) {
                        if (it is RealmInsectSearchRecord.NativeAd && it !is RealmInsectSearchRecord.SmallNativeAd) {
                            // Action 0 hides layoutNativeAd when the loader invokes it.
                            SelectableAdapter.loadNativeAd(
                                fragment.activity,
                                (binding.nativeAd as PlantItemBinding).nativeAdView,
                                false,
                                NativeAdVisibilityAction(holder, 0)
                            )
                        } else if (it is RealmInsectSearchRecord.SmallNativeAd) {
                            (binding.smallNativeAd as NativeAdBinding).adView.visibility = View.VISIBLE
                            (binding.smallNonItem as View).visibility = View.GONE
                            // The ad view is shown and the non-item view hidden before loading.
                            // Action 1 hides layoutSmallNativeAd when invoked.
                            SelectableAdapter.loadNativeAd(
                                fragment.activity,
                                (binding.smallNativeAd as NativeAdBinding).adView,
                                false,
                                NativeAdVisibilityAction(holder, 1)
                            )
                        }
                    } else if (it is RealmInsectSearchRecord.SmallNativeAd) {
                        (binding.smallNativeAd as NativeAdBinding).adView.visibility = View.GONE
                        (binding.smallNonItem as View).visibility = View.VISIBLE
                    } else {
                        binding.layoutSmallNativeAd.setVisibleState(false)
                        binding.layoutNativeAd.setVisibleState(false)
                    }
                }
            } else {
                // falls back to the first image when the detail has no main image value
                Glide.with(fragment)
                    .load(record.detail?.image?.value ?: record.detail?.images?.firstOrNull())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.ic_thumb_plant_2)
                    .error(R.drawable.ic_thumb_plant_2)
                    .into(binding.mediaThumb as ImageView)
                (binding.tvName as TextView).text = record.detail?.name ?: record.detail?.commonNames?.firstOrNull()
            }
        }
        // Set on every bind, even when no record was found at that position.
        binding.root.setOnClickListener(AdapterClickDispatcher(7, this, holder))
    }
}
