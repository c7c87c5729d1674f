/*
 * Binds RealmPlanifyRecord items into a RecyclerView in which every row uses the same
 * SearchResultViewHolder. Its PlantItemBinding holds a plant card, a large native ad slot and a
 * small native ad slot. onBindViewHolder sets the visibility of all three from the item's type.
 * Plain records get a Glide thumbnail and a name. Ad items load a native ad through
 * SelectableAdapter.loadNativeAd, which is given a NativeAdHider for the matching slot. Premium
 * state and AdCache decide whether an ad is requested or a placeholder is shown. Row clicks go to
 * an AdapterClickDispatcher.
 */
package app.search

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdCache
import app.dialog.AdapterClickDispatcher
import app.ui.binding.NativeAdPairBinding
import app.ui.binding.PlantItemBinding
import app.ui.util.setVisibleState
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAdView

class SearchResultAdapter(
    val fragment: Fragment,
    val mediaList: ArrayList<RealmPlanifyRecord>,
    val onItemClick: (Int) -> Unit
) : com.alroren.plantidentification.base.SelectableAdapter() {
        override fun getItemCount(): Int {
            return mediaList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as SearchResultViewHolder
            Log.d("www", "onBindViewHolder ${holder.adapterPosition}")

            val adapter = holder.adapter
            // Reads through holder.adapter at holder.adapterPosition. If no item is found, every
            // slot keeps the visibility and content from the holder's previous bind.
            val media = adapter.mediaList.getOrNull(holder.adapterPosition)
            val binding = holder.binding

            if (media != null) {
                val layoutNativeAd = binding.layoutNativeAd as FrameLayout
                val isNativeAd = media is RealmPlanifyRecord.NativeAd
                // The large slot shows only for a NativeAd that is not a SmallNativeAd, the small
                // slot only for a SmallNativeAd, and the card only for items that are not
                // NativeAd. All three are set on every bind because recycled holders carry the
                // previous row's visibility.
                layoutNativeAd.setVisibleState(isNativeAd && media !is RealmPlanifyRecord.SmallNativeAd)
                val layoutSmallNativeAd = binding.layoutSmallNativeAd as FrameLayout
                layoutSmallNativeAd.setVisibleState(media is RealmPlanifyRecord.SmallNativeAd)
                val layoutNormal = binding.layoutNormal as CardView
                layoutNormal.setVisibleState(!isNativeAd)
                val holderFragment = adapter.fragment
                if (isNativeAd) {
                    val media2 = adapter.mediaList.getOrNull(holder.adapterPosition)
                    if (media2 != null) {
                        val isPremium = MyApplication.isPremium.get()
                        val smallAdPlaceholder = binding.smallAdPlaceholder
                        val smallNativeAdBinding = binding.smallNativeAdBinding
                        val nativeAdContainer = binding.layoutNativeAd
                        // Ads are requested only for non-premium users while AdCache has native
                        // ads. The large case loads into the NativeAdView inside nativeAdBinding
                        // with NativeAdHider 0. The small case shows its ad view, hides the
                        // placeholder card and uses NativeAdHider 1.
                        if (!isPremium && !AdCache.nativeAds.isEmpty()) {
                            if (media2 is RealmPlanifyRecord.NativeAd
                                && media2 !is RealmPlanifyRecord.SmallNativeAd) {
                                val layout = nativeAdContainer as FrameLayout
                                layout.setVisibleState(true)
                                com.alroren.plantidentification.base.SelectableAdapter.loadNativeAd(
                                    holderFragment.activity,
                                    (binding.nativeAdBinding as PlantItemBinding).contentView as NativeAdView,
                                    false,
                                    NativeAdHider(holder, 0)
                                )
                            } else if (media2 is RealmPlanifyRecord.SmallNativeAd) {
                                layoutSmallNativeAd.setVisibleState(true)
                                val adPair = smallNativeAdBinding as NativeAdPairBinding
                                adPair.nativeAdView.visibility = View.VISIBLE
                                (smallAdPlaceholder as CardView).visibility = View.GONE
                                val activity = holderFragment.activity
                                val hider = NativeAdHider(holder, 1)
                                com.alroren.plantidentification.base.SelectableAdapter.loadNativeAd(
                                    activity,
                                    adPair.nativeAdView,
                                    false,
                                    hider
                                )
                            }
                        } else if (media2 is RealmPlanifyRecord.SmallNativeAd) {
                            (smallNativeAdBinding as NativeAdPairBinding).nativeAdView.visibility = View.GONE
                            (smallAdPlaceholder as CardView).visibility = View.VISIBLE
                        } else {
                            // Any other ad row with no ad to show collapses both slots. The
                            // SmallNativeAd case just above instead keeps its slot and swaps the
                            // ad view for the placeholder card.
                            layoutSmallNativeAd.setVisibleState(false)
                            val layout = nativeAdContainer as FrameLayout
                            layout.setVisibleState(false)
                        }
                    }
                } else {
                    // Glide.with(fragment) ties the load to the fragment's lifecycle. The image is
                    // decoded at 304 by 416 pixels, and the result is cached on disk.
                    Glide.with(holderFragment)
                        .load(media.recordAva)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .override(304, 416)
                        .placeholder(R.drawable.ic_thumb_plant_2)
                        .error(R.drawable.ic_thumb_plant_2)
                        .into(binding.imageView as ImageFilterView)
                    (binding.contentView as AppCompatTextView).text = media.getRecordName(true)
                }
            }
            // Dispatcher code 13 is attached to every row, ad rows included.
            binding.root.setOnClickListener(
                AdapterClickDispatcher(
                    13,
                    this@SearchResultAdapter,
                    holder
                )
            )
        }

        /**
         * The holder class is SearchResultViewHolder. Its PlantItemBinding carries the plant card
         * and both ad slots, so one holder can serve every row type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SearchResultViewHolder(
                this,
                PlantItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
        }
    }
